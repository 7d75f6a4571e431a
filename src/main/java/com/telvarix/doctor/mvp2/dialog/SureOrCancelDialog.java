package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Shows a message with cancel and sure; either button reports to the listener and closes the
 * dialog. The sure button may carry its own text.
 */
public class SureOrCancelDialog extends BaseMvpFragmentDialog {
    public static final String TAG = SureOrCancelDialog.class.getSimpleName();
    private OnSetSureOrCancelListen onSetSureOrCancelListen;

    public static SureOrCancelDialog newInstance(String content) {
        return newInstance(content, null);
    }

    public static SureOrCancelDialog newInstance(String content, String sureText) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("sureText", sureText);
        SureOrCancelDialog fragment = new SureOrCancelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_content)).setText(getArguments().getString("content"));
        TextView tvSure = findViewById(R.id.tv_sure);
        String sureText = getArguments().getString("sureText");
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
        tvSure.setOnClickListener(v -> {
            if (onSetSureOrCancelListen != null) {
                onSetSureOrCancelListen.sure();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (onSetSureOrCancelListen != null) {
                onSetSureOrCancelListen.cancel();
            }
            dismiss();
        });
    }

    public SureOrCancelDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
        this.onSetSureOrCancelListen = onSetSureOrCancelListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_or_cancel;
    }

    public interface OnSetSureOrCancelListen {
        void sure();

        void cancel();
    }
}
