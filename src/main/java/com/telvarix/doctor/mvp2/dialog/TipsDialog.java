package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvarix.doctor.R;

/**
 * One-button notice about binding a clinic: type 0 explains how to bind, type 1 confirms a bind.
 * Closing it reports sure to the listener, if any; the cancel button is hidden.
 */
public class TipsDialog extends SureOrCancelDialog {
    public static final String TAG = TipsDialog.class.getSimpleName();

    public static TipsDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        return withArgs(new TipsDialog(), args);
    }

    @Override
    protected void showTexts(TextView tvContent, TextView tvSure) {
        setCancelable(false);
        if (getArguments().getInt("type") == 0) {
            tvContent.setText("搜索医馆名称并申请绑定，医馆审核通过后即可在该医馆开方");
        } else {
            tvContent.setText("绑定成功");
        }
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        tvSure.setText("知道了");
    }
}
