package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Asks for a usage typed freely (the "other" choice of the usage grid) and reports it.
 * An entry that accept refuses (here an empty one) is met with the hint as a toast and the dialog
 * stays open. Subclasses ask for other texts by giving their own title, hint and accept.
 */
public class InputDrugsWayDialog extends BaseMvpFragmentDialog {
    public static final String TAG = InputDrugsWayDialog.class.getSimpleName();
    private OnSetSaveListen onSetSaveListen;

    public static InputDrugsWayDialog newInstance() {
        return withArgs(new InputDrugsWayDialog());
    }

    static <T extends InputDrugsWayDialog> T withArgs(T fragment) {
        fragment.setArguments(new Bundle());
        return fragment;
    }

    protected String title() {
        return "其他用法";
    }

    protected String hint() {
        return "请输入用法";
    }

    /**
     * The text to report for the trimmed entry, or null to refuse it.
     */
    protected String accept(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint(hint());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String text = accept(etContent.getText().toString().trim());
            if (text == null) {
                showToast(hint());
                return;
            }
            if (onSetSaveListen != null) {
                onSetSaveListen.call(text);
            }
            dismiss();
        });
    }

    public InputDrugsWayDialog setOnSaveListen(OnSetSaveListen onSetSaveListen) {
        this.onSetSaveListen = onSetSaveListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    public interface OnSetSaveListen {
        void call(String text);
    }
}
