/*
 * Shows a case-detail screen that only sets its layout and title; it binds no views, and
 * initListen registers nothing.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

public class MedicalRecordDetailActivity extends BaseMvpActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_medical_record_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("案例详情");
    }

    @Override
    public void initListen() {

    }
}
