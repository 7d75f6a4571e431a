/*
 * Renders one prescription per row of an order's drug list: pharmacy logo and name, the drugs with
 * their dosages, the split usage directions and the take-time and take-way texts. Two adapter-wide
 * settings, orderType and drugType, are shared by every row. Set them before the data is bound, or
 * call a notify method afterwards, because rows already on screen keep what they were bound with.
 * The per-row data comes entirely from OrderDetailModel.OrderListInfoBean.
 */
package com.telvarix.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.OrderDetailModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.NumUtils;

public class OrderDrugsAdapter extends BaseQuickAdapter<OrderDetailModel.OrderListInfoBean, BaseViewHolder> {
    /**
     * 1 means a herbal prescription, and any other value means a prepared-medicine prescription.
     * It chooses the type label and the three unit labels in convert.
     */
    private int orderType=1;
    public OrderDrugsAdapter() {
        super(R.layout.item_prescription_order, null);
    }
    /**
     * Shown as the prescription name on every row. The empty default leaves that view blank.
     */
    private String drugType="";

    /**
     * Applies to all rows. Rows already bound only change after the list is notified.
     */
    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    /**
     * Applies to all rows. Rows already bound only change after the list is notified.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailModel.OrderListInfoBean item) {
        ImageView iv_pharmacy_head=helper.getView(R.id.iv_pharmacy_head);
        LinearLayout bt_select_pharmacy=helper.getView(R.id.bt_select_pharmacy);
        TextView tv_pharmacy_select=helper.getView(R.id.tv_pharmacy_select);
        TextView tv_prescription_name=helper.getView(R.id.tv_prescription_name);
        TextView tv_pharmacy_name=helper.getView(R.id.tv_pharmacy_name);
        TextView tv_prescription_type=helper.getView(R.id.tv_prescription_type);
        TextView tv_prescription_detail=helper.getView(R.id.tv_prescription_detail);
        LinearLayout bt_edit_pharmacy=helper.getView(R.id.bt_edit_pharmacy);
        TextView tv_del=helper.getView(R.id.tv_del);
        TextView tv_agree=helper.getView(R.id.tv_agree);
        TextView tv_no_agree=helper.getView(R.id.tv_no_agree);
        TextView tv_error=helper.getView(R.id.tv_error);
        RelativeLayout bt_usage=helper.getView(R.id.bt_usage);
        TextView tv_usage=helper.getView(R.id.tv_usage);
        RelativeLayout bt_usage_time=helper.getView(R.id.bt_usage_time);

        TextView tv_usage_time=helper.getView(R.id.tv_usage_time);
        RelativeLayout bt_usage_way=helper.getView(R.id.bt_usage_way);
        TextView tv_usage_way=helper.getView(R.id.tv_usage_way);
        EditText et_total_pair=helper.getView(R.id.et_total_pair);
        EditText et_day_pair=helper.getView(R.id.et_day_pair);
        EditText et_time_pair=helper.getView(R.id.et_time_pair);

        tv_prescription_name.setText(drugType);
        tv_pharmacy_name.setText(item.getTisanesCenterName());

        // Reset first so a recycled row does not show the previous order's drugs when this item's
        // list is null or empty.
        tv_prescription_detail.setText("");
        tv_prescription_detail.setVisibility(View.GONE);
        if (item.getDrugListInfo()!=null) {
            // Each drug is written as "name  dosage+unit，". The last full-width comma is removed,
            // so "A  10g，B  5g，" becomes "A  10g，B  5g". A null or empty list leaves the detail
            // view empty and hidden.
            StringBuffer sb=new StringBuffer();
            for (DrugsBean drugs : item.getDrugListInfo()) {
                sb.append(drugs.getDrugName()+"  "+ NumUtils.replace(drugs.getDosage())+drugs.getUnitName()+"，");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length()-1);
                tv_prescription_detail.setText(sb);
                tv_prescription_detail.setVisibility(View.VISIBLE);
            }
        }

        // The dollar sign is escaped because split takes a regex, where a bare "$" would match the
        // end of input. Parts are usage, total count, per-day count and per-time count. For
        // example, "oral$7$1$2" gives usage "oral", total 7, daily 1 and per-dose 2.
        String[] directions=item.getDirections().split("\\$");
        // Any other number of parts leaves the four views unchanged. A null directions string
        // throws before this check.
        if (directions.length==4){
            tv_usage.setText(directions[0]);
            et_total_pair.setText(directions[1]);
            et_day_pair.setText(directions[2]);
            et_time_pair.setText(directions[3]);
        }

        // With orderType 1 and directions "oral$7$1$2", the row reads as 7 doses, 1 per day, each
        // split into 2 takings. Otherwise it reads as 7 boxes, 1 time a day, 2 pills each time.
        if (orderType==1){
            tv_prescription_type.setText("中草药方");
            helper.setText(R.id.tv_unit1,"剂，每日")
                    .setText(R.id.tv_unit2,"剂，每剂分")
                    .setText(R.id.tv_unit3,"次服用");
        }else {
            tv_prescription_type.setText("成药方");
            helper.setText(R.id.tv_unit1,"盒，每日")
                    .setText(R.id.tv_unit2,"次，每次服用")
                    .setText(R.id.tv_unit3,"粒");
        }
        // Both a null and an empty take-time fall back to the text "无".
        if (item.getTakeTime()!=null&&!TextUtils.isEmpty(item.getTakeTime())){
            tv_usage_time.setText(item.getTakeTime());
        }else {
            tv_usage_time.setText("无");
        }
        // Both a null and an empty take-directions fall back to the text "无".
        if (item.getTakeDirections()!=null&&!TextUtils.isEmpty(item.getTakeDirections())){
            tv_usage_way.setText(item.getTakeDirections());
        }else {
            tv_usage_way.setText("无");
        }

        // The logo URL is loaded as given, with icon_place as the placeholder.
        GlideLoader.loadNetWorkResource(mContext,item.getTisanesLogo(), R.mipmap.icon_place,iv_pharmacy_head);
    }
}
