/*
 * Shows the activity_inquiry layout with no data loading and no listeners.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

/**
 * 问诊界面
 */
public class InquiryActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_inquiry;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initListen() {

    }
}
