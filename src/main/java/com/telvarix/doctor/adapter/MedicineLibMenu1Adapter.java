/*
 * Two-level expandable menu: each header row holds a nested RecyclerView of child entries backed
 * by its own MedicineLibMenu2Adapter. Tapping a header with no children, or tapping any child,
 * hands that MedicallBean to the listener registered through setOnChildClickLisen. Tapping a
 * header that has children toggles its selected flag instead. The flag is kept in the bean, so
 * expansion survives rebinding.
 */
package com.telvarix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedicallBean;

public class MedicineLibMenu1Adapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {
    private OnSetChildItemClickListen onSetChildItemClickListen;

    public MedicineLibMenu1Adapter() {
        super(R.layout.item_medicine_menu_1, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        helper.setText(R.id.tv_title, item.getMedicalDiagnosisZh());
        RecyclerView rvChild = helper.getView(R.id.rv_child_lib);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous header's children.
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        MedicineLibMenu2Adapter medicineLibMenu2Adapter = new MedicineLibMenu2Adapter(item.getChildmedicalLibraryList());
        rvChild.setAdapter(medicineLibMenu2Adapter);
        rvChild.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        ivArrow.setImageResource(item.isSelected() ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right_down);
        helper.getView(R.id.rl_top_click).setOnClickListener(v -> {
            // The header click reads the child list at click time, so an empty list makes the
            // header act as a leaf entry.
            if (item.getChildmedicalLibraryList().size() == 0) {
                onSetChildItemClickListen.clickChild(item);
            } else {
                item.setSelected(!item.isSelected());
                // Visibility and arrow are updated directly rather than by notifying, because the
                // views in this holder already belong to this item.
                rvChild.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                ivArrow.setImageResource(item.isSelected() ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right_down);
            }
        });
        medicineLibMenu2Adapter.setOnItemClickListener((adapter, view, position) -> {
            onSetChildItemClickListen.clickChild(medicineLibMenu2Adapter.getItem(position));
        });
        // The arrow is hidden for leaf headers, which select the entry rather than expand.
        ivArrow.setVisibility(item.getChildmedicalLibraryList().size() == 0 ? View.GONE : View.VISIBLE);
    }

    public interface OnSetChildItemClickListen {
        void clickChild(MedicallBean item);
    }

    /**
     * The listener must be set before the first header or child click, because both click paths
     * call it directly.
     */
    public void setOnChildClickLisen(OnSetChildItemClickListen onSetChildItemClickListen) {
        this.onSetChildItemClickListen = onSetChildItemClickListen;
    }
}
