/*
 * Shows top-level skill categories by name, marking the selected one through the view's selected
 * state and a white background while the others get the bg_select colour.
 */
package com.telvarix.doctor.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.data.SkillModel;

public class SkillParentAdapter extends BaseQuickAdapter<SkillModel, BaseViewHolder> {

    public SkillParentAdapter() {
        super(R.layout.item_skill_parent);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SkillModel item) {
        baseViewHolder.setText(R.id.tv_content, item.getBaseName());
        // Selection comes from each model, so the caller must update isSelect and refresh to move
        // the highlight.
        baseViewHolder.getView(R.id.tv_content).setSelected(item.isSelect());
        if (item.isSelect()) {
            baseViewHolder.getView(R.id.tv_content).setBackgroundResource(R.color.white);
        } else {
            baseViewHolder.getView(R.id.tv_content).setBackgroundResource(R.color.bg_select);
        }
    }
}
