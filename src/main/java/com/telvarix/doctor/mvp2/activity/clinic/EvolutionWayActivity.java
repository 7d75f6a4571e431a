package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.EditPrescriptionModel;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.util.ViewClickUtils;

/**
 * Picks how a prescription is started. Each option passes fromType and the registration on.
 */
public class EvolutionWayActivity extends BaseMvpActivity implements ViewClickUtils.Action1<View> {
    @BindView(R.id.evolution_way_1)
    ImageView evolutionWay1;
    @BindView(R.id.evolution_way_2)
    ImageView evolutionWay2;
    @BindView(R.id.evolution_way_3)
    ImageView evolutionWay3;
    @BindView(R.id.evolution_way_4)
    ImageView evolutionWay4;
    private int fromType;
    private RegisterationRequest data;

    @Override
    public void init(Bundle savedInstanceState) {
        initback();
        setTitle("处方方式选择");
        initback();
        initWhite();
        // fromType defaults to 1 when "from" is absent. InterrogationSelectActivity sends 1.
        fromType = getIntent().getIntExtra("from", 1);
        // When fromType is 2, data stays null and is passed on as null.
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
            // Options 1 to 3 pass the raw fromType. EvolutionHistoryActivity later encodes it with
            // units digit 3.
            case R.id.evolution_way_1:
                bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("data", data);
                skipAct(SmartListActivity.class, bundle);
                break;
            case R.id.evolution_way_2:
                bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("data", data);
                skipAct(MedicineListActivity.class, bundle);
                break;
            case R.id.evolution_way_3:
                bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("data", data);
                skipAct(EvolutionHistoryActivity.class, bundle);
                break;
            case R.id.evolution_way_4:
                bundle = new Bundle();
                EditPrescriptionModel editPrescriptionModel = new EditPrescriptionModel();
                editPrescriptionModel.setRegisterationRequest(data);
                // For example, fromType 1 gives 14 and fromType 2 gives 24.
                editPrescriptionModel.setFromType(fromType * 10 + 4);
                bundle.putSerializable("data", editPrescriptionModel);
                skipAct(OpenPrescriptionActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_evolution_way;
    }
}
