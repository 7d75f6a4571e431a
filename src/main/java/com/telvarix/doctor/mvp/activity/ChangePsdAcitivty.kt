/*
 * Runs a two-step password change on one screen. First the user enters a phone number and an SMS
 * code. The same two text fields are then set up to take the new password twice. The step field
 * decides what the next button does. The presenter's result callback either just shows the hint or
 * moves to step 0, and from there the button returns to step 1 with cleared fields.
 */
package com.telvarix.doctor.mvp.activity

import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.bindDialog
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.mvp.contact.ChangePsdContact
import com.telvarix.doctor.mvp.presenterImpl.ChangePsdImpl
import com.telvarix.doctor.ui.Dialog
import com.telvarix.doctor.util.Utils
import kotlinx.android.synthetic.main.activity_change_password.*
import org.jetbrains.anko.toast

class ChangePsdAcitivty : BasePresenterActivity<ChangePsdContact.ChangePsdView, ChangePsdImpl>()
    , ChangePsdContact.ChangePsdView {

    /**
     * Flags for showing the confirmation field and the first field as plain text. False means
     * masked, which matches the state step2InitView sets.
     */
    var isConfirmPassword=false
    var isPassword=false
    /**
     * Dialog built lazily through bindDialog. The back key and outside touches cannot dismiss it.
     */
    private  val mDialog:Dialog by bindDialog(this){
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
    override fun promptMsg(msg: String) {
        super.promptMsg(msg)
    }

    override fun onRequestCompleted() {
        super.onRequestCompleted()
    }

    override fun onRequestStarted() {
        super.onRequestStarted()
    }

    override fun onInitViewStarted() {
        super.onInitViewStarted()
    }

    override fun onInitViewCompleted() {
        super.onInitViewCompleted()
    }

    /**
     * Current stage: 1 is phone and code entry, 2 is password entry, 0 follows a failed change. It
     * starts at 1 to match initView calling step1InitView.
     */
    var step :Int= 1
    /**
     * The phone number and code are saved when leaving step 1, because step 2 clears the fields
     * that held them.
     */
    var telPhone=""
    var msgCode=""
    /**
     * Only the tip is shown; the flag is not used here.
     */
    override fun getCodeFinish(tip: String,flag:Boolean) {
      promptError(tip)
    }

    /**
     * On failure the screen moves to step 0, so the next button press leads back to step 1. The
     * hint is toasted in both cases.
     */
    override fun sunChangePsdResult(result: Boolean, hint: String?) {
        if(!result){
            step=0
            step0InitView()
            toast(hint+"")
        }else{
            toast(hint+"")
        }
    }
    override fun presenterView(): ChangePsdContact.ChangePsdView? {
      return this
    }

    override fun getContentLayout(): Int {
       return R.layout.activity_change_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        step1InitView()
        btn_countdown.onSingleClick {
            // The countdown starts only after the number passes Utils.isMobileNO. Then the
            // presenter is asked to check or send a code for it.
            if(!Utils.isMobileNO(tv_phone.text.toString())){
                promptError("请输入正确的手机号码")
                return@onSingleClick
            }
            btn_countdown.start()
           mPresenter?.checkCode(tv_phone.text.toString())
        }
        btn_next.onSingleClick {
            if(step==1){
                if (!Utils.isMobileNO(tv_phone.text.toString())) {
                    promptError("请输入正确的手机号码")
                    return@onSingleClick
                }
                // The code must be exactly six characters; for example, "12345" stops here with a
                // toast.
                if (tv_code.text.length != 6) {
                    toast("请输入正确的验证码")
                    return@onSingleClick
                }
                telPhone=tv_phone.text.toString()
                msgCode=tv_code.text.toString()
                step=2
                step2InitView()
            }else if(step==2){
                // in step 2 the phone and code fields hold the new password and its confirmation
                var password=tv_phone.text.toString()
                var pwd2=tv_code.text.toString()
                // The empty check runs before the comparison, so two empty fields are rejected
                // instead of passing as equal.
                if(password.isEmpty()|| pwd2.isEmpty()){
                    promptError("请确认密码")
                    return@onSingleClick
                }
               if(password!=pwd2){
                    promptError("两次密码不一致")
                    return@onSingleClick
                }
               // Sends the phone number and code saved in step 1, with the new password from the
               // first field.
               mPresenter?.changePsd(telPhone, msgCode, tv_phone.text.toString())
            }else if(step==0){
                // Both fields are cleared before the step-1 layout returns, so leftover password
                // text does not appear as a phone number.
                step=1
                tv_phone.setText("")
                tv_code.setText("")
                step1InitView()
            }
        }
        img_hint1.onSingleClick {
            // The flag is flipped first, then applied: true shows plain text with the unyincang
            // icon, false masks the field.
            isPassword=!isPassword
            if(isPassword){
                img_hint1.setImageResource(R.mipmap.unyincang)
                tv_phone.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                img_hint1.setImageResource(R.mipmap.yincang)
                tv_phone.transformationMethod= PasswordTransformationMethod.getInstance()
            }
        }
        img_hide2.onSingleClick {
            isConfirmPassword=!isConfirmPassword
            if(isConfirmPassword){
                img_hide2.setImageResource(R.mipmap.unyincang)
                tv_code.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                img_hide2.setImageResource(R.mipmap.yincang)
                tv_code.transformationMethod= PasswordTransformationMethod.getInstance()
            }
        }
    }

    // reuses the phone and code fields for entering the new password twice
    fun step2InitView(){
        img_phone.visibility= View.GONE
        img_login_type.visibility= View.GONE
        btn_countdown.visibility= View.GONE
        tv_phone.hint="新密码"
        // The password input types here and the transformation methods below leave both fields
        // masked at the start of step 2.
        tv_phone.inputType =InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        tv_code.inputType =InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        tv_phone.setText("")
        tv_code.hint="再次确认密码"
        tv_code.setText("")
        btn_next.text="完成"
        img_hint1.visibility= View.VISIBLE
        img_hide2.visibility= View.VISIBLE
        tv_phone.transformationMethod= PasswordTransformationMethod.getInstance()
        tv_code.transformationMethod= PasswordTransformationMethod.getInstance()
    }
    /**
     * Restores the phone-entry layout: phone and number input types, a visible countdown, hidden
     * eye icons and plain-text display.
     */
    fun step1InitView(){
        img_phone.visibility= View.VISIBLE
        img_login_type.visibility= View.VISIBLE
        tv_phone.inputType =InputType.TYPE_CLASS_PHONE
        tv_code.inputType = InputType.TYPE_CLASS_NUMBER
        btn_countdown.visibility= View.VISIBLE
        tv_phone.hint="您的手机号"
        tv_code.hint="短信验证码"
        btn_next.text="下一步"
        img_hint1.visibility= View.GONE
        img_hide2.visibility= View.GONE
        tv_phone.transformationMethod= HideReturnsTransformationMethod.getInstance()
        tv_code.transformationMethod= HideReturnsTransformationMethod.getInstance()
    }
    /**
     * Only changes the button label. The fields keep their step-2 setup until the next press
     * resets them in step 1.
     */
    fun step0InitView(){
        btn_next.text="上一步"
    }

}
