/*
 * Changes the doctor's usual contact number. The user requests an SMS code for the new number,
 * then enters the current number, the new number and the code, and submits. Clicks reach
 * onViewClicked through the ButterKnife binding made in onCreate, which routes them to sendCode or
 * changePhone; both check fields before calling a presenter. A successful code request starts a
 * 120-second countdown that locks the send button, and a TextWatcher on the new-number field
 * colours that button as a hint. A successful change logs out of EMClient and calls
 * skipLogActivity.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DotorVO;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.user.ChangePhonePresenter;
import com.telvarix.doctor.mvp2.presenter.user.SendMsgPresenter;
import com.telvarix.doctor.mvp2.view.user.ChangePhoneView;
import com.telvarix.doctor.mvp2.view.user.SendMsgView;
import com.telvarix.doctor.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 * @Description: 常用手机号变更
 */
@CreatePresenter(presenter = {
        SendMsgPresenter.class,
        ChangePhonePresenter.class
})
public class ChangeTelActivity extends BaseMvpActivity implements SendMsgView, ChangePhoneView {

    @BindView(R.id.tv_tel_old)
    TextView tvTelOld;
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @PresenterVariable
    SendMsgPresenter sendMsgPresenter;
    @PresenterVariable
    ChangePhonePresenter changePhonePresenter;

    // Holds the countdown subscription; it is disposed in onDestroy.
    private Disposable disposable;

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("常用手机号变更");

        DotorVO dotorVO = UserManager.Companion.getDoctorVo();
        // A null doctor record just leaves the old-number label unset. Otherwise the number is
        // shown masked by StringUtils.setPhoneGone.
        if (dotorVO != null) {
            tvTelOld.setText(StringUtils.setPhoneGone(dotorVO.getContactsPhone()));
        }
    }

    @Override
    public void initListen() {
        etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This only sets a colour hint: accent at exactly 11 trimmed characters, gray
            // otherwise. The button stays clickable either way, and sendCode does not check the
            // length.
            @Override
            public void afterTextChanged(Editable s) {
                if (etNewPhone.getText().toString().trim().length() == 11) {
                    tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvSendCode.setTextColor(getResources().getColor(R.color.lightGray));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the @OnClick handler through ChangeTelActivity_ViewBinding, whose
        // lookups search the window decor view. The views must therefore already be in the window
        // at this point.
        ButterKnife.bind(this);
    }

    // Both ids share one handler, and any other id is ignored.
    @OnClick({R.id.tv_commit, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                changePhone();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            default:
                break;
        }
    }

    // Only checks that each field is non-empty, in the order current number, new number, code, and
    // shows a toast at the first blank one. The three trimmed values then go to
    // changePhonePresenter.getMsgCode in that order.
    private void changePhone() {
        if (TextUtils.isEmpty(etOldPhone.getText().toString().trim())) {
            showToast("请输入现常用手机号");
        } else {
            if (TextUtils.isEmpty(etNewPhone.getText().toString().trim())) {
                showToast("请输入计划变更手机号");
            } else {
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入短信验证码");
                } else {
                    changePhonePresenter.getMsgCode(etOldPhone.getText().toString().trim(),
                            etNewPhone.getText().toString().trim(), etCode.getText().toString().trim());
                }
            }
        }
    }

    // The code is requested for the new number, not the current one, through getChangeTelCode.
    private void sendCode() {
        if (TextUtils.isEmpty(etNewPhone.getText().toString().trim())) {
            showToast("请输入手机号");
        } else {
            sendMsgPresenter.getChangeTelCode(etNewPhone.getText().toString().trim());
        }
    }

    @Override
    public void sendMsg(Object o) {
        // Counts ticks 0 to 120 one second apart, so the label counts down from 120s to 0s; tick
        // 30 shows 90s. The button stays disabled and gray until completion.
        disposable = Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    tvSendCode.setText(120 - aLong + "s后重新获取");
                    tvSendCode.setClickable(false);
                    tvSendCode.setEnabled(false);
                    tvSendCode.setTextColor(getResources().getColor(R.color.lightGray));
                })
                .doOnComplete(() -> {
                    tvSendCode.setClickable(true);
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText("重新获取");
                    // Restores the colour hint from the current input, because the ticks forced
                    // the colour to gray.
                    if (etNewPhone.getText().toString().trim().length() == 11) {
                        tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
                    } else {
                        tvSendCode.setTextColor(getResources().getColor(R.color.lightGray));
                    }
                }).subscribe();
    }

    @Override
    public void changePhoneSuccess(Object o) {
        showToast("修改成功,请重新登录");
        // Passes true to logout. On success, all JPush notifications are cleared; errors and
        // progress are ignored.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                JPushInterface.clearAllNotifications(mContext);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Runs right after the logout starts, without waiting for its callback.
        skipLogActivity();
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_tel;
    }
}
