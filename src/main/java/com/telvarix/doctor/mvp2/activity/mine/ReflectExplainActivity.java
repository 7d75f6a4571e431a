/*
 * Static screen that shows a title and three fixed numbered rules about withdrawals (bound account
 * needed, SMS code and balance limit, review). It has no presenter and sets no listeners.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

/**
 * 结算说明: how income is settled and withdrawn, as fixed text.
 */
public class ReflectExplainActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_reflect_explain;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("结算说明");
        TextView tvExplain = findViewById(R.id.tv_explain);
        // The rules are set in code with \n line breaks, so changing them means editing this
        // string.
        tvExplain.setText("1. 可提现余额可提现到已绑定的微信或银行卡，提现前请先在提现管理中绑定账户。\n"
                + "2. 提现需填写短信验证码，提现金额不能超过可提现余额。\n"
                + "3. 提现申请提交后由系统审核，审核结果可在提现记录中查看。");
    }

    @Override
    public void initListen() {
    }
}
