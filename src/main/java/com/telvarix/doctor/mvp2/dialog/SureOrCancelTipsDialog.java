package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

/**
 * A fixed notice chosen by type with cancel and sure; type 0 says the head portrait is changed
 * through customer service, and sure calls it. Either button reports and closes the dialog.
 */
public class SureOrCancelTipsDialog extends SureOrCancelDialog {
    public static final String TAG = SureOrCancelTipsDialog.class.getSimpleName();

    public static SureOrCancelTipsDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        return withArgs(new SureOrCancelTipsDialog(), args);
    }

    @Override
    protected void showTexts(TextView tvContent, TextView tvSure) {
        if (getArguments().getInt("type") == 0) {
            tvContent.setText("如需修改头像，请联系客服");
            tvSure.setText("联系客服");
        }
    }
}
