/*
 * Shows the registered patient's head icon, name, age, phone and address, then offers two paths.
 * init reads the registration from "data" and fills the views. Tapping the consultation row opens
 * InquiryPaperListActivity with the registration under REGISTERATION_INFO. Tapping the online row
 * opens EvolutionWayActivity with from = 1 and the registration under "data", which that screen
 * reads to build the patient.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp.activity.InquiryPaperListActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class InterrogationSelectActivity extends BaseMvpActivity implements ViewClickUtils.Action1<View> {
    @BindView(R.id.iv_patient_head)
    ImageView ivPatientHead;
    @BindView(R.id.tv_patient_name)
    MediumBoldTextView tvPatientName;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_patient_tel)
    TextView tvPatientTel;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.ll_interrogation)
    LinearLayout llInterrogation;
    @BindView(R.id.ll_on_line)
    LinearLayout llOnLine;
    private RegisterationRequest registerationRequest;

    /**
     * Bundle key under which InquiryPaperListActivity receives the registration.
     */
    public static String REGISTERATION_INFO = "regidstertion_info";
    public static int REQUEST_INQUIRY = 100;

    @Override
    public void init(Bundle savedInstanceState) {
        initData();
        initback();
        setTitle("问诊选择");
        initWhite();
    }

    private void initData() {
        // The "data" extra and its sufferer record must be present, because initView dereferences
        // both without checks.
        registerationRequest = (RegisterationRequest) this.getIntent().getExtras().getSerializable("data");
        initView();
    }


    private void initView() {
        // Sex "0" selects the male icon, and any other value selects the female one.
        if (registerationRequest.getSuffererVO().getSex().equals("0")) {
            ivPatientHead.setImageResource(R.mipmap.icon_default_man);

        } else {
            ivPatientHead.setImageResource(R.mipmap.icon_default_woman);

        }
        tvPatientName.setText(registerationRequest.getSuffererVO().getSuffererName());
        // The age text gets the "岁" (years) suffix, so "35" shows as "35岁".
        tvPatientAge.setText(registerationRequest.getSuffererVO().getAge() + "岁");
        tvPatientTel.setText(registerationRequest.getSuffererVO().getPhone());
        // Only the part before the first "$" is shown, so "12 Main St$Room 3" shows "12 Main St";
        // an address with no "$" appears whole.
        tvAddressDetail.setText(registerationRequest.getSuffererVO().getAddress().split("\\$")[0]);

    }

    @Override
    public void initListen() {
        ViewClickUtils.setOnClickListeners(this, llInterrogation, llOnLine);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_interrogation:
                // 问诊 先跳到问诊单列表界面
                Bundle bundle = new Bundle();
                bundle.putSerializable(REGISTERATION_INFO, registerationRequest);
                skipAct(InquiryPaperListActivity.class, bundle);

                break;
            case R.id.ll_on_line:
                // 在线咨询，跳转到处方方式选择
                Bundle bundle2 = new Bundle();
                // from = 1 tells EvolutionWayActivity to read the registration from "data".
                bundle2.putInt("from", 1);
                bundle2.putSerializable("data", registerationRequest);
                skipAct(EvolutionWayActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_interrogation_select;
    }
}
