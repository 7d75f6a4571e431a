package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Asks for a usage typed freely (the "other" choice of the usage grid) and reports it.
 * An empty entry is refused with a toast and the dialog stays open.
 */
public class InputDrugsWayDialog extends BaseMvpFragmentDialog {
    public static final String TAG = InputDrugsWayDialog.class.getSimpleName();
    private OnSetSaveListen onSetSaveListen;

    public static InputDrugsWayDialog newInstance() {
        Bundle args = new Bundle();
        InputDrugsWayDialog fragment = new InputDrugsWayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("其他用法");
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入用法");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String text = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                showToast("请输入用法");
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
