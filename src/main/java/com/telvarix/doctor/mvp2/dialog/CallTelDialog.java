package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Offers to call the service line; sure lets the caller dial. Either button reports and closes
 * the dialog.
 */
public class CallTelDialog extends BaseMvpFragmentDialog {
    public static final String TAG = CallTelDialog.class.getSimpleName();
    private OnSetSureOrCancelListen onSetSureOrCancelListen;

    public static CallTelDialog newInstance() {
        Bundle args = new Bundle();
        CallTelDialog fragment = new CallTelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("联系我们");
        ((TextView) findViewById(R.id.tv_content)).setText("客服电话：4000000000");
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setText("呼叫");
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

    public CallTelDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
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
