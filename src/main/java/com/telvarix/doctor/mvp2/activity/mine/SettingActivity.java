package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.CommentWebActivity;
import com.telvarix.doctor.mvp2.activity.account.ChangePswActivity;
import com.telvarix.doctor.mvp2.activity.account.ChangeTelActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.user.LogoutPresenter;
import com.telvarix.doctor.mvp2.view.user.LogoutView;
import com.telvarix.doctor.util.SJKJ;

/**
 * 设置: change password, change phone, feedback, the user agreement, the app version and log out.
 * Log out is confirmed first; after the server accepts it the chat client logs out too and the
 * login screen opens.
 */
@CreatePresenter(presenter = LogoutPresenter.class)
public class SettingActivity extends BaseMvpActivity implements LogoutView {

    @PresenterVariable
    LogoutPresenter logoutPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("设置");
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("当前版本 V" + getVersionName());
    }

    @Override
    public void initListen() {
        findViewById(R.id.bt_change_psw).setOnClickListener(v -> skipAct(ChangePswActivity.class));
        findViewById(R.id.bt_change_tel).setOnClickListener(v -> skipAct(ChangeTelActivity.class));
        findViewById(R.id.bt_feedback).setOnClickListener(v -> skipAct(FeedBackActivity.class));
        findViewById(R.id.bt_agreement).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", SJKJ.INSTANCE.getUSER_AGREEMENT_URL());
            skipAct(CommentWebActivity.class, bundle);
        });
        findViewById(R.id.bt_logout).setOnClickListener(v -> new AlertDialog.Builder(mContext)
                .setMessage("确定退出登录?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> logoutPresenter.logout())
                .show());
    }

    @Override
    public void logout() {
        // The login screen opens whether or not the chat client manages to log out.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // A null doctor clears the whole cache: the doctor record, status and login flag.
        UserManager.Companion.setDoctorVo(null);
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
}
