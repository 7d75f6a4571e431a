/*
 * Shows a pharmacy's details from a serialized PharmacyListData that the launching intent carries
 * under "data", and sends the user on from there. initView reads that extra and fills the name,
 * address, phone, remark, logo and an image banner through initUI. It then wires the click
 * handlers in initListen, which read the same data field when they fire. The info text and the
 * toolbar icon both open MedicineInfoActivity with the tisanesCenterId, while the buy button hands
 * the whole object to BuyDrugsActivity.
 */
package com.telvarix.doctor.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.aries.library.fast.manager.GlideManager
import com.stx.xhb.xbanner.transformers.Transformer
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.data.PharmacyListData
import com.telvarix.doctor.glide.GlideLoader
import com.telvarix.doctor.mvp.contact.PharmacyDetailContact
import com.telvarix.doctor.mvp2.activity.pharmacy.BuyDrugsActivity
import com.telvarix.doctor.util.picutils.PicUrlUtils
import com.telvarix.zfy_common.widget.data.BannerInfoBean
import kotlinx.android.synthetic.main.activity_pharmacy_detail.*
import org.jetbrains.anko.toast

/**
 * 药房详情
 */
class PharmacyDetailActivity : BasePresenterActivity<PharmacyDetailContact.PharmacyDetailView,
        PharmacyDetailContact.PharmacyDetailPresenter>(), PharmacyDetailContact.PharmacyDetailView {

    var data: PharmacyListData? = null
    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBar("药房详情")

        try {
            // If the extras are absent or the cast fails, the exception is caught and data stays
            // null, so initUI fills nothing and every click only shows the toast.
            data = intent.extras!!.getSerializable("data") as PharmacyListData?
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        initUI()

        iv_more.setImageResource(R.mipmap.icon_pharmacy_operate)
        iv_more.visibility = View.VISIBLE

        initListen()
    }

    override fun presenterView(): PharmacyDetailContact.PharmacyDetailView? {
        return this
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_pharmacy_detail
    }

    private fun initListen() {
        // 点击查看详情
        tv_info.onSingleClick {
            // Needs a non-empty tisanesCenterId, which is stricter than the buy button, where a
            // non-null data is enough.
            if (data != null && !TextUtils.isEmpty(data!!.tisanesCenterId)) {
                val intent = Intent(this@PharmacyDetailActivity, MedicineInfoActivity::class.java)
                intent.putExtra("tisanesCenterId", data?.tisanesCenterId)
                startActivity(intent)
            } else {
                toast("缺少准入参数！")
            }
        }
        // 点击购买
        tv_by_action.onSingleClick {
            if (data != null) {
                val intent = Intent(this@PharmacyDetailActivity, BuyDrugsActivity::class.java)
                val bundle = Bundle()
                // BuyDrugsActivity receives the whole serialized object under the key
                // "tisanesCenter", not just its id.
                bundle.putSerializable("tisanesCenter", data)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                toast("缺少准入参数！")
            }
        }
        iv_more.onSingleClick {
            if (data != null && !TextUtils.isEmpty(data!!.tisanesCenterId)) {
                val intent = Intent(this@PharmacyDetailActivity, MedicineInfoActivity::class.java)
                intent.putExtra("tisanesCenterId", data?.tisanesCenterId)
                startActivity(intent)
            } else {
                toast("缺少准入参数！")
            }
        }
    }

    private fun initUI() {
        if (data == null) {
            return
        }
        tv_nickname.text = data!!.tisanesCenterName
        tv_address.text = data!!.tisanesCenterAddress
        tv_tel.text = data!!.tisanesPhone
        tv_remark.text = data!!.remark
        GlideManager.loadRoundImg(data!!.tisanesLogo, img_logo)
        val path = data?.tisanesLogo
        // A non-empty logo path is turned into a URL by PicUrlUtils and loaded again into the same
        // img_logo view, with 10f passed to GlideLoader.
        if (!path.isNullOrEmpty()) {
            val url = PicUrlUtils.getPicUrl(data!!.tisanesLogo)
            GlideLoader.loadNetWorkResource(mContext, url, img_logo, 10f)
        }
        val imgList = ArrayList<BannerInfoBean>()

        // Each of the three images is added only when it is non-null and non-empty, so the list
        // holds 0 to 3 entries in the order 1, 2, 3; for example, if only miseImage2 is set, the
        // banner has one page.
        if (data?.miseImage1 != null && data?.miseImage1!!.isNotEmpty()) {
            imgList.add(BannerInfoBean(data?.miseImage1!!))
        }

        if (data?.miseImage2 != null && data?.miseImage2!!.isNotEmpty()) {
            imgList.add(BannerInfoBean(data?.miseImage2!!))
        }

        if (data?.miseImage3 != null && data?.miseImage3!!.isNotEmpty()) {
            imgList.add(BannerInfoBean(data?.miseImage3!!))
        }

        if (imgList.size > 0) {
            banner_img.setBannerData(R.layout.layout_home_banner_item, imgList)
            // The loader ignores model and looks up imgList[position].url, so the banner pages
            // must stay in the same order as imgList.
            banner_img.loadImage { banner, model, view, position ->
                GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(imgList[position].url), view.findViewById<ImageView>(R.id.iv_img), 20f)
            }
            banner_img.setIsClipChildrenMode(true)
            banner_img.setPageTransformer(Transformer.Default)
        } else {
            // With no images the banner is hidden rather than shown empty.
            banner_img.visibility = View.GONE
        }


    }
}
