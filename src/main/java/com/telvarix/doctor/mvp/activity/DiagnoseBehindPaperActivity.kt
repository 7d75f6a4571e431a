/*
 * Shows one patient's follow-up questionnaire, which arrives as a PatientDiagnoseBehindData intent
 * extra, and lets the doctor reply to it. On start, the activity may first report a state change,
 * then asks the presenter for the subjects. When obtainInquiryPaperSuccess receives them, it
 * builds a template of those subjects plus a trailing doctor-reply blank. The template is
 * read-only when sendStatus is "5" or "6". Submitting sets sendStatus to "5" and sends the typed
 * reply through the same state-change call. stateChangeSuccess then uses that status to decide
 * between only setting a result and setting a result and closing.
 */
package com.telvarix.doctor.mvp.activity

import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.config.IntentConstant
import com.telvarix.doctor.config.SexConfig
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.fragment.DiagnoseBehindFragment
import com.telvarix.doctor.mvp.contact.DiagnoseBehindPaperContact
import com.telvarix.doctor.mvp.presenterImpl.DiagnoseBehindPaperPreImpl
import com.telvarix.doctor.util.KLog
import com.telvarix.zfy_common.widget.template.data.base.DiagnoseTemplate
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindAnswer
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindSubject
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.adapeter.DiagnoseBehindSubjectAdapter
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer
import com.telvarix.zfy_common.widget.template.subjectview.ViewDiagnosisTemplate
import com.telvarix.zfy_common.widget.template.subjectview.ViewFillInBlanks
import kotlinx.android.synthetic.main.activity_diagnose_behind_paper.*

class DiagnoseBehindPaperActivity : BasePresenterActivity<DiagnoseBehindPaperContact.DiagnoseBehindPaperView, DiagnoseBehindPaperPreImpl>(), DiagnoseBehindPaperContact.DiagnoseBehindPaperView, View.OnClickListener {


