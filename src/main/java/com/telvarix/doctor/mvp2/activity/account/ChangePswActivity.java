/*
 * Lets a signed-in doctor set a new password after an SMS check. The phone number is read once
 * from the UserManager doctor record and shown masked. The send-code button asks SendMsgPresenter
 * to text that number, and the sendMsg callback then starts a 120-second countdown that locks the
 * button. The commit button checks the code and both password fields in a fixed order, then hands
 * the phone, code and new password to ChangePswPresenter. changeSuccess closes the screen. The two
 * presenters are listed in @CreatePresenter and held in the @PresenterVariable fields.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.ChangePswPresenter;
import com.telvarix.doctor.mvp2.presenter.user.SendMsgPresenter;
import com.telvarix.doctor.mvp2.view.mine.ChangePswView;
import com.telvarix.doctor.mvp2.view.user.SendMsgView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 * @Description: 修改密码
 */
@CreatePresenter(presenter = {SendMsgPresenter.class, ChangePswPresenter.class})
public class ChangePswActivity extends BaseMvpActivity implements SendMsgView, ChangePswView {

    @BindView(R.id.tv_tel_old)
    TextView tvTelOld;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_again)
    EditText etPswAgain;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @PresenterVariable
    SendMsgPresenter sendMsgPresenter;
    @PresenterVariable
    ChangePswPresenter changePswPresenter;
    // This number is used for both the SMS request and the change request; the user cannot edit it
    // on this screen.
    private String phone;
    // Holds the countdown subscription so that onDestroy can stop it.
    private Disposable disposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_psw;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        setTitleAndBar("修改密码");
        phone = UserManager.Companion.getDoctorVo().getContactsPhone();

        // Shows seven stars plus the last four characters of the number; for example, 12345678901
        // becomes *******8901.
        tvTelOld.setText("*******" + phone.substring(phone.length() - 4));

    }

    @Override
    public void initListen() {

        tvSendCode.setOnClickListener(v -> {
            sendMsgPresenter.getMsgCode(phone);
        });

        // Checks stop at the first failure, each with its own toast, in this order: code,
        // password, minimum length, confirmation, match. Every value is trimmed first, so " abc12
        // " counts as five characters and fails the six-character minimum.
        tvCommit.setOnClickListener(v -> {

            if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                showToast("请输入短信验证码");
            } else {
                if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
                    showToast("请输入密码");
                } else {
                    if (etPsw.getText().toString().trim().length() < 6) {
                        showToast("密码不能小于6位");
                    } else {
                        if (TextUtils.isEmpty(etPswAgain.getText().toString().trim())) {
                            showToast("请再次输入密码");
                        } else {
                            if (!etPsw.getText().toString().trim().equals(etPswAgain.getText().toString().trim())) {
                                showToast("密码输入不一致");
                            } else {
                                changePswPresenter.changePsw(phone, etCode.getText().toString().trim(),
                                        etPsw.getText().toString().trim());
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void sendMsg(final Object o) {
        // intervalRange emits 0 through 120, one value per second, with the first at once. The
        // label shows 120 minus the tick, counting down from 120s to 0s over 121 ticks; tick 5
        // shows 115s. The Object argument is not used.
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
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticks that would otherwise keep writing to the views of a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void changeSuccess() {
        showToast("密码修改成功");
        finish();
    }

    // Hides the loading dialog that onRequestStarted showed, so each presenter request shows the
    // dialog for its whole duration.
    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        showLoadingDialog();
    }
}
