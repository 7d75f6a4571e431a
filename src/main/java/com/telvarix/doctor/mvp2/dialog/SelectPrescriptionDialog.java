/*
 * Shows a centered dialog that lists the MedPreBean entries passed through newInstance and reports
 * a tapped position to a listener. The list is read back from the arguments in initView and handed
 * straight to the adapter. Taps arrive through the adapter's item-child click callback rather than
 * whole-row clicks.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.SelectPrescriptionAdapter;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

import java.io.Serializable;
import java.util.List;

public class SelectPrescriptionDialog extends BaseMvpFragmentDialog {
    public final static String TAG = SelectPrescriptionDialog.class.getName();
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;

    private OnSetChoiceListen onSetChoiceListen;


    public static SelectPrescriptionDialog newInstance(List<MedPreBean> data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        SelectPrescriptionDialog fragment = new SelectPrescriptionDialog();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // This is the same list given to newInstance, read back under the data key.
        List<MedPreBean> data = (List<MedPreBean>) getArguments().getSerializable("data");
        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        SelectPrescriptionAdapter chufangjiAdapter = new SelectPrescriptionAdapter(data);
        rvDrugs.setAdapter(chufangjiAdapter);
        chufangjiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener the tap does nothing and the dialog stays open; with one, the
                // position is reported first and then the dialog closes.
                if (onSetChoiceListen != null) {
                    onSetChoiceListen.clickPosition(position);
                    dismiss();
                }
            }
        });
    }

    public interface OnSetChoiceListen {
        void clickPosition(int position);
    }

    /**
     * Returns the base type, so a chained call only sees BaseMvpFragmentDialog methods.
     */
    public BaseMvpFragmentDialog setOnSetChoiceListen(OnSetChoiceListen onSetChoiceListen) {
        this.onSetChoiceListen = onSetChoiceListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_prescription;
    }
}
