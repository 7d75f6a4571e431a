/*
 * Shows skill names filtered by a search substring, keeping the unfiltered list in childData so
 * that both new data and a new query rebuild the visible list through setNewData.
 */
package com.telvarix.doctor.adapter.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.data.SkillModel;

import java.util.ArrayList;
import java.util.List;

public class SkillShowAdapter extends BaseQuickAdapter<SkillModel, BaseViewHolder> {

    private List<SkillModel> childData;
    private String search = "";
    /**
     * When true, every row is drawn selected whatever the model's own flag says.
     */
    private boolean isSelect;

    public SkillShowAdapter(boolean isSelect) {
        super(R.layout.item_skill_show);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SkillModel item) {
        baseViewHolder.setText(R.id.tv_content, item.getBaseName());
        baseViewHolder.getView(R.id.tv_content).setSelected(isSelect ? true : item.isSelect());
    }

    /**
     * Stores the full list and applies the current search, so a query set before data arrives
     * still filters it.
     */
    public void setSkillData(List<SkillModel> skillModels) {
        this.childData = skillModels;
        List<SkillModel> list = new ArrayList<>();
        for (SkillModel model : skillModels) {
            if (TextUtils.isEmpty(search) || model.getBaseName().contains(search)) {
                list.add(model);
            }
        }
        setNewData(list);
    }

    /**
     * Filters childData, so setSkillData must run first; an empty query shows all, otherwise
     * matching is a case-sensitive contains on the base name.
     */
    public void searchText(String str) {
        this.search = str;
        List<SkillModel> list = new ArrayList<>();
        for (SkillModel model : childData) {
            if (TextUtils.isEmpty(str) || model.getBaseName().contains(str)) {
                list.add(model);
            }
        }
        setNewData(list);
    }
}
