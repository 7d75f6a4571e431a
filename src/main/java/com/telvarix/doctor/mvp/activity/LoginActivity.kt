/*
 * Drives the doctor login screen. The user enters a phone number, chooses SMS-code or password
 * login on the tab bar, and the presenter makes the network calls and reports back through the
 * LoginView callbacks. The loginType field, set by the tab listener, decides which input is
 * checked and sent. When saveInfo gets a login payload, it stores the doctor record, and logEM
 * then signs that account into the Hyphenate chat client before opening the main screen. The
 * resend countdown kept in subscribe is disposed in onDestroy.
 */
package com.telvarix.doctor.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.androidkun.xtablayout.XTabLayout
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jaeger.library.StatusBarUtil
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.bindDialog
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.chat.HxHelper
import com.telvarix.doctor.data.DotorVO
import com.telvarix.doctor.data.LoginInfo
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.mvp.contact.LoginContact
import com.telvarix.doctor.mvp.presenterImpl.LoginPresenImpl
import com.telvarix.doctor.mvp2.activity.MainActivity
import com.telvarix.doctor.mvp2.activity.account.RegisterStepOneActivity
import com.telvarix.doctor.mvp2.activity.account.SetPswActivity
import com.telvarix.doctor.ui.Dialog
import com.telvarix.doctor.util.SoftKeyBoardListener
import com.telvarix.doctor.util.Utils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_login.*

import me.jessyan.autosize.internal.CustomAdapt

import org.jetbrains.anko.startActivity

class LoginActivity : BasePresenterActivity<LoginContact.LoginView, LoginPresenImpl>(), LoginContact.LoginView, CustomAdapt {

  /**
   * Holds the resend countdown started by getCodeFinish; onDestroy disposes it so the timer stops
   * updating btn_countdown once the activity is gone.
   */
  private var subscribe: Disposable? = null
  /**
   * 1 means SMS-code login and 2 means password login. The value picks which field is checked and
   * is sent to the presenter as the string "1" or "2".
   */
  private var loginType = 1
  private val mDialog: Dialog by bindDialog({
    setCanceledOnTouchOutside(false)
    setCancelable(false)
    negativeButton(false)

  })

  override fun toast(hint: String?) {
    promptError(hint)
  }

  /**
   * Opens registration with the trimmed phone number under the "phone" key, the same extras that
   * the tv_register click passes.
   */
  override fun userNotExist() {
    val intent = Intent(this, RegisterStepOneActivity::class.java)
    val bundle = Bundle()
    bundle.putString("phone", tv_phone.text.toString().trim())
    intent.putExtras(bundle)
    startActivity(intent)
  }

  /**
   * A null payload is ignored. Otherwise the doctor record is stored first, then passed to logEM,
   * which logs into chat with its IM account and password.
   */
  override fun saveInfo(data: LoginInfo?) {
    data ?: return
    UserManager.setDoctorVo(data.doctorVO)
    logEM(data.doctorVO)
  }

  override fun saveToken(token: String) {
    UserManager.setUserToken(token)
  }

  override fun getContentLayout(): Int = R.layout.activity_login

  override fun presenterView(): LoginContact.LoginView? = this

