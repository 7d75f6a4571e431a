package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;

/**
 * Offers to call the service line; sure lets the caller dial. Either button reports and closes
 * the dialog.
 */
public class CallTelDialog extends SureOrCancelDialog {
    public static final String TAG = CallTelDialog.class.getSimpleName();

    public static CallTelDialog newInstance() {
        return withArgs(new CallTelDialog(), new Bundle());
    }

    @Override
    protected void showTexts(TextView tvContent, TextView tvSure) {
        ((TextView) findViewById(R.id.tv_title)).setText("联系我们");
        tvContent.setText("客服电话：4000000000");
        tvSure.setText("呼叫");
    }
}
