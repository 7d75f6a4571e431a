/*
 * Lists the inquiry papers the presenter loads for the current doctor id. Tapping a paper opens
 * InquirySubmitActivity: the chosen paper is stored in that activity's static inquiryPaper field,
 * while the registration request and booking form id go as extras. When that screen returns its
 * success code, this activity may close and open EvolutionWayActivity with the same registration.
 */
package com.telvarix.doctor.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.telvarix.doctor.R
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.data.request.RegisterationRequest
import com.telvarix.doctor.mvp.contact.InquiryPaperListContact
import com.telvarix.doctor.mvp.presenterImpl.InquiryPaperListPreImpl
import com.telvarix.doctor.mvp2.activity.clinic.EvolutionWayActivity
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationSelectActivity
import com.telvarix.doctor.util.KLog
import com.telvarix.doctor.widget.recycler.InquiryPaperAdapter
import com.telvarix.zfy_common.widget.address_select.base.BaseAdapter
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper
import kotlinx.android.synthetic.main.activity_inquiry_paper_list.*

class InquiryPaperListActivity : BasePresenterActivity<InquiryPaperListContact.InquiryPaperListView, InquiryPaperListPreImpl>(), InquiryPaperListContact.InquiryPaperListView {
    companion object {
        /**
         * This is passed to startActivityForResult. onActivityResult checks only the result code,
         * not this request code.
         */
        val REQUEST_INQUIRY_SUBMIT = 1
        val KEY_INQUIRY_PAPER = "inquiry_paper"
    }

    // Read from the incoming intent and forwarded unchanged to both InquirySubmitActivity and
    // EvolutionWayActivity.
    private var registeration: RegisterationRequest? = null
    private var bookingFormId: String? = null
    override fun presenterView(): InquiryPaperListContact.InquiryPaperListView? {
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("问诊单选择")
        // The list request is sent first. The intent must carry extras holding a
        // RegisterationRequest under REGISTERATION_INFO; otherwise the !! or the cast throws.
        mPresenter?.obtainInquirySingleList(RetrofitBodyFactory.obtainDoctorId())
        val registerationInfo = intent.extras!!.getSerializable(InterrogationSelectActivity.REGISTERATION_INFO)
        registeration = registerationInfo as RegisterationRequest
        bookingFormId = registeration?.bookingFormId
        // This title replaces the string title set at the start of initView.
        setTitle(R.string.inquiry_paper_select)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == InquirySubmitActivity.RESULT_CODE_SUBMIT_SUCCESS) {
            KLog.d("onActivityResult RESULT_CODE_SUBMIT_SUCCESS")
            // The value is null when no result Intent came back. Example: null data proceeds to
            // EvolutionWayActivity, an explicit true also proceeds, and false stays on this list.
            var isNeedTreatEssn = data?.getBooleanExtra(InquirySubmitActivity.KEY_IF_SUBMIT, false)
            if (isNeedTreatEssn == null || isNeedTreatEssn) {
                val intent = Intent(this, EvolutionWayActivity::class.java)
                val bundle: Bundle = Bundle();
                bundle.putInt("from", 1);
                bundle.putSerializable("data", registeration);
                intent.putExtras(bundle);
                // finish is called before startActivity, so Back from EvolutionWayActivity does
                // not return to this list.
                finish()
                startActivity(intent)
            }
        }
    }


    override fun initInquiryPaperList(inquiryPaperList: List<InquiryPaper>?) {
        recycler_view.visibility = View.VISIBLE;
        val inquiryPaperAdapter = InquiryPaperAdapter(R.layout.recycler_inquiry_paper, applicationContext)
        inquiryPaperAdapter.setItemOnClickListener(object : BaseAdapter.ItemOnClickListener<Any, Any> {
            override fun onItemClick(itemPosition: Int, vh: Any?, data: Any?) {
                KLog.d("data:${Gson().toJson(data)}")
                val intent = Intent(this@InquiryPaperListActivity, InquirySubmitActivity::class.java)
                // The selected paper travels through a static field rather than the Intent, so it
                // must be set before the activity starts. The cast assumes the adapter hands back
                // InquiryPaper items.
                InquirySubmitActivity.inquiryPaper = data as InquiryPaper
                intent.putExtra("bookingFormId", bookingFormId)
                var bundle: Bundle = Bundle();
                bundle.putSerializable(InterrogationSelectActivity.REGISTERATION_INFO, registeration);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_INQUIRY_SUBMIT)
            }
        })
        // A new adapter and click listener are created on each call, replacing any previous
        // adapter on the RecyclerView.
        inquiryPaperAdapter.addAllDatas(inquiryPaperList)
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        recycler_view.adapter = inquiryPaperAdapter
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_inquiry_paper_list
    }
}