  override fun getCodeFinish(tip: String, isSuc: Boolean) {
    promptError(tip)
    // intervalRange emits 0 through 120 one second apart, the first at once. The label therefore
    // counts from 120s down to 0s over about two minutes, and then doOnComplete enables the button
    // again.
    subscribe = Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        btn_countdown.text = "${120 - it!!}s后重新获取"
        btn_countdown.isClickable = false
        btn_countdown.isEnabled = false
        btn_countdown.setTextColor(resources.getColor(R.color.lightGray))
      }
      .doOnComplete {
        btn_countdown.isClickable = true
        btn_countdown.isEnabled = true
        btn_countdown.text = "重新获取"
        // After the countdown, the button colour again shows whether the current phone number
        // passes Utils.isMobileNO.
        if (Utils.isMobileNO(tv_phone.text.toString())) {
          btn_countdown.setTextColor(resources.getColor(R.color.tab_checked))
        } else {
          btn_countdown.setTextColor(resources.getColor(R.color.lightGray))
        }
      }
      .subscribe()
  }

  override fun loginFail(tip: String?) {
    promptError(tip!!)
  }

  override fun loginSuc(data: String) {
    promptError(data)
    startActivity<MainActivity>()
    finish()
  }

  override fun initView(savedInstanceState: Bundle?) {
    StatusBarUtil.setLightMode(this)
    //  退出登录环信
    EMClient.getInstance().logout(true)
    // A code request goes to the presenter, together with the stored user token, only when the
    // phone number passes Utils.isMobileNO.
    btn_countdown.onSingleClick {
      if (!Utils.isMobileNO(tv_phone.text.toString())) {
        promptError("请输入正确的手机号码")
      } else {
        mPresenter?.getMsgCode(tv_phone.text.toString(), UserManager.getUserToken())
      }

    }
    tab_layout.getTabAt(1)?.select()
    tab_layout.getTabAt(0)?.select()
    SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
      override fun keyBoardShow(height: Int, visibleHeight: Int) {
        // The logo is hidden only when the reported visible height is below 1298. keyBoardHide
        // always shows it again.
        if (visibleHeight < 1298) {
          img_logo.visibility = View.GONE
        }
      }

      override fun keyBoardHide(height: Int) {
        img_logo.visibility = View.VISIBLE
      }
    })

    tv_phone.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        // Only the colour changes on each edit. Whether the button is enabled is left to the
        // countdown, which sets its own colour on every tick.
        if (Utils.isMobileNO(tv_phone.text.toString())) {
          btn_countdown.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
          btn_countdown.setTextColor(resources.getColor(R.color.lightGray))
        }
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

      }
    })
    btn_login.onSingleClick {

      val phone = tv_phone.text.toString()
      val code = tv_code.text.toString()
      val psw = tv_psw.text.toString()

      // The phone number is checked here by length only. Because && binds tighter than ||, the
      // next test rejects a code shorter than 6 in mode 1 or a password shorter than 6 in mode 2.
      // For example, mode 2 with a 4-character code and an 8-character password passes.
      if (phone.length < 11) {
        promptError("请输入正确的手机号码")
      } else if (loginType == 1 && code.length < 6 || loginType == 2 && psw.length < 6) {
        promptError("最少6位")
      } else {
        mPresenter?.login(phone, loginType.toString(), if (loginType == 1) code else psw)
      }

    }
    tv_register.onSingleClick {
      val intent = Intent(this, RegisterStepOneActivity::class.java)
      val bundle = Bundle()
      bundle.putString("phone", tv_phone.text.toString().trim())
      intent.putExtras(bundle)
      startActivity(intent)
    }
    tab_layout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: XTabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: XTabLayout.Tab?) {
      }

      // Tab 0 shows the code input and sets loginType to 1. Any other position, including a null
      // tab, shows the password input and sets loginType to 2.
      override fun onTabSelected(tab: XTabLayout.Tab?) {
        if (tab?.position == 0) {
          img_login_type.setImageResource(R.mipmap.check_code)
          ll_code.visibility = View.VISIBLE
          ll_psw.visibility = View.GONE
          loginType = 1
        } else {
          img_login_type.setImageResource(R.mipmap.icon_login_psw)
          ll_code.visibility = View.GONE
          ll_psw.visibility = View.VISIBLE
          loginType = 2
        }
      }
    })
    EMClient.getInstance().logout(true)
  }

  override fun onBeforeError(httpCode: HttpCode, code: String?, error: String?) {
    promptError(error)
  }

  /**
   * These two callbacks show and dismiss the shared loading dialog around each presenter request.
   */
  override fun onRequestStarted() {
    mLoadingDialog.show()
  }

  override fun onRequestCompleted() {
    mLoadingDialog.dismiss()
  }

  override fun onDestroy() {
    super.onDestroy()
    subscribe?.dispose()
  }

  private fun logEM(doctorVO: DotorVO) {
    mLoadingDialog.show()
    // call login method
    EMClient.getInstance().login(doctorVO.iMDefaultAccount, doctorVO.iMDefaultPassword, object : EMCallBack {
      override/**
       * 登陆成功的回调
       */
      fun onSuccess() {
        mContext.runOnUiThread {
          mLoadingDialog.dismiss()
          // The login flag is set, and local groups and conversations are loaded into the chat
          // client, before the main screen opens.
          UserManager.setLogin(true)
          // ** manually load all local groups and conversations
          EMClient.getInstance().groupManager().loadAllGroups()
          EMClient.getInstance().chatManager().loadAllConversations()

          HxHelper.getInstance().setCurrentUserName(doctorVO.iMDefaultAccount)
          // 进入主页面
          startActivity<MainActivity>()
          // SetPswActivity starts after MainActivity, so when passwordStatus is 2 it opens on top,
          // and the user returns to the main screen when leaving it.
          if (doctorVO.passwordStatus == 2) {
            startActivity<SetPswActivity>()
          }
          promptError("登录成功")
          finish()
        }
      }

      override/**
       * 登陆错误的回调
       */
      fun onError(code: Int, message: String) {
        Log.d("main", "登录聊天服务器失败！---$message")
        mContext.runOnUiThread {
          promptError("请重新登录")
          mLoadingDialog.dismiss()
        }
      }

      override fun onProgress(progress: Int, status: String) {

      }
    })
  }

  /**
   * Because isBaseOnWidth returns true, AutoSize scales this screen so that its width equals
   * 375dp.
   */
  override fun getSizeInDp(): Float {
    return 375f
  }

  override fun isBaseOnWidth(): Boolean {
    return true
  }
}
