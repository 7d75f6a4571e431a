package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Names the drugs the pharmacy lacks. Choice 0 goes back to edit the drugs, choice 1 switches the
 * pharmacy; either closes the dialog.
 */
public class ChineseDrugsTipsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = ChineseDrugsTipsDialog.class.getSimpleName();
    private OnSetDoseTopsListen onSetDoseTopsListen;

    public static ChineseDrugsTipsDialog newInstance(List<DrugsBean> drugs) {
        Bundle args = new Bundle();
        args.putSerializable("data", new ArrayList<>(drugs));
        ChineseDrugsTipsDialog fragment = new ChineseDrugsTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<DrugsBean> drugs = (List<DrugsBean>) getArguments().getSerializable("data");
        StringBuilder names = new StringBuilder();
        for (DrugsBean drugsBean : drugs) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(drugsBean.getDrugName());
        }
        ((TextView) findViewById(R.id.tv_title)).setText("缺药提示");
        ((TextView) findViewById(R.id.tv_content)).setText("当前药房缺少：" + names + "\n请修改药品或切换药房");
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvCancel.setText("修改药品");
        tvSure.setText("切换药房");
        tvCancel.setOnClickListener(v -> call(0));
        tvSure.setOnClickListener(v -> call(1));
    }

    private void call(int option) {
        if (onSetDoseTopsListen != null) {
            onSetDoseTopsListen.call(option);
        }
        dismiss();
    }

    public ChineseDrugsTipsDialog setOnDoseTopsListen(OnSetDoseTopsListen onSetDoseTopsListen) {
        this.onSetDoseTopsListen = onSetDoseTopsListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_or_cancel;
    }

    public interface OnSetDoseTopsListen {
        void call(int position);
    }
}
