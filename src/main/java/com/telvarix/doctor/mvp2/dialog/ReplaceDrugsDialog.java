package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each unavailable drug (error type 1) with the first drug that can replace it; sure lets
 * the caller replace them all. Either button closes the dialog.
 */
public class ReplaceDrugsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = ReplaceDrugsDialog.class.getSimpleName();
    private OnSetSureOrCancelListen onSetSureOrCancelListen;

    public static ReplaceDrugsDialog newInstance(List<DrugsBean> drugs) {
        Bundle args = new Bundle();
        args.putSerializable("data", new ArrayList<>(drugs));
        ReplaceDrugsDialog fragment = new ReplaceDrugsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<DrugsBean> drugs = (List<DrugsBean>) getArguments().getSerializable("data");
        StringBuilder content = new StringBuilder();
        for (DrugsBean drugsBean : drugs) {
            if (drugsBean.getDrugsErrType() == 1 && drugsBean.getReplaceableDrugList() != null
                    && drugsBean.getReplaceableDrugList().size() > 0) {
                content.append(drugsBean.getDrugName()).append(" → ")
                        .append(drugsBean.getReplaceableDrugList().get(0).getDrugName()).append("\n");
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText("一键替换");
        ((TextView) findViewById(R.id.tv_content)).setText(content.toString().trim());
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setText("替换");
        tvSure.setOnClickListener(v -> {
            if (onSetSureOrCancelListen != null) {
                onSetSureOrCancelListen.call();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public ReplaceDrugsDialog setOnSureOrCancelListen(OnSetSureOrCancelListen onSetSureOrCancelListen) {
        this.onSetSureOrCancelListen = onSetSureOrCancelListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_or_cancel;
    }

    public interface OnSetSureOrCancelListen {
        void call();
    }
}
