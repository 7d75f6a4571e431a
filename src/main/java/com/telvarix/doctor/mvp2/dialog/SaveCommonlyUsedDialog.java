package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Asks for a name under which the drugs are saved as a commonly used prescription, and reports it.
 * An empty entry is refused with a toast and the dialog stays open.
 */
public class SaveCommonlyUsedDialog extends BaseMvpFragmentDialog {
    public static final String TAG = SaveCommonlyUsedDialog.class.getSimpleName();
    private OnSetSaveListen onSetSaveListen;

    public static SaveCommonlyUsedDialog newInstance() {
        Bundle args = new Bundle();
        SaveCommonlyUsedDialog fragment = new SaveCommonlyUsedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("保存为常用方");
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入处方名称");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String text = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                showToast("请输入处方名称");
                return;
            }
            if (onSetSaveListen != null) {
                onSetSaveListen.call(text);
            }
            dismiss();
        });
    }

    public SaveCommonlyUsedDialog setOnSaveListen(OnSetSaveListen onSetSaveListen) {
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
