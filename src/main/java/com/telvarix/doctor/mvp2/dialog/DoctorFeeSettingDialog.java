package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.util.NumUtils;

/**
 * Asks for the doctor's consultation fee in yuan and reports it as plain number text (e.g. "50").
 * An empty or non-numeric entry is refused with a toast and the dialog stays open.
 */
public class DoctorFeeSettingDialog extends BaseMvpFragmentDialog {
    public static final String TAG = DoctorFeeSettingDialog.class.getSimpleName();
    private OnSetSaveListen onSetSaveListen;

    public static DoctorFeeSettingDialog newInstance() {
        Bundle args = new Bundle();
        DoctorFeeSettingDialog fragment = new DoctorFeeSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("设置诊金（元）");
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入诊金");
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            double fee;
            try {
                fee = Double.parseDouble(etContent.getText().toString().trim());
            } catch (NumberFormatException e) {
                showToast("请输入诊金");
                return;
            }
            if (fee < 0) {
                showToast("请输入诊金");
                return;
            }
            if (onSetSaveListen != null) {
                onSetSaveListen.call(NumUtils.replace(fee));
            }
            dismiss();
        });
    }

    public DoctorFeeSettingDialog setOnSaveListen(OnSetSaveListen onSetSaveListen) {
        this.onSetSaveListen = onSetSaveListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    public interface OnSetSaveListen {
        void call(String fee);
    }
}
