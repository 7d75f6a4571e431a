/*
 * Reads the current total from the arguments, shows it in the title, and waits for a new total. On
 * sure, it parses the entry and refuses a non-positive or unparsable value with a toast, leaving
 * the dialog open. Otherwise it hands num / total to the listener and dismisses. For example, a
 * total of 30 and an entry of 45 give a factor of 1.5 from NumUtils.div.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.util.NumUtils;

/**
 * Asks for a new total dosage and reports the factor new / old, by which the caller scales every
 * drug. With integer set, only whole numbers can be typed.
 */
public class ChangeNumDialog extends BaseMvpFragmentDialog {
    public static final String TAG = ChangeNumDialog.class.getSimpleName();
    /**
     * Optional callback, set through setOnMultipleChangeListen. Without it, a valid entry just
     * closes the dialog.
     */
    private OnSetMultipleChangeListen onSetMultipleChangeListen;

    public static ChangeNumDialog newInstance(double total) {
        return newInstance(total, false);
    }

    public static ChangeNumDialog newInstance(double total, boolean integer) {
        Bundle args = new Bundle();
        args.putDouble("total", total);
        args.putBoolean("integer", integer);
        ChangeNumDialog fragment = new ChangeNumDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        double total = getArguments().getDouble("total");
        ((TextView) findViewById(R.id.tv_title)).setText("当前总量 " + NumUtils.replace(total) + "，换成");
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入新的总量");
        // Without the decimal flag, the keyboard offers whole numbers only, e.g. 45 but not 45.5.
        etContent.setInputType(getArguments().getBoolean("integer")
                ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String text = etContent.getText().toString().trim();
            // A total of zero or less has nothing to scale and would divide by zero, so the doctor
            // is asked to enter dosages first.
            if (total <= 0) {
                showToast("请先填写药品用量");
                return;
            }
            double num;
            try {
                // Both an empty entry and unparsable text become 0, which the next check refuses.
                num = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num <= 0) {
                showToast("请输入新的总量");
                return;
            }
            if (onSetMultipleChangeListen != null) {
                // The factor is relative, not the new total, e.g. a total of 20 and an entry of 10
                // report 0.5.
                onSetMultipleChangeListen.call(NumUtils.div(num, total));
            }
            dismiss();
        });
    }

    public ChangeNumDialog setOnMultipleChangeListen(OnSetMultipleChangeListen onSetMultipleChangeListen) {
        this.onSetMultipleChangeListen = onSetMultipleChangeListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    public interface OnSetMultipleChangeListen {
        void call(double multiple);
    }
}
