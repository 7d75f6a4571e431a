package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.telvarix.doctor.R;
import com.telvarix.doctor.util.NumUtils;

/**
 * Asks for the doctor's consultation fee in yuan and reports it as plain number text (e.g. "50").
 * An empty, negative or non-numeric entry is refused with a toast and the dialog stays open.
 */
public class DoctorFeeSettingDialog extends InputDrugsWayDialog {
    public static final String TAG = DoctorFeeSettingDialog.class.getSimpleName();

    public static DoctorFeeSettingDialog newInstance() {
        return withArgs(new DoctorFeeSettingDialog());
    }

    @Override
    protected String title() {
        return "设置诊金（元）";
    }

    @Override
    protected String hint() {
        return "请输入诊金";
    }

    @Override
    protected String accept(String text) {
        try {
            double fee = Double.parseDouble(text);
            return fee < 0 ? null : NumUtils.replace(fee);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((EditText) findViewById(R.id.et_content)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
