/*
 * Edits a Chinese-medicine prescription using two row kinds. Type 0 rows show a drug with dosage,
 * producer address, price line, unit and add, reduce, delete and unit-select controls; type 1 rows
 * hold a search box. The stock flag from getIfLackRepertory decides which details show and the
 * name color. Dosage and delete actions update the bean or the list and then report a position
 * through inputNum, while the unit button goes to the host as a child click. Typing is debounced
 * by EditSearchTextWatcher before searchDrugs is called.
 */
package com.telvarix.doctor.adapter.drugs;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.RxTimer;

/**
 * Describe: 中药种类
 */

public class EditChineseDrugsAdapter extends BaseMultiItemQuickAdapter<DrugsBean, BaseViewHolder> {

    /**
     * Package-private so EditSearchTextWatcher can reach it; while null, no callbacks are made.
     */
    OnSearchDrugsListen onSearchDrugsListen;
    private Activity activity;

    public EditChineseDrugsAdapter(Activity activity) {
        super(null);
        this.activity = activity;

        addItemType(0, R.layout.item_edit_chinese_drugs);
        addItemType(1, R.layout.item_edit_chinese_drugs_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        // A new timer is made on every bind and used only by this bind's search watcher.
        RxTimer timer = new RxTimer();
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_drugs_name, item.getDrugName())
                        .setText(R.id.tv_product_address, item.getDrugProduceAddress());

                TextView tvSku = helper.getView(R.id.tv_sku);
                TextView tvproduct = helper.getView(R.id.tv_product_address);
                View ivSelect = helper.getView(R.id.iv_select);
                // The select mark shows only when getRetailSale is exactly 1.
                ivSelect.setVisibility(item.getRetailSale() == 1 ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_diagnose, NumUtils.replace(item.getDosage()));
                //替换的背景
                View ll_replace = helper.getView(R.id.ll_replace);
                TextView tvDrugsName = helper.getView(R.id.tv_drugs_name);
                //添加数量
                helper.getView(R.id.bt_add_drugs).setOnClickListener(v -> {

                    // Here the row is redrawn before the listener is told, and the position is
                    // read again for the callback.
                    item.setDosage(item.getDosage() + 1);
                    this.notifyItemChanged(helper.getAdapterPosition());
                    if (onSearchDrugsListen != null)
                        onSearchDrugsListen.inputNum(helper.getAdapterPosition());
                });
                //是否缺货
                ll_replace.setVisibility(item.getIfLackRepertory() == 1 ? View.GONE : View.VISIBLE);
                if (item.getIfLackRepertory() == 1) {
                    tvSku.setVisibility(View.VISIBLE);
                    tvproduct.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the price line's space in the row, while GONE removes the
                    // address line's.
                    tvSku.setVisibility(View.INVISIBLE);
                    tvproduct.setVisibility(View.GONE);
                }
                tvDrugsName.setTextColor(mContext.getResources().getColor(item.getIfLackRepertory() == 1 ? R.color.colorDoctorName : R.color.lightGray));
                //减少一次
                helper.getView(R.id.bt_reduce_drugs).setOnClickListener(v -> {
                    // The position is saved before a possible remove, so inputNum reports where
                    // the item was. At dosage 0 a click removes the row: 1 drops to 0, and the
                    // next click removes it.
                    int position = helper.getAdapterPosition();
                    if (item.getDosage() <= 0) {
                        this.remove(helper.getAdapterPosition());
                    } else {
                        item.setDosage(item.getDosage() - 1);

                        this.notifyItemChanged(helper.getAdapterPosition());
                    }
                    if (onSearchDrugsListen != null)
                        onSearchDrugsListen.inputNum(position);

                });

                StringBuffer szHospital = new StringBuffer();
                // Retail price and retail unit for shared drugs, buying price and unit name
                // otherwise; the dosage form follows only when preparation and type name are both
                // set.
                szHospital.append(NumUtils.replace(item.isShare() ? item.getRetailPrice() : item.getBuyingPrice()) + "元/" + (item.isShare() ? item.getRetailUnit() : item.getUnitName()) + "      ");
                if (item.getPreparation() != null && item.getDrugTypeName() != null)
                    szHospital.append(NumUtils.replace(item.getDosageName()) + item.getPreparation() + "(" + item.getDrugTypeName() + ")");
                tvSku.setText(szHospital);
                //删除
                helper.getView(R.id.iv_del).setOnClickListener(v -> {
                    int position = helper.getAdapterPosition();
                    if (position < 0) return;
                    this.remove(position);
                    // Unlike AddChineseDrugsAdapter, a delete here also calls inputNum, with the
                    // position read before the removal.
                    if (onSearchDrugsListen != null)
                        onSearchDrugsListen.inputNum(position);
                });
                // The unit label uses the same shared/non-shared choice as the price line; the
                // select-unit button reaches the host as a child click.
                helper.setText(R.id.tv_unit_name, item.isShare() ? item.getRetailUnit() : item.getUnitName());
                helper.addOnClickListener(R.id.bt_select_unit);
                break;
            case 1:
                EditText etDrugsName = helper.getView(R.id.et_drugs_search);
                // 监听文字的改变
                EditSearchTextWatcher addSearchTextWatcher = new EditSearchTextWatcher(this, timer, etDrugsName,item);
                // Detaching the watcher kept in the tag before restoring the text stops setText
                // from starting a search, and stops watchers stacking on recycled views.
                if (etDrugsName.getTag() != null && etDrugsName.getTag() instanceof TextWatcher) {
                    etDrugsName.removeTextChangedListener((TextWatcher) etDrugsName.getTag());
                }
                etDrugsName.setText(item.getSearchName());
                etDrugsName.addTextChangedListener(addSearchTextWatcher);
                etDrugsName.setTag(addSearchTextWatcher);
                etDrugsName.setOnClickListener(v -> {
                    etDrugsName.setCursorVisible(true);
                    etDrugsName.postDelayed(() -> {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }, 100);
                });
                break;
        }
    }

    public void setOnSearchDrugs(OnSearchDrugsListen onSearchDrugsListen) {
        this.onSearchDrugsListen = onSearchDrugsListen;
    }

    /**
     * searchDrugs receives the trimmed query and its box; inputNum receives the position whose
     * dosage changed or whose row was removed.
     */
    public interface OnSearchDrugsListen {
        void searchDrugs(String name, EditText editText);

        void inputNum(int position);

        void change();
    }
}
