/*
 * Shows a bottom dialog for picking one accessory item, with a left list of groups and a right,
 * wrap-flowing panel of one group's children. The groups and the items already chosen arrive as
 * serializable arguments from newInstance. initView builds both lists, then getPhaData fills them
 * and marks each child whose base name matches a chosen item's name, and initListen wires up the
 * taps. Tapping a group swaps the right panel to that group's children and makes it the only
 * selected group. Tapping an unmarked child marks it, reports a new item together with the group
 * list to the listener, and closes the dialog.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SkillParentAdapter;
import com.telvarix.doctor.adapter.mine.SkillShowAdapter;
import com.telvarix.doctor.data.PlasterModel;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.zfy_common.widget.data.SkillModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPlasterDialog extends BaseMvpFragmentDialog {
    public static String TAG = SelectPlasterDialog.class.getSimpleName();
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv_pharmacy)
    RecyclerView rvPharmacy;
    @BindView(R.id.rv_pharmacy_child)
    RecyclerView rvPharmacyChild;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SkillParentAdapter pharmacyLeftAdapter;
    private SkillShowAdapter pharmacyRightAdapter;
    /**
     * Items chosen before the dialog opened; they are compared by name with each child's base
     * name.
     */
    private ArrayList<PlasterModel> dataSelect;
    private ArrayList<SkillModel> plasterGroups;

    /**
     * Optional listener; when it is null, a child tap still marks the child and closes the dialog
     * but reports nothing.
     */
    private OnSetSelectListen onSetSelectListen;
    

    /**
     * 获取药方
     */
    private void getPhaData() {
        // Both lists are read back under the keys newInstance used; a null list here would throw
        // in the loops below.
        plasterGroups = (ArrayList<SkillModel>) getArguments().getSerializable("data");
        dataSelect = (ArrayList<PlasterModel>) getArguments().getSerializable("dataSelect");
        // 设置左边adapter
        pharmacyLeftAdapter.addData(plasterGroups);
        
        // Matching uses exact string equality and rewrites every child's flag. For example, with
        // chosen names [A] and children A and B, A ends up marked and B cleared, even if B was
        // marked on arrival.
        for (SkillModel group : plasterGroups) {
            for (SkillModel p : group.getChildren()) {
                // 检查已选择的药方
                boolean isSelect = false;
                for (PlasterModel selectBean : dataSelect) {
                    if (selectBean.getName().equals(p.getBaseName())) {
                        isSelect = true;
                    }
                }
                p.setSelect(isSelect);
            }
        }
        // 获取选中的药方
        for (SkillModel group : plasterGroups) {
            if (group.isSelect()) {
                // 设置右边adapter
                pharmacyRightAdapter.addData(group.getChildren());
            }
        }
        tvTitle.setText("选择辅料");
    }

    public static SelectPlasterDialog newInstance(List<SkillModel> costomMadeList, List<PlasterModel> dataSelect) {
        Bundle bundle = new Bundle();
        SelectPlasterDialog fragment = new SelectPlasterDialog();
        bundle.putSerializable("data", (Serializable) costomMadeList);
        bundle.putSerializable("dataSelect",(Serializable) dataSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setGravityType(Gravity.BOTTOM);
        rvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows wrap onto new lines, and vertical scrolling is turned off for the right panel's
        // layout manager.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPharmacy.setVisibility(View.VISIBLE);
        // 设置FlexboxLayoutManager
        rvPharmacyChild.setLayoutManager(flexboxLayoutManager);
        // Both adapters must exist before getPhaData adds data and before initListen attaches
        // listeners, which is why those two calls come last.
        pharmacyLeftAdapter = new SkillParentAdapter();
        pharmacyRightAdapter = new SkillShowAdapter(false);
        rvPharmacyChild.setAdapter(pharmacyRightAdapter);
        rvPharmacy.setAdapter(pharmacyLeftAdapter);
        tvClose.setText("取消");
        getPhaData(); // 加载数据
        initListen();
    }

    private void initListen() {
        pharmacyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setNewData replaces the right list, so only the tapped group's children show. The
            // loop then makes the tapped group the only selected one; for example, tapping
            // position 2 of 4 leaves the flags false, false, true, false.
            pharmacyRightAdapter.setNewData(pharmacyLeftAdapter.getItem(position).getChildren());
            for (int i = 0; i < pharmacyLeftAdapter.getData().size(); i++) {
                pharmacyLeftAdapter.getData().get(i).setSelect(i == position);
            }
            pharmacyLeftAdapter.notifyDataSetChanged();
        });
        pharmacyRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            SkillModel child = pharmacyRightAdapter.getItem(position);
            // A child that is already marked is ignored and the dialog stays open.
            if (!child.isSelect()) {
                child.setSelect(true);
                if (onSetSelectListen != null) {
                    // The new item carries the child's base name and a fixed amount text, and the
                    // whole left group list, with its current flags, is passed along with it.
                    PlasterModel plasterModel = new PlasterModel(child.getBaseName(), "适量");
                    onSetSelectListen.selectPlaster(pharmacyLeftAdapter.getData(), plasterModel);
                }
                // Dismiss happens whether or not a listener is set.
                dismiss();
            }
        });
        tvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callback for a picked child; it receives the left group list and the newly built item.
     */
    public interface OnSetSelectListen {
        void selectPlaster(List<SkillModel> dataList, PlasterModel plasterModel);
    }

    /**
     * Returns this dialog so the setter can be chained after newInstance.
     */
    public SelectPlasterDialog setOnSetSelectListen(OnSetSelectListen onSetSelectListen) {
        this.onSetSelectListen = onSetSelectListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pharmacy;
    }
}
