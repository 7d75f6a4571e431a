package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * A fixed notice chosen by type with cancel and sure; type 0 says the head portrait is changed
 * through customer service, and sure calls it. Either button reports and closes the dialog.
 */
public class SureOrCancelTipsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = SureOrCancelTipsDialog.class.getSimpleName();
    private OnSetSureOrCancelListen onSetSureOrCancelListen;

    public static SureOrCancelTipsDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        SureOrCancelTipsDialog fragment = new SureOrCancelTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvSure = findViewById(R.id.tv_sure);
        if (getArguments().getInt("type") == 0) {
            tvContent.setText("如需修改头像，请联系客服");
            tvSure.setText("联系客服");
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

    public SureOrCancelTipsDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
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