    // Filled once from the intent. If the extra is absent, mData stays null: the header fields
    // stay empty and no paper is requested.
    private var mData: PatientDiagnoseBehindData? = null


    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.diagnose_behind_paper)
        btn_submit.onSingleClick(this)
        mData = intent.getParcelableExtra(DiagnoseBehindFragment.KEY_SELECT_DIAGNOSE_BEHIND)
        // This runs before the paper request and sends no reply text. It only notifies the
        // presenter, and only when isClickStateChange is true.
        changeDataState()
        mData?.let {
            img_sex_tag.setImageDrawable(SexConfig.obtainSexDrawable(it.sex))
            txt_name.text = it.suffererName
            txt_phone.text = it.phone
            txt_diagnose_result.text = "${it.medicalDiagnosisName} / ${it.medicalDiagnosisZh}"
            mPresenter?.obtainDiagnoseBehindPaper(it)
        }
    }

    /**
     * 改变数据状态
     */
    private fun changeDataState() {
        if (mData?.isClickStateChange == true) {
            mPresenter?.upDiagnoseBehindStateChange(mData, null)
        }
    }

    // If the list is null or empty, the method logs and returns without adding any template view.
    override fun obtainInquiryPaperSuccess(datas: List<DiagnoseBehindSubject>?) {
        if (datas == null || datas.isEmpty()) {
            KLog.d("fatal !! datas is null!!!")
            return
        }
        val json = Gson().toJson(datas!!)
        KLog.d(json)
        btn_submit.visibility = View.VISIBLE;
        val lastIndex = datas.lastIndex
        val showValue = isReplied();
        val diagnoseTemplateT = DiagnoseTemplate<SubjectTemp<*>>()
        diagnoseTemplateT.diagnosisTemplateContent = resources.getString(R.string.diagnose_behind_info)
        diagnoseTemplateT.subjectList = ArrayList()

        // Each fetched subject is wrapped in order. Every wrapper shares the same read-only flag
        // computed from sendStatus.
        for (i in 0..lastIndex) {
            diagnoseTemplateT.subjectList.add(
                    DiagnoseBehindSubjectAdapter(datas[i])
                            .apply { isOnlyShow = showValue })
        }
        //医生答复内容
        val subject: DiagnoseBehindSubject = DiagnoseBehindSubject()
        // The reply row is a synthetic subject of type "1" with one answer. Its text is prefilled
        // from the first subject's doctorDiagnoseAnswer. The viewId set below is how
        // submitDoctorDiagnoseAnswers finds this row later.
        subject.subjectName = getString(R.string.doctor_reply_label)
        subject.diagnosisAnswerList = ArrayList()
        subject.subjectType = "1"
        subject.templateSort = null
        var answer = DiagnoseBehindAnswer()
        answer.answerCentent = datas[0].doctorDiagnoseAnswer
        answer.optiontSort = "1"
        subject.diagnosisAnswerList.add(answer)
        var doctorReplyResult = DiagnoseBehindSubjectAdapter(subject).apply { viewId = R.id.doctor_reply_subject_id }
        // This overrides the visibility set earlier. A replied paper hides the submit button and
        // locks the reply row; otherwise the button stays visible.
        if (showValue) {
            doctorReplyResult.isOnlyShow = true
            btn_submit.visibility = View.GONE;
        } else {
            btn_submit.visibility = View.VISIBLE;
        }

        diagnoseTemplateT.subjectList.add(doctorReplyResult)
        // add view
        val template = ViewDiagnosisTemplate.createTempView(this, rlayout_content)
        template.initDiagnosisTemplate(diagnoseTemplateT)
        llayout_diagnosis_template_list.addView(template)
    }

    private fun submitDoctorDiagnoseAnswers() {
        //取出填空信息
        val doctorReplyResult = llayout_diagnosis_template_list.findViewById<ViewFillInBlanks>(R.id.doctor_reply_subject_id)
        val diagnosisSufferer = DiagnosisSufferer()
        doctorReplyResult?.fillInAnswer(diagnosisSufferer)
        val replyAnswer = diagnosisSufferer.diagnosisAnswerList.get(0)
        val doctorCommitAnswer = replyAnswer.answerCentent
        // Status "5" is set before the request so that stateChangeSuccess can recognise a
        // submission, and so that isReplied would treat the paper as replied.
        mData?.sendStatus = "5"
        mPresenter?.upDiagnoseBehindStateChange(mData, doctorCommitAnswer)
    }

    override fun stateChangeSuccess() {
        // RESULT_CODE_DIAGNOSE_BEHIND_STATE_CHANGE marks a plain state change; it is replaced by
        // RESULT_CODE_DIAGNOSE_BEHIND_SUBMIT_SUCCESS when a reply was submitted.
        setResult(IntentConstant.RESULT_CODE_DIAGNOSE_BEHIND_STATE_CHANGE);
        // Example: an opening state change for a paper with status "3" leaves the result as
        // STATE_CHANGE and keeps the screen open. After a submit, the status is "5", so the result
        // becomes SUBMIT_SUCCESS and the screen finishes. An opening change for a paper already at
        // "5" also finishes.
        if (mData?.sendStatus == "5") {
            setResult(IntentConstant.RESULT_CODE_DIAGNOSE_BEHIND_SUBMIT_SUCCESS)
            toastMsg("提交回复成功")
            finish()
        }
    }


    override fun presenterView(): DiagnoseBehindPaperContact.DiagnoseBehindPaperView? {
        return this
    }


    /**
     * 是否已回复
     */
    private fun isReplied(): Boolean {
        // A null mData or any status other than "5" or "6" means not replied, so the form stays
        // editable.
        return when (mData?.sendStatus) {
            "5", "6" -> true
            else -> false
        }
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_diagnose_behind_paper
    }

    // Only the submit button is registered as a click target here, through onSingleClick in
    // initView.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                submitDoctorDiagnoseAnswers()
            }
        }
    }
}
