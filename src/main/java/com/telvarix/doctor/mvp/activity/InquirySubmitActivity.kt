/*
 * Shows an inquiry sheet for one booking. Its question templates come from the shared companion
 * inquiryPaper, and the patient details come from the intent's registration extra. The
 * face-diagnosis button opens AIFaceTongueDiagnoseActivity, and onActivityResult copies the
 * returned face, tongue and remark text into editable fields and keeps the result for its image
 * URLs. submit walks the template views, merges their answers with those fields into an
 * InquiryPaperAnswer and hands it to the presenter, which reports back through submitSuccess or
 * promptMsg. The static inquiryPaper must be set before this activity starts, and onDestroy clears
 * it.
 */
package com.telvarix.doctor.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.constants.JumpCodeConstants
import com.telvarix.doctor.data.httpdata.FacialTongueResult
import com.telvarix.doctor.data.httpdata.ReceiveAddressData
import com.telvarix.doctor.data.httpdata.inquiry.InquiryPaperAnswer
import com.telvarix.doctor.data.httpdata.inquiry.LookOverVO
import com.telvarix.doctor.data.request.RegisterationRequest
import com.telvarix.doctor.mvp.contact.InquirySubmitContact
import com.telvarix.doctor.mvp.presenterImpl.InquirySubmitPreImpl
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationSelectActivity
import com.telvarix.doctor.util.AddressUtils
import com.telvarix.doctor.util.KLog
import com.telvarix.zfy_common.widget.template.DynamicLinearLayout
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer
import com.telvarix.zfy_common.widget.template.subjectview.ViewDiagnosisTemplate

import java.util.ArrayList

/**
 * description:问诊单提交界面
 */
