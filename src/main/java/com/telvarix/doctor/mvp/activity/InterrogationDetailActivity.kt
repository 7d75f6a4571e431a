/*
 * Shows one inquiry form for a booking form id, lets the doctor review and edit it, and submits
 * the answers. initView reads the id and asks the presenter to load the form. The presenter calls
 * back obtainInquirySuccess, which fills the two value objects and builds one template view per
 * subject group. submit reads those views and the edited text back into an InquiryPaperAnswer for
 * the presenter. On success, submitSuccess opens the next screen with the patient data.
 * mSuffererVO is shared by loading, address editing, dialing and that final hand-off.
 */
package com.telvarix.doctor.mvp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.bumptech.glide.Glide
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.config.SexConfig
import com.telvarix.doctor.constants.JumpCodeConstants
import com.telvarix.doctor.data.AddressBean
import com.telvarix.doctor.data.httpdata.inquiry.InquiryPaperAnswer
import com.telvarix.doctor.data.httpdata.inquiry.LookOverVO
import com.telvarix.doctor.data.httpdata.inquirydetail.DetailInquiry
import com.telvarix.doctor.data.httpdata.inquirydetail.DetailSubject
import com.telvarix.doctor.data.request.RegisterationRequest
import com.telvarix.doctor.mvp.contact.InterrogationDetailContact
import com.telvarix.doctor.mvp.presenterImpl.InterrogationDetailPreImpl
import com.telvarix.doctor.mvp2.activity.clinic.AddAddressActivity
import com.telvarix.doctor.mvp2.activity.clinic.EvolutionWayActivity
import com.telvarix.doctor.mvp2.activity.comment.ImageActivity
import com.telvarix.doctor.util.AddressUtils
import com.telvarix.doctor.util.picutils.PicUrlUtils
import com.telvarix.zfy_common.widget.datadictionary.DiagnoseInquiryClass
import com.telvarix.zfy_common.widget.template.data.base.DiagnoseTemplate
import com.telvarix.zfy_common.widget.template.data.diagnosefront.Option
import com.telvarix.zfy_common.widget.template.data.diagnosefront.Subject
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer
import com.telvarix.zfy_common.widget.template.subjectview.ViewDiagnosisTemplate
import kotlinx.android.synthetic.main.activity_interrogation_details.*
import java.util.Collections

