/*
 * Builds one message from a VerDrugsModel and offers up to three choices. Each drug with error
 * type 1 adds a must-change line and sets mustChange. Type 2 adds an over-limit line with the
 * limit. Each taboo adds its reminder. mustChange hides the sure button, so the doctor can only
 * edit or switch pharmacy. Every button reports its number through call and then dismisses.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.patient.VerDrugsModel;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.util.NumUtils;

/**
 * Lists what the pharmacy check found: drugs that must be changed (error type 1), dosages above
 * the limit (error type 2) and taboo reminders. Choices: 0 edit the prescription, 1 accept the
 * warnings (offered only when no drug must be changed), 2 pick another pharmacy.
 */
public class DrugsTipsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = DrugsTipsDialog.class.getSimpleName();
    private OnSetDoseTopsListen onSetDoseTopsListen;

    public static DrugsTipsDialog newInstance(VerDrugsModel model) {
        Bundle args = new Bundle();
        args.putSerializable("data", model);
        DrugsTipsDialog fragment = new DrugsTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Back presses and outside touches cannot close the dialog, so it only goes away through
        // one of the buttons.
        setCancelable(false);
        VerDrugsModel model = (VerDrugsModel) getArguments().getSerializable("data");
        StringBuilder content = new StringBuilder();
        boolean mustChange = false;
        // A null drug list or taboo list adds no lines and is not an error.
        if (model.getDrugList() != null) {
            for (DrugsBean drugsBean : model.getDrugList()) {
                // Drugs with any other error type add no line.
                if (drugsBean.getDrugsErrType() == 1) {
                    mustChange = true;
                    content.append(drugsBean.getDrugName()).append("：本药房不可用，请修改或替换\n");
                } else if (drugsBean.getDrugsErrType() == 2) {
                    content.append(drugsBean.getDrugName()).append("：用量超过上限 ")
                            .append(NumUtils.replace(drugsBean.getSignUp())).append("\n");
                }
            }
        }
        if (model.getDrugTabooTypeList() != null) {
            for (VerDrugsModel.DrugTabooTypeListBean taboo : model.getDrugTabooTypeList()) {
                content.append(taboo.getReminder()).append("\n");
            }
        }
        ((TextView) findViewById(R.id.tv_content)).setText(content.toString().trim());
        // For example, a list with one type-2 drug and one type-1 drug sets mustChange, so only
        // the edit and change buttons remain.
        findViewById(R.id.tv_sure).setVisibility(mustChange ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_edit).setOnClickListener(v -> call(0));
        findViewById(R.id.tv_sure).setOnClickListener(v -> call(1));
        findViewById(R.id.tv_change).setOnClickListener(v -> call(2));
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

    public DrugsTipsDialog setOnDoseTopsListen(OnSetDoseTopsListen onSetDoseTopsListen) {
        this.onSetDoseTopsListen = onSetDoseTopsListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drugs_tips;
    }

    public interface OnSetDoseTopsListen {
        void call(int position);
    }
}
