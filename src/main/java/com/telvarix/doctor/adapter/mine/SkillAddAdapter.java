/*
 * Lists chosen skills by name, each with a delete icon that removes the row from the adapter and
 * then passes the removed SkillModel to the registered OnSetSkillRemoveListen so the caller can
 * update its own selection.
 */
package com.telvarix.doctor.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.data.SkillModel;

public class SkillAddAdapter extends BaseQuickAdapter<SkillModel, BaseViewHolder> {


    private OnSetSkillRemoveListen onSetSkillRemoveListen;

    public SkillAddAdapter() {
        super(R.layout.item_skill_add);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SkillModel item) {
        baseViewHolder.setText(R.id.tv_content, item.getBaseName());
        baseViewHolder.getView(R.id.iv_del).setOnClickListener(v->{
            // The item captured at bind time is the one reported to the listener after removal by
            // current position.
            remove(baseViewHolder.getAdapterPosition());
            if (onSetSkillRemoveListen != null) {
                onSetSkillRemoveListen.removeItem(item);
            }
        });
    }

    public void setOnSkillRemoveListen(OnSetSkillRemoveListen onSetSkillRemoveListen) {
        this.onSetSkillRemoveListen = onSetSkillRemoveListen;
    }

    public interface OnSetSkillRemoveListen {
        void removeItem(SkillModel skillModel);
    }
}
