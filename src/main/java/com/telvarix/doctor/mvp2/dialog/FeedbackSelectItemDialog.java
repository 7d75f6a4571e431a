/*
 * Gives SelectItemDialog one of two fixed lists, chosen by the "type" argument, and adds a text
 * callback after the base's pick handling.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom list for the missing-drug feedback form: type 0 offers dose units, type 1 drug forms.
 * A tap reports the chosen text and closes the dialog.
 */
public class FeedbackSelectItemDialog extends SelectItemDialog {
    public static final String TAG = FeedbackSelectItemDialog.class.getSimpleName();
    /**
     * Fixed, read-only lists. Positions index straight into the list shown.
     */
    private static final List<String> UNITS = Arrays.asList("g", "mg", "ml", "片", "粒", "袋", "包", "支", "瓶", "盒");
    private static final List<String> FORMS = Arrays.asList("饮片", "颗粒", "片剂", "胶囊", "丸剂", "散剂", "膏剂", "口服液", "外用");
    private OnSetServerFeeListen onSetServerFeeListen;

    public static FeedbackSelectItemDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FeedbackSelectItemDialog fragment = new FeedbackSelectItemDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<String> items() {
        // Any type other than 0, not only 1, gets the drug forms.
        return getArguments().getInt("type") == 0 ? UNITS : FORMS;
    }

    @Override
    protected void picked(List<String> items, int position) {
        // The base handling runs first. Then the listener gets the text at the tapped position
        // from the same list that was shown.
        super.picked(items, position);
        if (onSetServerFeeListen != null) {
            onSetServerFeeListen.call(items.get(position));
        }
    }

    public FeedbackSelectItemDialog setOnSetServerFeeListen(OnSetServerFeeListen onSetServerFeeListen) {
        this.onSetServerFeeListen = onSetServerFeeListen;
        return this;
    }

    public interface OnSetServerFeeListen {
        void call(String text);
    }
}
