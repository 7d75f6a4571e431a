package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Asked when imported drugs meet a list that already holds drugs: sure replaces the list, cancel
 * merges into it. Either button reports and closes the dialog.
 */
public class SureOrCancelDrugsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = SureOrCancelDrugsDialog.class.getSimpleName();
    private OnSetSureOrCancelListen onSetSureOrCancelListen;

    public static SureOrCancelDrugsDialog newInstance() {
        Bundle args = new Bundle();
        SureOrCancelDrugsDialog fragment = new SureOrCancelDrugsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_content)).setText("处方中已有药品，替换为导入的药品，还是与之合并？");
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvSure.setText("替换");
        tvCancel.setText("合并");
        tvSure.setOnClickListener(v -> {
            if (onSetSureOrCancelListen != null) {
                onSetSureOrCancelListen.sure();
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            if (onSetSureOrCancelListen != null) {
                onSetSureOrCancelListen.cancel();
            }
            dismiss();
        });
    }

    public SureOrCancelDrugsDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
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
