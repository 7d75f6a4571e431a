package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

/**
 * Chooses where to withdraw to, then opens ReflectActivity with "type": 0 WeChat, 1 bank card.
 * This screen closes so that back from the withdrawal returns to the income page.
 */
public class ReflectWaySelectActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_reflect_way_select;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("选择提现方式");
    }

    @Override
    public void initListen() {
        findViewById(R.id.bt_reflect_wechat).setOnClickListener(v -> reflect(0));
        findViewById(R.id.bt_reflect_bank).setOnClickListener(v -> reflect(1));
    }

    private void reflect(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        skipAct(ReflectActivity.class, bundle);
        finish();
    }
}
