/*
 * Shows one diagnosis case in full. initView reads a case key from the launching intent and asks
 * the presenter to load it. The presenter answers through findSufferDiagnoseInfoSuccess, which
 * fills the patient, diagnosis, prescription and shipping views. createSubjectList sorts the
 * case's answered questions three ways: simple name/answer rows for the recycler, read-only
 * adapters for a separate template view, and classify "6" straight into a description text. Two
 * header rows toggle collapsible sections, with each arrow's rotation and label following that
 * section's visibility.
 */
package com.telvarix.doctor.mvp.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.config.SexConfig
import com.telvarix.doctor.data.httpdata.diagnosecase.DetailsDiagnoseCase
import com.telvarix.doctor.mvp.contact.DetailedDiagnoseContact
import com.telvarix.doctor.mvp.presenterImpl.DetailedDiagnosePreImpl
import com.telvarix.doctor.util.DateUtil
import com.telvarix.doctor.util.picutils.PicUrlUtils
import com.telvarix.doctor.widget.recycler.DetailedDiagnoseSubjectAdapter
import com.telvarix.doctor.widget.recycler.data.DetailedDiagnoseSubject
import com.telvarix.zfy_common.widget.datadictionary.Marital
import com.telvarix.zfy_common.widget.template.data.base.DiagnoseTemplate
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.adapeter.DiagnoseBehindSubjectAdapter
import com.telvarix.zfy_common.widget.template.subjectview.ViewDiagnosisTemplate
import kotlinx.android.synthetic.main.activity_detailed_diagnose_case.*