class InquirySubmitActivity : BasePresenterActivity<InquirySubmitContact.InterrogationSubmitView, InquirySubmitPreImpl>()
    , InquirySubmitContact.InterrogationSubmitView, View.OnClickListener {

    companion object {
        /**
         * Static slot that the launching code fills; initView reads it once, and onDestroy resets
         * it to null so a later instance cannot pick up an old paper.
         */
        var inquiryPaper: InquiryPaper? = null
        /**
         * Request code for the AI screen; onActivityResult branches only on resultCode, so this
         * value is not checked when the result returns.
         */
        val REQUEST_AI_FACIAL_TONGUE = 1
        /**
         * Result code and boolean extra that submitSuccess sets so the launching screen can tell
         * that the sheet was submitted.
         */
        val RESULT_CODE_SUBMIT_SUCCESS = 1000 //提交成功
        val KEY_IF_SUBMIT = "if_submit"
    }

    override fun presenterView(): InquirySubmitContact.InterrogationSubmitView? {
        return this
    }

    /**
     * Booking id read from the "bookingFormId" extra and null if that extra is absent; it is
     * forwarded to the AI screen, to each template's answers and into the submitted answer.
     */
    private var bookingFormId: String? = null
    /**
     * Last AI result; submit reads only its image URLs, because the text fields may have been
     * edited since.
     */
    private var mFacialTongueResult: FacialTongueResult? = null
    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.inquiry_sheet)
        // Templates are built from the static paper, so it must already be set; a null paper or
        // list adds no templates.
        initInquirySingle(inquiryPaper)
        bookingFormId = intent.getStringExtra("bookingFormId")

        // Throws if the intent has no extras, or if the registration extra is missing or of
        // another type.
        val registerationRequest = intent.extras!!.getSerializable(InterrogationSelectActivity.REGISTERATION_INFO) as RegisterationRequest
        if (registerationRequest != null) {
            val suffererVO = registerationRequest.suffererVO
            if (suffererVO != null) {
                // Sex "1" shows the woman icon; any other value, including null, shows the man
                // icon.
                if ("1" == suffererVO.sex)
                    findViewById<ImageView>(R.id.img_sex_tag).setImageDrawable(ContextCompat.getDrawable(this@InquirySubmitActivity,
                            R.mipmap.icon_default_woman))
                else
                    findViewById<ImageView>(R.id.img_sex_tag).setImageDrawable(ContextCompat.getDrawable(this@InquirySubmitActivity,
                            R.mipmap.icon_default_man))

                findViewById<TextView>(R.id.txt_patient_name).text = suffererVO.suffererName
                findViewById<TextView>(R.id.txt_patient_age).text = suffererVO.age + "岁"
                findViewById<TextView>(R.id.txt_patient_phone).text = suffererVO.phone
                // The address is kept as one string that AddressUtils parses, and only its
                // suffererAddress part is displayed.
                val addressInfo: ReceiveAddressData = AddressUtils.parseAddressInfo(suffererVO.address)
                findViewById<TextView>(R.id.txt_patient_address).text = addressInfo.suffererAddress
            }

        }

        findViewById<Button>(R.id.btn_face_diagnoses).onSingleClick(this)
    }


    //face diagnosed
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        KLog.d("onActivityResult!!!!!! resultCode=" + resultCode)
        if (resultCode == AIFaceTongueDiagnoseActivity.RESULT_CODE_AIFT_SUCCESS) {
            // A success code without the parcel extra is handled like a fatal AI error and returns
            // before any field changes.
            val facialTongueResult = data?.getParcelableExtra<FacialTongueResult>(AIFaceTongueDiagnoseActivity.KEY_FACIAL_TONGUE_RESULT) ?: run {
                KLog.d("AI检测异常！！！")
                Toast.makeText(this@InquirySubmitActivity, "AI检测异常！！！", Toast.LENGTH_LONG).show()
                return
            }
            KLog.d(facialTongueResult.toString())
            // The face and tongue checks are independent: a failed face check still lets the
            // tongue text be filled, and each failure toast carries the returned text.
            if (facialTongueResult.isFaceCheckResult) {
                findViewById<EditText>(R.id.edit_face_result).setText(facialTongueResult.face)
            } else {
                KLog.d("面部检测异常！！！")
                Toast.makeText(this@InquirySubmitActivity, "面部检测异常！！！" + facialTongueResult.face,
                        Toast.LENGTH_LONG).show()
            }
            if (facialTongueResult.isTongueCheckResult) {
                findViewById<EditText>(R.id.edit_tongue_body_result).setText(facialTongueResult.tongue)
            } else {
                KLog.d("舌部检测异常！！！")
                Toast.makeText(this@InquirySubmitActivity, "舌部检测异常！！！"
                        + facialTongueResult.tongue, Toast.LENGTH_LONG).show()
            }
            // The remark is copied whatever the two check flags say.
            findViewById<EditText>(R.id.edit_symptom_description_result).setText(facialTongueResult.remark)

            // Stored even when one or both checks failed, so submit still sends the image URLs.
            mFacialTongueResult = facialTongueResult

        } else if (resultCode == AIFaceTongueDiagnoseActivity.RESULT_CODE_AIFT_FATAL) {
            KLog.d("AI检测异常！！！")
            Toast.makeText(this@InquirySubmitActivity, "AI检测异常！！！", Toast.LENGTH_LONG).show()
        } else if (resultCode == JumpCodeConstants.EDIT_ADDRESS_RESPONSE) {
            if (data != null) {
                val addressInfo = data.getStringExtra("addressInfo")
                if (TextUtils.isEmpty(addressInfo)) {
                    return
                }
            }
        }
    }

    override fun promptMsg(msg: String) {
        KLog.d("promptMsg:$msg")
        toastMsg(msg)
    }

    override fun initInquirySingle(inquiryPaper: InquiryPaper?) {
        val model = inquiryPaper
        KLog.d(Gson().toJson(model))
        val templateList = inquiryPaper?.inquiryTemplateList
        // Returns here when the paper or its list is null; an empty list gives size 0, and 0..-1
        // runs no iterations.
        val size = templateList?.size ?: return
        for (i in 0..size - 1) {
            val diagnoseTemplate = templateList?.get(i)

            // Each template gets its own view, and appending it at the current child count keeps
            // the on-screen order the same as the list.
            val templateView = ViewDiagnosisTemplate.createTempView(
                    this, findViewById<RelativeLayout>(R.id.rlayout_content))
            templateView.initDiagnosisTemplate(diagnoseTemplate)
            val linearLayout = findViewById<DynamicLinearLayout>(R.id.llayout_diagnosis_template_list)
            val index = linearLayout.childCount
            findViewById<DynamicLinearLayout>(R.id.llayout_diagnosis_template_list).addChildIndex(
                    templateView, index)
        }
    }

    override fun submitSuccess() {
        val data = Intent()
        data.putExtra(KEY_IF_SUBMIT, true)
        // Sets the result before finish so that the launching activity receives the flag.
        setResult(RESULT_CODE_SUBMIT_SUCCESS, data)
        finish()
    }

    fun submit(view: View) {
        val linearLayout = findViewById<DynamicLinearLayout>(R.id.llayout_diagnosis_template_list)
        val index = linearLayout.childCount

        val diagnosisSuffererList: MutableList<DiagnosisSufferer> = ArrayList()
        // Only ViewDiagnosisTemplate children are read; each one may return several
        // DiagnosisSufferer entries, all tagged with bookingFormId.
        for (i in 0..index - 1) {//遍历所有的View 收集诊断答案
            val childView = findViewById<DynamicLinearLayout>(R.id.llayout_diagnosis_template_list).getChildAt(i)
            if (childView is ViewDiagnosisTemplate) {
                val diagnosisSufferers = childView.obtainDiagnosisSufferer(bookingFormId)
                diagnosisSuffererList.addAll(diagnosisSufferers)
            }
        }


        val lookOverVO = LookOverVO()
        // Image URLs come only from a stored AI result and stay unset without one. The three text
        // fields are always read, giving empty strings if left untouched.
        mFacialTongueResult?.let {
            lookOverVO.imageFace = it.faceImageURL
            lookOverVO.imageTongueBase = it.tongueBaseImageURL
            lookOverVO.imageTongue = it.tongueImageURL
        }
        lookOverVO.face = findViewById<EditText>(R.id.edit_face_result).text.toString()
        lookOverVO.tongueCoating = findViewById<EditText>(R.id.edit_tongue_body_result).text.toString()
        lookOverVO.remark = findViewById<EditText>(R.id.edit_symptom_description_result).text.toString()
        val answer = InquiryPaperAnswer()
        answer.bookingFormId = bookingFormId
        answer.lookOverVO = lookOverVO
        answer.diagnosisSuffererList = diagnosisSuffererList

        // Nothing is sent while mPresenter is null; a success ends in submitSuccess, and messages
        // arrive through promptMsg.
        mPresenter?.submitAnswer(answer)
    }


    fun text() {
        val s = """
            多行文字
            第二行
            第三行
            第四行
            最后一行
        """

        "$s.length is${s.length}"
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the face-diagnosis button is handled; a null view gives a null id, which matches no
        // branch.
        when (id) {
            R.id.btn_face_diagnoses -> {
                // Forwards the same booking id, and the outcome comes back through
                // onActivityResult.
                val intent = Intent(this@InquirySubmitActivity, AIFaceTongueDiagnoseActivity::class.java)
                intent.putExtra("bookingFormId", bookingFormId)
                startActivityForResult(intent, REQUEST_AI_FACIAL_TONGUE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared paper so that it does not outlive this screen.
        inquiryPaper = null
    }

    override fun getContentLayout(): Int {
        // This layout must contain every id that this activity looks up with findViewById.
        return R.layout.activity_inquiry_submit
    }


}
