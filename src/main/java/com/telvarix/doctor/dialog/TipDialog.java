/*
 * Shows a message in a dialog with confirm and cancel buttons, using the dialog_tip layout. The
 * constructor finds the views and gives both buttons a handler. Later setter calls replace the
 * handler on the matching button. When a handler is null, the dialog itself takes the click and
 * simply dismisses. The setters and setMessage all use views found in the constructor, so they can
 * be called any time after it.
 */
package com.telvarix.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvarix.doctor.R;

/**
 * 提示信息 dialog，带确认和取消按钮
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    public LinearLayout ll_root;
    public TextView button_ok;
    public TextView dialog_message;
    public TextView button_cancel;

    public TipDialog(Context context) {
        super(context, R.style.holostyle);
        setContentView(R.layout.dialog_tip);
        ll_root = findViewById(R.id.ll_root);
        dialog_message = findViewById(R.id.tv_msg);
        button_ok = findViewById(R.id.tv_Confirm);
        button_cancel = findViewById(R.id.tv_cancal);
        // Field initializers run before the constructor body, so both listener fields are still
        // null here and each button gets this dialog as its handler; custom handlers arrive only
        // through the setters.
        if (confirmBtn_listener != null)
            button_ok.setOnClickListener(confirmBtn_listener);
        else
            button_ok.setOnClickListener(this);
        if (cancelBtn_listener != null)
            button_cancel.setOnClickListener(cancelBtn_listener);
        else
            button_cancel.setOnClickListener(this);
    }


    private View.OnClickListener confirmBtn_listener = null;

    public void setConfirmBtnListener(View.OnClickListener confirmBtn_listener) {
        this.confirmBtn_listener = confirmBtn_listener;
        // A custom handler fully replaces the default, so it must call dismiss itself if the
        // dialog should close on click.
        button_ok.setOnClickListener(confirmBtn_listener != null ? confirmBtn_listener : this);
    }

    /**
     * Same as the one-argument form, and also relabels the confirm button with text, even when the
     * handler passed is null.
     */
    public void setConfirmBtnListener(CharSequence text, View.OnClickListener confirmBtn_listener) {
        this.confirmBtn_listener = confirmBtn_listener;
        button_ok.setOnClickListener(confirmBtn_listener != null ? confirmBtn_listener : this);
        button_ok.setText(text);
    }

    private View.OnClickListener cancelBtn_listener = null;

    public void setCancelBtnListener(View.OnClickListener cancelBtn_listener) {
        this.cancelBtn_listener = cancelBtn_listener;
        button_cancel.setOnClickListener(cancelBtn_listener != null ? cancelBtn_listener : this);
    }

    @Override
    public void onClick(View view) {
        // Default handler for either button while no custom one is set.
        dismiss();
    }

    public void setMessage(String message) {
        this.dialog_message.setText(message);
    }

}
