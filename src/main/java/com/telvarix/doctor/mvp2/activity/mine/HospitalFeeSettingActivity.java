/*
 * Lets the doctor edit the hospital consultation fee, switch it on or off, and save both. init
 * fills the fee text and the switch from the cached doctor info. The fee dialog updates both the
 * shown text and value, and Save sends value and the switch state to the presenter. The start and
 * end of each request show and hide the loading dialog, and success posts an UPDATE_INFO event.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.ConsultFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.DoctorFeeSettingDialog;
import com.telvarix.doctor.mvp2.presenter.mine.HospitalFeeSettingPresenter;
import com.telvarix.doctor.mvp2.view.mine.HospitalFeeSettingView;
import com.telvarix.doctor.util.NumUtils;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = HospitalFeeSettingPresenter.class)
public class HospitalFeeSettingActivity extends BaseMvpActivity implements HospitalFeeSettingView {

    @PresenterVariable HospitalFeeSettingPresenter hospitalFeeSettingPresenter;
    @BindView(R.id.switch2) Switch switch2;
    @BindView(R.id.tv_fee_hospital) TextView tvFeeHospital;
    @BindView(R.id.set_fee) RelativeLayout setFee;
    @BindView(R.id.bt_save) Button btSave;
    /**
     * The fee Save sends; it starts at the cached diagnosis fee and is replaced by each dialog
     * save.
     */
    private double value;

    @Override protected int getContentView() {
        return R.layout.activity_hospital_fee_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("诊金设置");
        UpdateBean  doctorInfo = UserManager.Companion.getDoctorInfo();
        value = doctorInfo.getDiagnosis();
        tvFeeHospital.setText("¥" + NumUtils.replace(value));
        // The switch is on only when the cached flag is exactly 1.
        switch2.setChecked(doctorInfo.getDiagnosisOn()==1);
    }

    @Override public void initListen() {
        HospitalFeeSettingActivity activity = this;
        findViewById(R.id.set_fee).setOnClickListener(v -> DoctorFeeSettingDialog.newInstance()
                .setOnSaveListen(s -> {
                    tvFeeHospital.setText("¥" + s);
                    // Parses the dialog's string, so a non-numeric string throws
                    // NumberFormatException here.
                    value = Double.parseDouble(s);
                }).show(activity.getSupportFragmentManager(), ConsultFeeSettingDialog.TAG));
        btSave.setOnClickListener(v -> {
            // Sends value through String.valueOf, so 50 becomes "50.0", and sends the switch as 1
            // or 0.
            hospitalFeeSettingPresenter.setHospitalFee(String.valueOf(value), switch2.isChecked() ? 1 : 0);
        });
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
    public void settingSuccess() {
        showToast("修改成功");
        // Tells EventBus subscribers to refresh the doctor info; the empty string carries no
        // payload.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO, ""));
    }

}
