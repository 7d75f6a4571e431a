package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.prescription.SelectBanAdapter;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of taboo options, any number selectable. It works on copies of the given beans, so
 * cancelling leaves the caller's list untouched; sure reports the edited list.
 */
public class SelectBanDialog extends BaseMvpBottomDialog {
    public static final String TAG = SelectBanDialog.class.getSimpleName();
    private OnSelectBanListen onSelectBanListen;

    public static SelectBanDialog newInstance(List<DoctorAdviceListBean.TakeMedicineTimeBean> list) {
        Bundle args = new Bundle();
        args.putSerializable("data", list == null ? new ArrayList<>() : new ArrayList<>(list));
        SelectBanDialog fragment = new SelectBanDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<DoctorAdviceListBean.TakeMedicineTimeBean> data = (List<DoctorAdviceListBean.TakeMedicineTimeBean>) getArguments().getSerializable("data");
        List<DoctorAdviceListBean.TakeMedicineTimeBean> copies = new ArrayList<>();
        for (DoctorAdviceListBean.TakeMedicineTimeBean bean : data) {
            DoctorAdviceListBean.TakeMedicineTimeBean copy = new DoctorAdviceListBean.TakeMedicineTimeBean();
            copy.setBaseName(bean.getBaseName());
            copy.setBaseCodeValue(bean.getBaseCodeValue());
            copy.setSelect(bean.isSelect());
            copies.add(copy);
        }
        ((TextView) findViewById(R.id.tv_title)).setText("选择禁忌");
        RecyclerView rvBan = findViewById(R.id.rv_ban);
        rvBan.setLayoutManager(new LinearLayoutManager(mContext));
        SelectBanAdapter selectBanAdapter = new SelectBanAdapter();
        rvBan.setAdapter(selectBanAdapter);
        selectBanAdapter.setNewData(copies);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setText("确定");
        tvSure.setOnClickListener(v -> {
            if (onSelectBanListen != null) {
                onSelectBanListen.select(selectBanAdapter.getData());
            }
            dismiss();
        });
    }

    public SelectBanDialog selectOnBanListen(OnSelectBanListen onSelectBanListen) {
        this.onSelectBanListen = onSelectBanListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_ban;
    }

    public interface OnSelectBanListen {
        void select(List<DoctorAdviceListBean.TakeMedicineTimeBean> list);
    }
}
