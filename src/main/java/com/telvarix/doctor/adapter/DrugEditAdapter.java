/*
 * Edit list of prescribed drugs, each with a plus/minus control for its dose. A dose change is
 * written back into the row's DrugsBean and then reported through an optional listener. The owner
 * can then recompute anything that depends on the doses, reading the updated beans.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.widget.AddAndSubView;

public class DrugEditAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {
    private OnDrugChangeListen onDrugChangeListen;

    public void setOnDrugChangeListen(OnDrugChangeListen onDrugChangeListen) {
        this.onDrugChangeListen = onDrugChangeListen;
    }

    public DrugEditAdapter() {
        super(R.layout.item_drugs_edit, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        helper.setText(R.id.tv_drugs_name, item.getDrugName());
        helper.setText(R.id.tv_unit, item.getUnitName());
        AddAndSubView addAndSubView = helper.getView(R.id.view_operate);
        addAndSubView.setNum(item.getDosage());
        // The callback is replaced on every bind, so a recycled control always writes to the bean
        // it currently shows. The bean is updated before the listener fires, so the listener sees
        // the new dose.
        addAndSubView.setOnSetDosageChange(r -> {
            item.setDosage(r);
            if (onDrugChangeListen != null) {
                onDrugChangeListen.drugChangeListen();
            }
        });
    }

    public interface OnDrugChangeListen {
        void drugChangeListen();
    }
}
