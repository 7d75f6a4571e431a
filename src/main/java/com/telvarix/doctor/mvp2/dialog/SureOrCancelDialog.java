package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Shows a message with cancel and sure; either button reports to the listener and closes the
 * dialog. The sure button may carry its own text. Subclasses fill in fixed texts through showTexts.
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
        return withArgs(new SureOrCancelDialog(), args);
    }

    static <T extends SureOrCancelDialog> T withArgs(T fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvSure = findViewById(R.id.tv_sure);
        showTexts(findViewById(R.id.tv_content), tvSure);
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

    /**
     * Fills in the message and the sure button's text (when one is given) from the arguments.
     */
    protected void showTexts(TextView tvContent, TextView tvSure) {
        tvContent.setText(getArguments().getString("content"));
        String sureText = getArguments().getString("sureText");
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
    }

    public SureOrCancelDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
        this.onSetSureOrCancelListen = onSetSureOrCancelListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_or_cancel;
    }

    /**
     * cancel does nothing unless overridden, so a listener for sure alone can be a lambda.
     */
    public interface OnSetSureOrCancelListen {
        void sure();

        default void cancel() {
        }
    }
}
