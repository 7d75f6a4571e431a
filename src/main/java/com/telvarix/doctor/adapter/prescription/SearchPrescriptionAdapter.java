/*
 * Binds one drug search result as a row with its name, an optional alias, a price or stock
 * warning, and a replace entry. Two flags are fixed at construction. isComment hides both the
 * price and the replace entry, while isChinese quotes the price per pack instead of per unit name.
 * Taps on ll_replace are forwarded through the item-child-click listener.
 */
package com.telvarix.doctor.adapter.prescription;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;

public class SearchPrescriptionAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {
    /**
     * Both flags stay false when the no-argument constructor is used, so the price shows per unit
     * name.
     */
    private boolean isChinese;
    private boolean isComment;

    public SearchPrescriptionAdapter() {
        super(R.layout.item_search_prescription, null);
    }

    public SearchPrescriptionAdapter(boolean isChinese) {
        super(R.layout.item_search_prescription, null);
        this.isChinese = isChinese;
    }

    public SearchPrescriptionAdapter(boolean isComment, boolean isChinese) {
        super(R.layout.item_search_prescription, null);
        this.isComment = isComment;
        this.isChinese = isChinese;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        // When an alias is present it is appended in parentheses. For example, name X with alias Y
        // gives "X（Y)".
        if (item.getAlias() != null&&!TextUtils.isEmpty(item.getAlias())){
            helper.setText(R.id.tv_content, item.getDrugName()+"（" + item.getAlias() + ")");
        }else {
            helper.setText(R.id.tv_content, item.getDrugName());
        }

        View llReplace = helper.getView(R.id.ll_replace);
        TextView tvPrice = helper.getView(R.id.tv_price);
        if (isComment) {
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            if (isChinese) {
                helper.setText(R.id.tv_price, item.getBuyingPrice() + "元/" + item.getPack());
            } else {
                helper.setText(R.id.tv_price, item.getBuyingPrice() + "元/" + item.getUnitName());
            }
        }
        // The stock check runs after the price text, so an out-of-stock drug replaces the price
        // with "此药房缺药" in the warning colour. In comment mode tv_price stays hidden either way.
        if (item.isEnough()) {
            llReplace.setVisibility(View.GONE);
            tvPrice.setTextColor(Color.parseColor("#999999"));
        } else {
            tvPrice.setTextColor(Color.parseColor("#C4A46A"));
            tvPrice.setText("此药房缺药");
            llReplace.setVisibility(View.VISIBLE);
            // The replace entry shows only when the drug is short, has at least one replacement,
            // and comment mode is off.
            if (item.getReplaceableDrugList() != null && item.getReplaceableDrugList().size() > 0) {
                //替换和库存
                if (isComment) {
                    llReplace.setVisibility(View.GONE);
                } else {
                    llReplace.setVisibility(View.VISIBLE);
                }
            } else {
                llReplace.setVisibility(View.GONE);
            }
        }
        // The click is registered on every row, but a row whose replace entry is hidden cannot be
        // tapped there.
        helper.addOnClickListener(R.id.ll_replace);
    }
}
