/*
 * A bottom dialog for choosing a service fee from a wheel of whole amounts, from zero up to a cap.
 * initView reads the base amount, a type and two ids from the arguments, then asks the presenter
 * for the fee settings of that clinic and patient archive. The presenter answers through
 * serverFee. serverFee computes the cap from the type's coefficient, fills the picker and
 * preselects the cap. The current pick is kept in moneySelect and sent to the listener when the
 * user confirms.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.medical.ServerFeeModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;
import com.telvarix.doctor.mvp2.presenter.pharmacy.ServerFeePresenter;
import com.telvarix.doctor.mvp2.view.pharmacy.ServerFeeView;
import com.telvarix.doctor.util.NumUtils;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ServerFeePresenter.class)
public class ServerFeeSettingDialog extends BaseMvpBottomDialog implements ServerFeeView {
    public static final String TAG = ServerFeeSettingDialog.class.getSimpleName();
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.pick_select)
    NumberPickerView pickSelect;
    /**
     * Base amount the coefficient is applied to; read from the arguments.
     */
    private double money;
    /**
     * Amount currently chosen on the wheel; it stays 0 until serverFee fills the picker.
     */
    private double moneySelect;
    /**
     * Chooses the coefficient in serverFee: 0 and 1 each pick one, and any other value picks the
     * third.
     */
    private int type;
    private String clinicId;
    private String sufferPatientArchivesId;
    @PresenterVariable
    ServerFeePresenter serverFeePresenter;

    public static ServerFeeSettingDialog newInstance(double money, int type, String clinicId, String sufferPatientArchivesId) {
        Bundle args = new Bundle();
        args.putDouble("money", money);
        args.putInt("type", type);
        args.putString("clinicId", clinicId);
        args.putString("sufferPatientArchivesId", sufferPatientArchivesId);
        ServerFeeSettingDialog fragment = new ServerFeeSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        money = getArguments().getDouble("money");
        type = getArguments().getInt("type");
        clinicId = getArguments().getString("clinicId");
        sufferPatientArchivesId = getArguments().getString("sufferPatientArchivesId");
        // The wheel stays empty until the presenter calls serverFee with the result.
        serverFeePresenter.getServerFeePresenter(clinicId, sufferPatientArchivesId);
        // Turns the new value into an index into the displayed strings by subtracting the minimum
        // value, then parses that string. The strings are whole numbers built in serverFee.
        pickSelect.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String[] displayedValues = picker.getDisplayedValues();
            if (displayedValues != null) {
                moneySelect = Double.parseDouble(displayedValues[newVal - picker.getMinValue()]);
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
        // With no listener set, confirm does nothing and the dialog stays open.
        tvSure.setOnClickListener(v -> {
            if (onSetServerFeeListen != null) {
                onSetServerFeeListen.setFee(moneySelect);
                dismiss();
            }
        });
    }

    private OnSetServerFeeListen onSetServerFeeListen;


    /**
     * Returns the concrete dialog type so callers can chain calls on it.
     */
    public ServerFeeSettingDialog setOnSetServerFeeListen(OnSetServerFeeListen onSetServerFeeListen) {
        this.onSetServerFeeListen = onSetServerFeeListen;
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_server_tips_input;
    }

    public interface OnSetServerFeeListen {
        void setFee(double fee);
    }

    /**
     * The coefficient arrives as a percentage and is divided by 100. The cap is the base times
     * that factor, and the wheel lists multiples of 5 up to the cap. For example, a base of 123 at
     * 50 gives a factor of 0.5 and a cap of 61.5. steps = floor(61.5 / 5) = 12 gives 0, 5, …, 60,
     * which is 13 entries. floor(61.5) = 61 differs from 60, so 61 is appended.
     */
    @Override
    public void serverFee(ServerFeeModel model) {
        double coe;
        switch (type) {
            case 0:
                coe = NumUtils.div(model.getDiagnosePrescriptionCoefficient(), 100.0);
                break;
            case 1:
                coe = NumUtils.div(model.getZcyCoefficient(), 100.0);
                break;
            default:
                coe = NumUtils.div(model.getHospitalPreparationCoefficient(), 100.0);
        }
        double money = this.money * coe;
        int steps = (int) Math.floor(money / 5);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < steps + 1; i++) {
            list.add(String.valueOf(i * 5));
        }
        // 最大值不是 5 的整数倍时，额外追加取整后的最大值
        if (steps * 5 != (int) Math.floor(money)) {
            list.add(String.valueOf((int) Math.floor(money)));
        }
        // Defaults the choice to the largest entry, which is the cap rounded down, so confirming
        // without scrolling sends the cap.
        moneySelect = Double.parseDouble(list.get(list.size() - 1));
        pickSelect.refreshByNewDisplayedValues(list.toArray(new String[list.size()]));
        // Moves the wheel to the last entry so what is shown matches the value stored in
        // moneySelect.
        pickSelect.setValue(list.size() - 1);
    }
}
