/*
 * Reuses DoseTipsDialog's layout, buttons and choice reporting, and replaces only the texts.
 * Because showTexts is overridden without calling super, this dialog does not call
 * setCancelable(false).
 */
package com.telvarix.doctor.mvp2.dialog;

import android.widget.TextView;

import com.telvarix.doctor.data.DrugsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Names the drugs the pharmacy lacks. Choice 0 goes back to edit the drugs, choice 1 switches the
 * pharmacy; either closes the dialog.
 */
public class ChineseDrugsTipsDialog extends DoseTipsDialog {
    public static final String TAG = ChineseDrugsTipsDialog.class.getSimpleName();

    public static ChineseDrugsTipsDialog newInstance(List<DrugsBean> drugs) {
        // The list is copied into an ArrayList, which is Serializable, so it can go into the
        // bundle under "data".
        return withData(new ChineseDrugsTipsDialog(), new ArrayList<>(drugs));
    }

    @Override
    protected void showTexts(TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvSure) {
        List<DrugsBean> drugs = (List<DrugsBean>) getArguments().getSerializable("data");
        StringBuilder names = new StringBuilder();
        // The separator goes only between names, e.g. two drugs A and B read "A、B".
        for (DrugsBean drugsBean : drugs) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(drugsBean.getDrugName());
        }
        tvTitle.setText("缺药提示");
        tvContent.setText("当前药房缺少：" + names + "\n请修改药品或切换药房");
        tvCancel.setText("修改药品");
        tvSure.setText("切换药房");
    }
}
