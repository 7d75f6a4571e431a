package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * One-button notice about binding a clinic: type 0 explains how to bind, type 1 confirms a bind.
 * Closing it reports to the listener, if any.
 */
public class TipsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = TipsDialog.class.getSimpleName();
    private OnSetSureOrCancelListen onSetSureOrCancelListen;

    public static TipsDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TipsDialog fragment = new TipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        if (getArguments().getInt("type") == 0) {
            tvContent.setText("搜索医馆名称并申请绑定，医馆审核通过后即可在该医馆开方");
        } else {
            tvContent.setText("绑定成功");
        }
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setText("知道了");
        tvSure.setOnClickListener(v -> {
            if (onSetSureOrCancelListen != null) {
                onSetSureOrCancelListen.sure();
            }
            dismiss();
        });
    }

    public TipsDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
        this.onSetSureOrCancelListen = onSetSureOrCancelListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_or_cancel;
    }

    public interface OnSetSureOrCancelListen {
        void sure();
    }
}