class DetailedDiagnoseCaseActivity : BasePresenterActivity<DetailedDiagnoseContact
.DetailedDiagnoseView, DetailedDiagnosePreImpl>(), DetailedDiagnoseContact.DetailedDiagnoseView, View.OnClickListener {

    // Case key received from MyDiagnoseCaseActivity. When it is null, no load request is sent and
    // the screen keeps its layout defaults.
    private var mData: String? = null

    override fun onInitViewCompleted() {
        super.onInitViewCompleted()
    }

    override fun onInitViewStarted() {
        super.onInitViewStarted()
    }

    override fun onRequestCompleted() {
        super.onRequestCompleted()
    }

    override fun onRequestStarted() {
        super.onRequestStarted()
    }

    override fun promptMsg(msg: String) {
        super.promptMsg(msg)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("医案详情")
        // The key arrives under MyDiagnoseCaseActivity.KEY_DIAGNOSE_CASE_DATA, so both activities
        // must use that same constant.
        mData = intent.extras.getString(MyDiagnoseCaseActivity.KEY_DIAGNOSE_CASE_DATA)
        layout_dynamic_subject.layoutManager = LinearLayoutManager(applicationContext)
        layout_display_switch.onSingleClick(this)
        // Each arrow starts at 0 degrees. onClick turns it to 180 when its section opens and back
        // to 0 when it closes.
        img_electronic_bill_explain_retract_display.rotation = 0f
        layout_display_switch_second.onSingleClick(this)
        img_electronic_bill_retract_display.rotation = 0f
        // The load is only requested once the views above are set up, because the success callback
        // writes straight into them.
        if (mData == null) return
        mPresenter?.findSufferDiagnoseInfo(mData!!)
    }

    // Tapping a header flips its section. For example, if layout_dynamic_subject is GONE, isExpand
    // is true, so the label becomes the retract text, the arrow turns to 180 and the section
    // becomes VISIBLE. The next tap reverses all three.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_display_switch_second -> {
                var openText = getString(R.string.open)
                // Open or closed is read from the current visibility, so no separate flag has to
                // be kept in step with the view.
                var isExpand = layout_electronic_bill_second_more.visibility == View.GONE
                if (isExpand)
                    openText = getString(R.string.retract)
                img_electronic_bill_retract_display.rotation = if (isExpand) 180f else 0f
                layout_electronic_bill_second_more.visibility = if (isExpand) View.VISIBLE else View.GONE
                txt_open_electronic_bill_explain.text = openText
            }
            R.id.layout_display_switch -> {
                var openText = getString(R.string.open)
                var isExpand = layout_dynamic_subject.visibility == View.GONE
                if (isExpand)
                    openText = getString(R.string.retract)
                img_electronic_bill_explain_retract_display.rotation = if (isExpand) 180f else 0f
                txt_open.text = openText
                layout_dynamic_subject.visibility = if (isExpand) View.VISIBLE else View.GONE
                // layout_electronic_bill_down shares the recycler's visibility, so both show and
                // hide together.
                layout_electronic_bill_down.visibility = if (isExpand) View.VISIBLE else View.GONE

            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_detailed_diagnose_case
    }

    override fun presenterView(): DetailedDiagnoseContact.DetailedDiagnoseView? {
        return this
    }

    // Presenter callback for a successful load of the case requested in initView. It fills both
    // header copies and the detail sections, then builds the question lists.
    override fun findSufferDiagnoseInfoSuccess(data: DetailsDiagnoseCase) {

        val adapter = DetailedDiagnoseSubjectAdapter()
        txt_name.text = data.suffererName
        txt_date.text = DateUtil.specificDateToString(data.createDate)
        txt_phone.text = data.phone
        txt_ago.text = data.age
        // maritalStatus is a code; Marital.toMaritalStr turns it into display text.
        txt_marriage.text = Marital.toMaritalStr(data.maritalStatus)
        // Occupation is only written when present, so the layout's default text remains otherwise.
        if (data.occupation != null) {
            txt_profession.text = data.occupation
        }

        txt_native_place.text = data.nativePlace
        txt_TCM_diagnose.text = data.medicalDiagnosisName
        txt_pathogenesis.text = data.pathogeny
        txt_treatment_method.text = data.therapy
        txt_name_2.text = data.suffererName
        txt_date_2.text = DateUtil.specificDateToString(data.createDate)
        txt_diagnose.text = data.medicalDiagnosisName
        txt_R.text = data.diagnosePrescription
        txt_doctor_name.text = data.doctorName
        txt_drug_fee.text = data.defaultDrugFee
        txt_processing_cost.text = data.djFee
        txt_consignee.text = data.name
        txt_contact_number.text = data.tel
        txt_receive_address.text = data.shippingAddress
        // The doctor's signature address comes from extendField1, is resolved through PicUrlUtils
        // and is loaded by Glide into img_signature_of_doctor.
        Glide.with(this).load(PicUrlUtils.getPicUrl(data.extendField1)).into(img_signature_of_doctor)
        data.diagnosisSuffererList
        img_sex_tag.setImageDrawable(SexConfig.obtainSexDrawable(data.sex))
        img_sex_tag_2.setImageDrawable(SexConfig.obtainSexDrawable(data.sex))
        val subjectPairList = createSubjectList(data)
        txt_subject.text
        txt_examine.text
        txt_deployment.text
        txt_dispensing.text
        val tempData = DiagnoseTemplate<DiagnoseBehindSubjectAdapter>().apply {
            diagnosisTemplateContent = resources.getString(R.string.diagnose_behind_info)
            subjectList = subjectPairList.second
        }
        // The template view is created against llayout_diagnosis_template_list. It is only added
        // when there are template-style subjects; otherwise the whole container is hidden.
        val tempView = ViewDiagnosisTemplate.createTempView(this, llayout_diagnosis_template_list)
        if (subjectPairList.second.isNotEmpty()) {
            val tempData = DiagnoseTemplate<DiagnoseBehindSubjectAdapter>().apply {
                diagnosisTemplateContent = resources.getString(R.string.diagnose_behind_info)
                subjectList = subjectPairList.second
            }
            tempView.initDiagnosisTemplate(tempData)
            llayout_diagnosis_template_list.addView(tempView)
        } else {
            llayout_diagnosis_template_list.visibility = View.GONE
        }
        // The recycler shows the first list: look, inquire, then every classify "0", "2", "3" or
        // "4" subject, in case order.
        adapter.setAllDatas(subjectPairList.first)
        layout_dynamic_subject.adapter = adapter
        val drugList = data.drugList
        // The prescription text joins each drug's describe() with no separator, so an empty
        // drugList leaves it blank.
        val txtR=StringBuilder()
        for (pres in drugList){
            txtR.append(pres.describe())
        }
        txt_R.text=txtR
    }

    // Walks diagnosisSuffererList once, routing each subject by templateClassify. It returns the
    // recycler rows first and the template adapters second.
    private fun createSubjectList(data: DetailsDiagnoseCase): Pair<List<DetailedDiagnoseSubject>, List<DiagnoseBehindSubjectAdapter>> {
        val subjectList = mutableListOf<DetailedDiagnoseSubject>()
        val behindSubjectList = mutableListOf<DiagnoseBehindSubjectAdapter>()
        // The pair holds the same mutable lists, so rows added below appear in the returned pair.
        val pair = Pair<List<DetailedDiagnoseSubject>, List<DiagnoseBehindSubjectAdapter>>(subjectList, behindSubjectList)

        // These two fixed rows always lead the recycler list, ahead of any case subjects.
        subjectList.add(DetailedDiagnoseSubject(getString(R.string.look), data.lookoverConcat))
        subjectList.add(DetailedDiagnoseSubject(getString(R.string.inquire), data.inquiry))
        data.diagnosisSuffererList.forEach {
            when (it.templateClassify) {
                // these classifies are listed as plain name/answer rows
                "0",
                "2",
                "3",
                "4" -> {
                    // A missing subject name becomes "". Only the first answer's answerCentent is
                    // shown, falling back to "" when the list is null or empty or that content is
                    // null. With two answers, only index 0 appears.
                    subjectList.add(DetailedDiagnoseSubject((it.subjectName
                            ?: ""), (it.diagnosisAnswerList?.let { answer ->
                        if (answer.size > 0) {
                            return@let answer[0].answerCentent
                        } else {
                            return@let null
                        }
                    } ?: "")))
                }
                "6" ->
                    txt_describe.text = it.diagnosisAnswerList?.let { answer ->
                        if (answer.size > 0) {
                            // Classify "6" is not listed as a row; its first answer fills
                            // txt_describe. A null result leaves that text empty.
                            return@let answer[0].answerCentent
                        } else {
                            return@let null
                        }
                    }
                else -> {
                    // Every other classify becomes a show-only adapter, which goes to the template
                    // view instead of the recycler.
                    val behindAdapter = DiagnoseBehindSubjectAdapter(it)
                    behindAdapter.setOnlyShow(true)
                    behindSubjectList.add(behindAdapter)
                }

            }
        }

        // The second list may be empty, which makes the caller hide the template container.
        return pair
    }

}
