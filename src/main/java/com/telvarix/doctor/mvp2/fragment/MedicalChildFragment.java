/*
 * Shows two of four prescription shortcuts, chosen by the type argument, and opens the matching
 * screen when one is tapped. newInstance stores the type under KEY_MEDIC_TYPE and init reads it to
 * set visibility, so the fragment must be created through newInstance.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionListActivity;
import com.telvarix.doctor.mvp2.activity.medical.ClassicalPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.medical.CommonlyUsedActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;

public class MedicalChildFragment extends BaseMvpFragment {
    /**
     * 显示前两个按钮还是后两个按钮
     */
    public final static String KEY_MEDIC_TYPE = "type";
    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.tv_type_3)
    TextView tvType3;
    @BindView(R.id.tv_type_4)
    TextView tvType4;

    public static MedicalChildFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MEDIC_TYPE, type);
        MedicalChildFragment fragment = new MedicalChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 0 shows tv_type_1 and tv_type_2; every other value, such as 1, shows tv_type_3 and
     * tv_type_4.
     */
    @Override
    protected void init() {
        if (getArguments().getInt(KEY_MEDIC_TYPE) == 0) {
            tvType1.setVisibility(View.VISIBLE);
            tvType2.setVisibility(View.VISIBLE);
            tvType3.setVisibility(View.GONE);
            tvType4.setVisibility(View.GONE);
        } else {
            tvType1.setVisibility(View.GONE);
            tvType2.setVisibility(View.GONE);
            tvType3.setVisibility(View.VISIBLE);
            tvType4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tv_type_1 opens CommonlyUsedActivity and tv_type_2 opens PrescriptionListActivity, both
     * without extras. tv_type_3 and tv_type_4 both open ClassicalPrescriptionActivity and differ
     * only in the "type" extra, 3 and 1 respectively.
     */
    @OnClick({R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3, R.id.tv_type_4})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_type_1:
                skipAct(CommonlyUsedActivity.class);
                break;
            case R.id.tv_type_2:
                skipAct(PrescriptionListActivity.class);
                break;
            case R.id.tv_type_3:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 3);
                skipAct(ClassicalPrescriptionActivity.class,bundle1);
                break;
            case R.id.tv_type_4:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                skipAct(ClassicalPrescriptionActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medical_child;
    }
}
