package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;

/**
 * Asked when imported drugs meet a list that already holds drugs: sure replaces the list, cancel
 * merges into it. Either button reports and closes the dialog.
 */
public class SureOrCancelDrugsDialog extends SureOrCancelDialog {
    public static final String TAG = SureOrCancelDrugsDialog.class.getSimpleName();

    public static SureOrCancelDrugsDialog newInstance() {
        return withArgs(new SureOrCancelDrugsDialog(), new Bundle());
    }

    @Override
    protected void showTexts(TextView tvContent, TextView tvSure) {
        setCancelable(false);
        tvContent.setText("处方中已有药品，替换为导入的药品，还是与之合并？");
        tvSure.setText("替换");
        ((TextView) findViewById(R.id.tv_cancel)).setText("合并");
    }
}
