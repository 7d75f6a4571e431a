/*
 * Activity that only sets its layout, activity_smart_select. init and initListen are empty, so the
 * screen loads no data and registers no listeners.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

public class SmartSelectActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_smart_select;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initListen() {

    }
}
