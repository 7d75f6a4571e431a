package com.telvarix.doctor.mvp2.dialog;

/**
 * The consultation fee is the doctor's fee: this is the same dialog, known by its own fragment
 * tag, under which the fee screen shows DoctorFeeSettingDialog.
 */
public class ConsultFeeSettingDialog extends DoctorFeeSettingDialog {
    public static final String TAG = ConsultFeeSettingDialog.class.getSimpleName();
}
