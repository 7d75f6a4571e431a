package com.telvarix.doctor.mvp2.activity.home;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.mine.HospitalFeeSettingActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.user.OpenOnlinePresenter;
import com.telvarix.doctor.mvp2.view.user.OpenOnlineView;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务设置: the consultation fee, and switching online consultation on or off.
 * The server flips the online state itself, so the row only sends the request.
 */
@CreatePresenter(presenter = OpenOnlinePresenter.class)
public class ServerSettingActivity extends BaseMvpActivity implements OpenOnlineView {

    @PresenterVariable
    OpenOnlinePresenter openOnlinePresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("服务设置");
    }

    @Override
    public void initListen() {
        findViewById(R.id.bt_fee_setting).setOnClickListener(v -> skipAct(HospitalFeeSettingActivity.class));
        findViewById(R.id.bt_open_online).setOnClickListener(v -> openOnlinePresenter.openOrCloseLine());
    }

    @Override
    public void openOrCloseSuccess() {
        showToast("设置成功");
        // The home header reloads the doctor info, which carries the new state.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO, ""));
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
