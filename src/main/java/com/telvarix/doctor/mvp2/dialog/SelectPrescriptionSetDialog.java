/*
 * Shows a bottom dialog where one inquiry form is chosen from the list passed to newInstance and
 * then confirmed with a button. Tapping a row makes it the only selected one. The confirm button
 * looks for the selected form and hands it to the listener before closing, while cancel just
 * closes. Views are bound in onCreateView and unbound in onDestroyView, so the view fields are
 * valid only between those two calls.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.inquiry.SelectInquiryAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;

import java.io.Serializable;
import java.util.List;

public class SelectPrescriptionSetDialog extends BaseMvpBottomDialog {
    public final static String TAG = SelectPrescriptionSetDialog.class.getSimpleName();


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_ban)
    RecyclerView rvBan;

    private SelectInquiryAdapter selectBanAdapter;

    private OnSelectBanListen onSelectBanListen;
    /**
     * Set in onCreateView; onDestroyView calls it without a null check.
     */
    Unbinder unbinder;

    public static SelectPrescriptionSetDialog newInstance(List<InquiryPaper> costomMadeList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) costomMadeList);
        SelectPrescriptionSetDialog fragment = new SelectPrescriptionSetDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("问诊单选择");
        List<InquiryPaper> data = (List<InquiryPaper>) getArguments().getSerializable("data");
        selectBanAdapter = new SelectInquiryAdapter();
        rvBan.setLayoutManager(new LinearLayoutManager(mContext));
        rvBan.setAdapter(selectBanAdapter);
        selectBanAdapter.setNewData(data);
        // Single choice: every row's flag is rewritten, so tapping row 1 of 3 gives false, true,
        // false. The full refresh redraws both the old and the new choice.
        selectBanAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < selectBanAdapter.getData().size(); i++) {
                selectBanAdapter.getItem(i).setSelect(i == position);
            }
            selectBanAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has created the view, and the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, confirm does nothing at all, not even the toast for an
                // empty choice.
                if (onSelectBanListen != null) {
                    InquiryPaper item = null;
                    // If several items are flagged, the loop keeps the last one.
                    for (InquiryPaper itemBean : selectBanAdapter.getData()) {
                        if (itemBean.isSelect()) {
                            item = itemBean;
                        }
                    }
                    if (item != null) {
                        onSelectBanListen.select(item);
                        dismiss();
                    } else {
                        showToast("请选择问诊单");
                    }
                }
                break;
        }
    }

    public interface OnSelectBanListen {
        void select(InquiryPaper item);
    }

    /**
     * Returns this dialog as its base type so the setter can be chained.
     */
    public BaseMvpBottomDialog selectOnBanListen(OnSelectBanListen onSelectBanListen) {
        this.onSelectBanListen = onSelectBanListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_ban;
    }
}
