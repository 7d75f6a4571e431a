/*
 * A bottom dialog for picking skills on two levels. The left list holds parent categories and the
 * right flexbox shows the children of the selected parent. Tapping a parent makes it the only
 * selected one and swaps in its children. Tapping a child flips its select flag and reports the
 * change to the listener at once. Because changes are reported as they happen, both the cancel and
 * confirm buttons only dismiss; selection state lives in the select flags of the SkillModel
 * objects the adapters hold.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SkillParentAdapter;
import com.telvarix.doctor.adapter.mine.SkillShowAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;
import com.telvarix.zfy_common.widget.data.SkillModel;

import java.io.Serializable;
import java.util.List;

public class SelectSkillDialog extends BaseMvpBottomDialog {
    public static final String TAG = SelectSkillDialog.class.getSimpleName();
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv_patient_skill)
    RecyclerView rvPatientSkill;
    @BindView(R.id.rv_patient_child)
    RecyclerView rvPatientChild;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Optional; without it, child toggles still change the flags but nobody is told.
     */
    private OnSetSelectSkillListen onSetSelectSkillListen;

    /**
     * The list is cast to Serializable, so it must be a serializable List implementation.
     */
    public static SelectSkillDialog newInstance(List<SkillModel> data) {
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) data);
        SelectSkillDialog fragment = new SelectSkillDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private SkillParentAdapter skillParentAdapter;
    private SkillShowAdapter skillShowAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must not be null; it is looped over directly below.
        List<SkillModel> skill = (List<SkillModel>) getArguments().getSerializable("data");
        skillParentAdapter = new SkillParentAdapter();
        rvPatientSkill.setLayoutManager(new LinearLayoutManager(mContext));
        rvPatientSkill.setAdapter(skillParentAdapter);
        // Children flow in rows that wrap. canScrollVertically returns true so the wrapped chips
        // can scroll inside the RecyclerView.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvPatientChild.setLayoutManager(flexboxLayoutManager);
        skillShowAdapter = new SkillShowAdapter(false);
        rvPatientChild.setAdapter(skillShowAdapter);
        skillParentAdapter.setNewData(skill);
        // Each setNewData replaces the previous one, so if several parents are flagged, the last
        // flagged parent's children are shown. If none is flagged, the child list is not filled
        // here.
        for (SkillModel skillModel : skill) {
            if (skillModel.isSelect()) {
                skillShowAdapter.setNewData(skillModel.getChildren());
            }
        }
        skillParentAdapter.setOnItemClickListener((adapter, view, position) -> {
            skillShowAdapter.setNewData(skillParentAdapter.getItem(position).getChildren());
            // Resets every parent's flag so only the tapped row stays selected.
            // notifyDataSetChanged then redraws all rows so the old highlight disappears.
            for (int i = 0; i < skillParentAdapter.getData().size(); i++) {
                skillParentAdapter.getItem(i).setSelect(i == position);
            }
            skillParentAdapter.notifyDataSetChanged();
        });
        //展示选中项的子项
        for (SkillModel skillModel : skill) {
            if (skillModel.isSelect()) {
                skillShowAdapter.setNewData(skillModel.getChildren());
            }
        }
        // Toggles the child in place and redraws only that chip. The listener gets the new state,
        // true for added and false for removed.
        skillShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            SkillModel item = skillShowAdapter.getItem(position);
            item.setSelect(!item.isSelect());
            skillShowAdapter.notifyItemChanged(position);
            if (onSetSelectSkillListen != null) {
                onSetSelectSkillListen.addOrRemoveSkill(item, item.isSelect());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both buttons just close the dialog; each toggle was already reported, so there is nothing
     * left to commit or undo.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    /**
     * Returns the dialog typed as the base class for chained base-dialog calls.
     */
    public BaseMvpBottomDialog setOnSelectSkillListen(OnSetSelectSkillListen onSetSelectSkillListen) {
        this.onSetSelectSkillListen = onSetSelectSkillListen;
        return this;
    }

    public interface OnSetSelectSkillListen {
        void addOrRemoveSkill(SkillModel skillModel, boolean isSelect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_skill;
    }
}
