/*
 * Shows the 完善资料 prompt; tapping bt_perfect opens PerfectInfoStepOneActivity and finishes this
 * screen, so going back from step one does not return here.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;

import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

/**
 * 完善提示页面
 */
public class PerfectInfoTipsActivity extends BaseMvpActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("完善资料");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_perfect_info_tips;
    }

    @Override
    public void initListen() {
    }


    /**
     * Called through PerfectInfoTipsActivity_ViewBinding with a debounced click.
     */
    @OnClick(R.id.bt_perfect)
    public void onViewClicked() {
        skipAct(PerfectInfoStepOneActivity.class);
        finish();
    }
}
