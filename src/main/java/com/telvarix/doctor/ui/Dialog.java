package com.telvarix.doctor.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A confirm dialog with a positive and a negative button; either button closes it, and the
 * positive one runs its action first.
 */
public class Dialog extends android.app.Dialog {

    private final Button positive;
    private final Button negative;
    private Runnable positiveAction;
    private boolean canceledOnTouchOutside;

    public Dialog(Context context) {
        super(context);
        TypedArray a = getContext().obtainStyledAttributes(
                new int[] {android.R.attr.windowCloseOnTouchOutside});
        canceledOnTouchOutside = a.getBoolean(0, false);
        a.recycle();
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        negative = new Button(context);
        negative.setText(android.R.string.cancel);
        negative.setOnClickListener(v -> dismiss());
        positive = new Button(context);
        positive.setText(android.R.string.ok);
        positive.setOnClickListener(v -> {
            if (positiveAction != null) positiveAction.run();
            dismiss();
        });
        buttons.addView(negative);
        buttons.addView(positive);
        setContentView(buttons);
    }

    /**
     * Shows or hides the positive button.
     */
    public Dialog positiveButton(boolean show) {
        positive.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Shows the positive button and runs action when it is clicked.
     */
    public Dialog positiveButton(Runnable action) {
        positiveAction = action;
        return positiveButton(true);
    }

    /**
     * Shows or hides the negative button.
     */
    public Dialog negativeButton(boolean show) {
        negative.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        canceledOnTouchOutside = cancel;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }
}
