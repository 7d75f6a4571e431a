/*
 * Has the user pick a login password, typed twice, and sends it through SetPswPresenter. The
 * button handler checks the trimmed input before any request is made. The presenter's
 * setPswSuccess callback confirms with a toast and closes the screen.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.user.SetPswPresenter;
import com.telvarix.doctor.mvp2.view.user.SetPswView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

@CreatePresenter(presenter = SetPswPresenter.class)
public class SetPswActivity extends BaseMvpActivity implements SetPswView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.til_psw)
    TextInputLayout tilPsw;
    @BindView(R.id.et_paw_again)
    EditText etPawAgain;
    @BindView(R.id.til_psw_again)
    TextInputLayout tilPswAgain;
    @BindView(R.id.bt_set_psw)
    Button btSetPsw;

    @PresenterVariable
    SetPswPresenter setPswPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_psw;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("请设置登录密码");
    }

    @Override
    public void initListen() {

    }

    /**
     * Checks, in order, that the trimmed password is not empty, equals the trimmed repeat and has
     * at least six characters; the first failure shows a toast and returns. For example, "abc12"
     * typed twice passes the match check but fails the length check, while "abc123" is sent.
     */
    @OnClick(R.id.bt_set_psw)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etPaw.getText().toString().trim())) {
            showToast("密码不能为空");
            return;
        }
        if (!etPaw.getText().toString().trim().equals(etPawAgain.getText().toString().trim())) {
            showToast("密码输入不一致");
            return;
        }
        if (etPaw.getText().toString().trim().length() < 6) {
            showToast("密码不能小于6位");
            return;
        }
        setPswPresenter.setPsw(etPaw.getText().toString().trim());
    }

    @Override
    public void setPswSuccess() {
        showToast("密码设置成功");
        finish();
    }
}
