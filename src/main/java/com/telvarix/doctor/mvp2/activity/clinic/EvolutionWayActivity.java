/*
 * Lets the doctor choose one of four ways to start a prescription and opens the matching screen.
 * init reads "from" (default 1) and, unless it is 2, the registration under "data". onClick then
 * routes each of the four images to its activity. The first three get fromType, the registration
 * and a patient built by patient(); the fourth, OpenPrescriptionActivity, gets only the patient.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.ViewClickUtils;

public class EvolutionWayActivity extends BaseMvpActivity implements ViewClickUtils.Action1<View> {
    @BindView(R.id.evolution_way_1)
    ImageView evolutionWay1;
    @BindView(R.id.evolution_way_2)
    ImageView evolutionWay2;
    @BindView(R.id.evolution_way_3)
    ImageView evolutionWay3;
    @BindView(R.id.evolution_way_4)
    ImageView evolutionWay4;
    /**
     * Value of the "from" extra, forwarded to the next screens under the key "fromType".
     */
    private int fromType;
    private RegisterationRequest data;

    @Override
    public void init(Bundle savedInstanceState) {
        initback();
        setTitle("处方方式选择");
        initback();
        initWhite();
        // getIntExtra falls back to 1 when "from" is missing.
        fromType = getIntent().getIntExtra("from", 1);
        // With from = 2, data stays null, so the first three destinations receive a null "data"
        // and patient() returns null.
        if (fromType != 2)
            data = (RegisterationRequest) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public void initListen() {
        ViewClickUtils.setOnClickListeners(this, evolutionWay1, evolutionWay2, evolutionWay3, evolutionWay4);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.evolution_way_1:
                bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("data", data);
                bundle.putSerializable("patient", patient());
                skipAct(SmartListActivity.class, bundle);
                break;
            case R.id.evolution_way_2:
                bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("data", data);
                bundle.putSerializable("patient", patient());
                skipAct(MedicineListActivity.class, bundle);
                break;
            case R.id.evolution_way_3:
                bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("data", data);
                bundle.putSerializable("patient", patient());
                skipAct(EvolutionHistoryActivity.class, bundle);
                break;
            case R.id.evolution_way_4:
                bundle = new Bundle();
                // OpenPrescriptionActivity reads the patient under "patient" ("data" is a prescription there).
                bundle.putSerializable("patient", patient());
                skipAct(OpenPrescriptionActivity.class, bundle);
                break;
        }
    }

    /**
     * The registered patient in the form the prescription screens read under "patient"; null without a registration.
     */
    private ImPatientModel patient() {
        if (data == null || data.getSuffererVO() == null) {
            return null;
        }
        RegisterationRequest.SuffererVOBean vo = data.getSuffererVO();
        ImPatientModel patient = new ImPatientModel();
        patient.setName(vo.getSuffererName());
        patient.setSuffererId(vo.getSuffererId());
        // The booking form id comes from the registration itself, not from the sufferer record.
        patient.setBookingFormId(data.getBookingFormId());
        // "0" maps to sex 0 and every other value, null included, to 1; calling equals on the
        // literal avoids a null check on vo.getSex().
        patient.setSex("0".equals(vo.getSex()) ? 0 : 1);
        // Casting to int drops any fraction of the parsed value, so 35.8 becomes 35.
        patient.setAge((int) NumUtils.str2Double(vo.getAge()));
        return patient;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_evolution_way;
    }
}
