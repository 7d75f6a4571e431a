/*
 * Binds each medicine entry to a row of the medicine_info_item layout, showing its name, a
 * price-per-unit label and a stock label whose text and colour depend on the stock count.
 */
package com.telvarix.doctor.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvarix.doctor.R
import com.telvarix.doctor.data.MedicineListData

import java.util.ArrayList

class MedicineInfoListDataAdapter(data: ArrayList<MedicineListData>) : BaseQuickAdapter<MedicineListData, BaseViewHolder>(R.layout.medicine_info_item, data) {

    override fun convert(helper: BaseViewHolder?, item: MedicineListData?) {
        val tv_name = helper?.getView<TextView>(R.id.tv_name)
        val tv_py = helper?.getView<TextView>(R.id.tv_pinyin)
        val tv_unit = helper?.getView<TextView>(R.id.tv_unit)
        val tv_status = helper?.getView<TextView>(R.id.tv_status)

        tv_name?.text = item?.drugName
        // The price and unit are joined as, for example, ¥12.5/box; a missing value shows as the
        // text null.
        tv_unit?.text = "¥${item?.virtualDoctorPrice}/${item?.unitName}"

        // Any count above zero, such as 1, is shown as in stock in grey; zero or a negative count
        // shows the out-of-stock text in red.
        if(item?.repertory!! > 0){
            tv_status?.text = "有货"
            tv_status?.setTextColor(Color.parseColor("#8B8C90"))
        }else{
            tv_status?.text = "缺货"
            tv_status?.setTextColor(Color.parseColor("#D76C52"))
        }


    }

}
