/*
 * Builds an untitled dialog whose only content is an indeterminate spinner, shown on a transparent
 * window background.
 */
package com.telvarix.doctor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while a request runs.
 */
public class LoadingDialog extends android.app.Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // The back key and touches outside both leave it open, so only a dismiss() call closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