class InterrogationDetailActivity : BasePresenterActivity<InterrogationDetailContact.InterrogationDetailView, InterrogationDetailPreImpl>(),
		InterrogationDetailContact.InterrogationDetailView, View.OnClickListener {

	/**
	 * Read once from the "booking_from_id" extra and reused by loading, submitting and the next
	 * screen.
	 */
	private var mBookingFormId: String? = null
	/**
	 * Filled from the loaded form, then has its address replaced after editing, and is finally
	 * passed on whole in submitSuccess.
	 */
	private val mSuffererVO: RegisterationRequest.SuffererVOBean = RegisterationRequest.SuffererVOBean()
	/**
	 * The image fields and lookoverId come from the loaded form; the three text fields are
	 * overwritten from the inputs on each submit.
	 */
	private val mLookOverVO: LookOverVO = LookOverVO()

	override fun getContentLayout(): Int {
		return R.layout.activity_interrogation_details
	}

	/**
	 * An empty id finishes the screen before any click listener is bound or any request is made.
	 */
	override fun initView(savedInstanceState: Bundle?) {
		setTitle("问诊单")
		mBookingFormId = intent.getStringExtra("booking_from_id")
		if (TextUtils.isEmpty(mBookingFormId)) {
			toastMsg("问诊单id为空")
			finish()
			return
		}
		findViewById<Button>(R.id.btn_submit).onSingleClick(this)
		img_note.onSingleClick(this)
		img_tel.onSingleClick(this)
		// The elvis only satisfies the nullable type; the check above already rejected null and
		// empty ids.
		mPresenter?.obtainInquiryDetail(mBookingFormId ?: "")
	}

	override fun presenterView(): InterrogationDetailContact.InterrogationDetailView? {
		return this
	}


	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.btn_submit -> {
				submit()
			}
			// Opens the address editor prefilled with the parsed current address under request
			// code 1; the returned address is picked up in onActivityResult.
			R.id.img_note -> {
				val intent = Intent(this, AddAddressActivity::class.java)
				val bean = AddressBean()
				val receiveAddress = AddressUtils.parseAddressInfo(mSuffererVO.address)
				bean.consigneePhone = receiveAddress.consigneePhone
				bean.consigneeName = receiveAddress.consigneeName
				bean.suffererAddress = receiveAddress.suffererAddress
				intent.putExtra("editType", 3)
				intent.putExtra("address", bean)
				startActivityForResult(intent, 1)
			}
			// ACTION_DIAL only opens the dialer with the consignee phone filled in; the user still
			// has to place the call.
			R.id.img_tel -> {
				val receiveAddress = AddressUtils.parseAddressInfo(mSuffererVO.address)
				val intent = Intent(Intent.ACTION_DIAL)
				val data = Uri.parse("tel:${receiveAddress.consigneePhone}")
				intent.data = data
				startActivity(intent)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// This checks resultCode, not requestCode. A result of EDIT_ADDRESS_RESPONSE with a
		// missing or empty addressInfo leaves the current address unchanged.
		when (resultCode) {
			JumpCodeConstants.EDIT_ADDRESS_RESPONSE -> {
				val addressInfo = data?.getStringExtra("addressInfo")
				if (TextUtils.isEmpty(addressInfo)) {
					return
				}
				mSuffererVO.address = addressInfo
				showReceiveAddress()
			}
		}
	}

	/**
	 * If lookover is null, the images, texts and lookoverId stay unset, and submit sends only the
	 * typed text.
	 */
	override fun obtainInquirySuccess(data: DetailInquiry) {
		data.lookover?.run {
			mLookOverVO.imageFace = this.imageFace
			mLookOverVO.imageTongue = this.imageTongue
			mLookOverVO.imageTongueBase = this.imageTongueBase
			mLookOverVO.lookoverId = this.lookoverId
			Glide.with(this@InterrogationDetailActivity)
					.load(PicUrlUtils.getPicUrl(this.imageFace))
					.into(img_photo_1)

			Glide.with(this@InterrogationDetailActivity)
					.load(PicUrlUtils.getPicUrl(this.imageTongue))
					.into(img_photo_2)

			Glide.with(this@InterrogationDetailActivity)
					.load(PicUrlUtils.getPicUrl(this.imageTongueBase))
					.into(img_photo_3)
			// Each click opens the full-size viewer with the same URL that was loaded into that
			// thumbnail.
			img_photo_1.onSingleClick {
				lookPicture(PicUrlUtils.getPicUrl(imageFace))
			}
			img_photo_2.onSingleClick {
				lookPicture(PicUrlUtils.getPicUrl(imageTongue))
			}
			img_photo_3.onSingleClick {
				lookPicture(PicUrlUtils.getPicUrl(imageTongueBase))
			}
			et_face_result.setText(this.face)
			et_tongue_body_result.setText(this.tongueCoating)
			et_symptom_description_result.setText(this.remark)
		}

		// Copies the patient fields into mSuffererVO so that the address can be edited later and
		// handed on in submitSuccess.
		data.sufferer?.run {
			mSuffererVO.address = this.address
			mSuffererVO.phone = this.phone
			mSuffererVO.sex = this.sex
			mSuffererVO.suffererName = this.suffererName
			mSuffererVO.age = this.age

			showSuffererInfo()
			showReceiveAddress()
		}

		// Sorts in place using the element type's own ordering. The grouping below only merges
		// neighbouring subjects, so it relies on this sort placing each template's subjects
		// together.
		var subjects = data.diagnosisSuffererList
		Collections.sort(subjects)
		val size = subjects.size
		if (size <= 0) {
			return
		}
		val list = arrayListOf<DiagnoseTemplate<Subject>>()
		for (i in 0 until size) {
			val detailSubject = subjects[i]
			// A missing templateSort falls back to the list size, so with 5 subjects a null sort
			// becomes 5. Adjacent subjects with no sort therefore share one group.
			val templateSort = detailSubject.templateSort?.toInt() ?: size

			var template: DiagnoseTemplate<Subject>? = null
			val tempsize = list.size
			if (tempsize > 0) {
				template = list[tempsize - 1]
			}
			//按序创建最终展示的诊断模板结构体
			//理论上 list里的最后一个就是当前模板需要添加项目的模板
			if (template == null || templateSort != template.templateSort) {
				// Starts a new group when the sort changes. For sorts 1,1,2 this builds two
				// templates holding 2 and 1 subjects; unsorted input of 1,2,1 would build three.
				template = DiagnoseTemplate<Subject>()
				template.templateClassify = detailSubject.templateClassify
				template.subjectList = ArrayList()
				template.templateSort = templateSort
				template.diagnosisTemplateContent = detailSubject.diagnosisTemplateName
				list.add(template)
			}
			//封装项目
			template.subjectList.add(createSubject(detailSubject))
		}

		// The second pass decides, per group, whether it fills a fixed field, reveals a fixed
		// section, or becomes a generated template view.
		val template_size = list.size
		for (i in 0 until template_size) {
			val template = list[i]
			if (template?.templateClassify != null) {
				// Main complaint, pulse and smell never become template views, so submit() collects
				// no subjects from them. The main complaint shows only the first subject's answer.
				if (template.templateClassify == DiagnoseInquiryClass.MAIN_DESCRIBE) {
					et_main_describe.setText(template.subjectList[0].subjectAnswer)
					continue
				} else if (template.templateClassify == DiagnoseInquiryClass.PULSE) {
					// The pulse and smell groups only reveal their fixed sections; their subjects
					// are not shown anywhere.
					txt_pulse_label.visibility = View.VISIBLE
					layout_pulse.visibility = View.VISIBLE
					continue
				} else if (template.templateClassify == DiagnoseInquiryClass.SMELL_DIAGNOSE) {
					txt_smell_label.visibility = View.VISIBLE
					layout_smell.visibility = View.VISIBLE
					continue
				}
			}
			// Each view is appended after the existing children, so the on-screen order matches
			// the group order. submit later reads the views back in that same order.
			var temp = ViewDiagnosisTemplate.createTempView(this, rlayout_content)
			temp.initDiagnosisTemplate(template)
			var currentCount = llayout_diagnosis_template_list.childCount
			llayout_diagnosis_template_list.addChildIndex(temp, currentCount)
		}
		// Asks for a new layout pass and redraw now that the children have been added in bulk.
		llayout_diagnosis_template_list.requestLayout()
		llayout_diagnosis_template_list.invalidate()
	}

	private fun showSuffererInfo() {
		txt_name.text = mSuffererVO.suffererName
		img_sex_tag.setImageDrawable(SexConfig.obtainSexDrawable(mSuffererVO.sex))
	}

	/**
	 * A null address leaves the address and phone fields showing their previous text.
	 */
	private fun showReceiveAddress() {
		if (mSuffererVO.address == null) {
			return
		}
		val receiveAddress = AddressUtils.parseAddressInfo(mSuffererVO.address)
		txt_address.text = receiveAddress.suffererAddress
		txt_phone.text = receiveAddress.consigneePhone
	}

	/**
	 * Called after the presenter has submitted the answers. It forwards the booking id and the
	 * patient data, including any edited address, with "from" set to 3.
	 */
	override fun submitSuccess() {
		val registerationRequest = RegisterationRequest()
		registerationRequest.bookingFormId = mBookingFormId
		registerationRequest.suffererVO = mSuffererVO
		val intent = Intent(this, EvolutionWayActivity::class.java)
		intent.putExtra("from", 3)
		intent.putExtra("data", registerationRequest)
		startActivity(intent)
	}

	/**
	 * Types "1" and "4" keep only the first answer's text. Every other type becomes an option
	 * list, where an option is selected only when ifSelected equals "1".
	 */
	private fun createSubject(detail: DetailSubject): Subject {
		val subject = Subject()
		subject.sort = detail.sort
		subject.isOnlyShow = false
		subject.subjectType = detail.subjectType
		subject.subjectContent = detail.subjectName
		val answerList = detail.diagnosisAnswerList
		if ("1" == subject.subjectType || "4" == subject.subjectType) {
			//问答题
			val answer = answerList[0]
			subject.subjectAnswer = answer.answerCentent
		} else {
			//选择题
			val options: MutableList<Option> = ArrayList()
			for (i in 0 until answerList.size) {
				val option = Option()
				val answer = answerList[i]
				option.optiontContent = answer.optiontContent
				option.optiontSort = answer.optiontSort
				option.state = "1" == answer.ifSelected
				options.add(option)
			}
			subject.optionList = options
		}
		return subject
	}

	/**
	 * Only children that are ViewDiagnosisTemplate contribute subjects, so the fixed
	 * main-complaint, pulse and smell sections add nothing here.
	 */
	private fun submit() {
		val currentCount = llayout_diagnosis_template_list.childCount
		val diagnosisSuffererList: MutableList<DiagnosisSufferer> = ArrayList()
		if (currentCount > 0) {
			for (i in 0..currentCount - 1) {
				val temp = llayout_diagnosis_template_list.getChildAt(i)
				if (temp is ViewDiagnosisTemplate) {
					diagnosisSuffererList.addAll(temp.obtainDiagnosisSufferer(mBookingFormId))
				}
			}
		}
		// The current input text replaces whatever the loaded form held before the answer is
		// built.
		mLookOverVO.face = et_face_result.text.toString()
		mLookOverVO.tongueCoating = et_tongue_body_result.text.toString()
		mLookOverVO.remark = et_symptom_description_result.text.toString()
		val paperAnswer = InquiryPaperAnswer()
		paperAnswer.bookingFormId = mBookingFormId
		paperAnswer.lookOverVO = mLookOverVO
		paperAnswer.diagnosisSuffererList = diagnosisSuffererList
		mPresenter?.submitAnswer(paperAnswer)
	}

	/**
	 * Passes a one-item image list and opens it at index 0.
	 */
	private fun lookPicture(url: String) {
		val intent = Intent(this, ImageActivity::class.java)
		intent.putExtra(ImageActivity.PATH, arrayListOf(url))
		intent.putExtra(ImageActivity.TYPE, 0)
		intent.putExtra(ImageActivity.PAGE, 0)
		startActivity(intent)
	}
}
