/*
 * Fills each row of the pharmacy_nickname_item layout with a pharmacy's name, per-dose price,
 * address and rounded logo, and wires the tv_by view so that a tap opens PharmacyDetailActivity
 * with the whole entry. The entry reaches that screen as a Serializable extra under the key
 * "data", so PharmacyListData must stay serializable for the hand-off to work.
 */
package com.telvarix.doctor.adapter

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.aries.library.fast.manager.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.data.PharmacyListData
import com.telvarix.doctor.mvp.activity.PharmacyDetailActivity

import java.util.ArrayList

class PharmacyAddresListDataAdapter(data: ArrayList<PharmacyListData>) : BaseQuickAdapter<PharmacyListData, BaseViewHolder>(R.layout.pharmacy_nickname_item, data) {

    override fun convert(helper: BaseViewHolder?, item: PharmacyListData?) {

        val tv_name = helper?.getView<TextView>(R.id.tv_name)
        val tv_price = helper?.getView<TextView>(R.id.tv_price)
        val tv_by = helper?.getView<TextView>(R.id.tv_by)
        val tv_address = helper?.getView<TextView>(R.id.tv_address)
        val tv_distance = helper?.getView<TextView>(R.id.tv_distance)
        val iv = helper?.getView<ImageView>(R.id.img_pharmacy_icon)

        tv_name?.text = item?.tisanesCenterName
        tv_price?.text = "单贴价格 ¥"+item?.price
        tv_address?.text = item?.tisanesCenterAddress
        GlideManager.loadRoundImg(item?.tisanesLogo,iv!!)


        // The listener captures this row's item, and each convert call on a recycled view sets a
        // new listener with the current item.
        tv_by?.onSingleClick {
            val intent = Intent(this.mContext, PharmacyDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

    }

}
