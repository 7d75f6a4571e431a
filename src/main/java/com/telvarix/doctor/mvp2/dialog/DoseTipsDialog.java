/*
 * A two-button warning. initView looks up the title, content and buttons, lets showTexts fill
 * them, and then wires cancel to choice 0 and sure to choice 1. call reports the choice and
 * dismisses. withData stores the payload under "data", and subclasses use it to build their own
 * instances.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.util.NumUtils;

import java.io.Serializable;

/**
 * Warns that a drug's dosage is above its limit (signUp). Choice 0 goes back to fix the dosage,
 * choice 1 keeps it as entered; either closes the dialog. Subclasses give other texts through
 * showTexts.
 */
public class DoseTipsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = DoseTipsDialog.class.getSimpleName();
    private OnSetDoseTopsListen onSetDoseTopsListen;

    public static DoseTipsDialog newInstance(DrugsBean drugsBean) {
        return withData(new DoseTipsDialog(), drugsBean);
    }

    /**
     * Generic, so each subclass's newInstance returns its own type while sharing the "data" key
     * that showTexts reads.
     */
    static <T extends DoseTipsDialog> T withData(T fragment, Serializable data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        showTexts(findViewById(R.id.tv_title), findViewById(R.id.tv_content), tvCancel, tvSure);
        tvCancel.setOnClickListener(v -> call(0));
        tvSure.setOnClickListener(v -> call(1));
    }

    protected void showTexts(TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvSure) {
        // Only this default text makes the dialog non-cancelable. An override that skips super
        // leaves it cancelable.
        setCancelable(false);
        DrugsBean drugsBean = (DrugsBean) getArguments().getSerializable("data");
        // A missing unit shows as nothing rather than "null". For example, a dosage of 15, a limit
        // of 10 and the unit g show the dosage as 15g and the limit as 10g, with the numbers
        // formatted by NumUtils.replace.
        String unit = drugsBean.getDosageUnit() == null ? "" : drugsBean.getDosageUnit();
        tvTitle.setText("超量提示");
        tvContent.setText(drugsBean.getDrugName() + " 用量 "
                + NumUtils.replace(drugsBean.getDosage()) + unit + "，超过上限 "
                + NumUtils.replace(drugsBean.getSignUp()) + unit);
        tvCancel.setText("修改用量");
        tvSure.setText("确认超量");
    }

    /**
     * The listener is optional; the dialog closes either way.
     */
    private void call(int option) {
        if (onSetDoseTopsListen != null) {
            onSetDoseTopsListen.call(option);
        }
        dismiss();
    }

    public DoseTipsDialog setOnDoseTopsListen(OnSetDoseTopsListen onSetDoseTopsListen) {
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
