/*
 * Binds one editable prescription card per PrescriptionModel. The type picks herbal or ready-made
 * unit labels. Three quantity fields write user edits back into the model through TextWatchers
 * kept in each field's tag, which lets a recycled row drop the previous item's watchers before
 * being refilled. The card also shows a joined drug summary and, when a pharmacy is chosen, its
 * name, logo and an agree or refuse state. That state is found by matching the chosen handle and
 * centre ids in the model's candidate list. Button taps go to the adapter's item-child click
 * listener, and changes to the total count are reported through OnTotalPairChangeListen.
 */
package com.telvarix.doctor.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.ClinicTisanesListBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.PrescriptionModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

/**
 * 单张处方适配器
 */
public class PrescriptionAdapter extends BaseQuickAdapter<PrescriptionModel, BaseViewHolder> {

    /**
     * This may stay null, and the total watcher checks for that before calling it.
     */
    private OnTotalPairChangeListen onTotalPairChangeListen;

    public PrescriptionAdapter() {
        super(R.layout.item_prescription, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PrescriptionModel prescriptionModel) {

        ImageView head = helper.getView(R.id.iv_pharmacy_head);
        LinearLayout ll_select_pharmacy = helper.getView(R.id.bt_select_pharmacy);
        TextView tv_select_pharmacy = helper.getView(R.id.tv_pharmacy_select);
        TextView tv_medicine_title = helper.getView(R.id.tv_prescription_type);
        TextView tv_yanli_title = helper.getView(R.id.tv_prescription_detail);
        TextView tv_yes = helper.getView(R.id.tv_agree);
        TextView tv_no = helper.getView(R.id.tv_no_agree);
        TextView tv_error = helper.getView(R.id.tv_error);
        TextView tv_usage = helper.getView(R.id.tv_usage);
        TextView tv_usage_time = helper.getView(R.id.tv_usage_time);
        TextView tv_usage_way = helper.getView(R.id.tv_usage_way);
        // 1:成药方  0：中药方
        EditText et_total_pair = helper.getView(R.id.et_total_pair);
        EditText et_day_pair = helper.getView(R.id.et_day_pair);
        EditText et_time_pair = helper.getView(R.id.et_time_pair);


        // Any type other than 0 is treated as ready-made, and only the three unit labels and the
        // title change between the two types.
        if (prescriptionModel.getType() == 0) {
            tv_medicine_title.setText("中草药方");
            helper.setText(R.id.tv_unit1, "剂，每日")
                    .setText(R.id.tv_unit2, "剂，每剂分")
                    .setText(R.id.tv_unit3, "次服用");

        } else {
            tv_medicine_title.setText("成药方");
            helper.setText(R.id.tv_unit1, "盒，每日")
                    .setText(R.id.tv_unit2, "次，每次服用")
                    .setText(R.id.tv_unit3, "粒");
        }

        // 移除已添加的TextWatcher ，不然文本会变为第一条内容
        if (et_total_pair.getTag() != null && et_total_pair.getTag() instanceof TextWatcher) {
            et_total_pair.removeTextChangedListener((TextWatcher) et_total_pair.getTag());
        }
        if (et_time_pair.getTag() != null && et_time_pair.getTag() instanceof TextWatcher) {
            et_time_pair.removeTextChangedListener((TextWatcher) et_time_pair.getTag());
        }
        if (et_day_pair.getTag() != null && et_day_pair.getTag() instanceof TextWatcher) {
            et_day_pair.removeTextChangedListener((TextWatcher) et_day_pair.getTag());
        }

        // The fields are filled after the old watchers are removed and before the new ones are
        // added. Because of this ordering, filling a field neither writes into another model nor
        // fires the total-count listener.
        et_total_pair.setText(prescriptionModel.getTotalPair());

        et_time_pair.setText(prescriptionModel.getTimeForPair());

        et_day_pair.setText(prescriptionModel.getDayForPair());


        // Each watcher captures the model bound at this call, so an edit always lands in the item
        // whose values the field currently shows.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保存总剂数并通知监听器
                prescriptionModel.setTotalPair(et_total_pair.getText().toString().trim());
                // The position is read when the text changes rather than at bind time, so it
                // reflects the row's current place in the list.
                if (onTotalPairChangeListen != null) {
                    onTotalPairChangeListen.pairChangeListen(helper.getAdapterPosition());
                }

            }
        };
        // The daily count is stored trimmed and, unlike the total, notifies no one.
        TextWatcher dayWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                prescriptionModel.setDayForPair(et_day_pair.getText().toString().trim());
            }
        };

        // The per-dose count is stored trimmed with no callback.
        TextWatcher timeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                prescriptionModel.setTimeForPair(et_time_pair.getText().toString().trim());

            }
        };
        et_total_pair.addTextChangedListener(totalWatcher);
        et_day_pair.addTextChangedListener(dayWatcher);
        et_time_pair.addTextChangedListener(timeWatcher);

        //把TextWatcher存到tag中，复用时据此移除
        et_total_pair.setTag(totalWatcher);
        et_day_pair.setTag(dayWatcher);
        et_time_pair.setTag(timeWatcher);

        tv_usage.setText(prescriptionModel.getUseType());
        tv_usage_time.setText(prescriptionModel.getUseTime());
        tv_usage_way.setText(prescriptionModel.getUseWay());
        // Each drug is appended as name, formatted dosage and unit followed by a separator. For
        // example, two drugs give "name1 dose1 unit1，name2 dose2 unit2" once the last separator is
        // removed.
        if (prescriptionModel.getDrugsBeans() != null) {
            StringBuffer buffer = new StringBuffer();
            for (DrugsBean b : prescriptionModel.getDrugsBeans()) {
                buffer.append(b.getDrugName() + NumUtils.replace(b.getDosage()) + b.getUnitName() + "，");
            }
            // An empty drug list leaves the buffer empty, and the summary is hidden just as it is
            // for a null list.
            if (buffer.length() > 0) {
                buffer.deleteCharAt(buffer.length() - 1);
                tv_yanli_title.setText(buffer);
                tv_yanli_title.setVisibility(View.VISIBLE);
            } else {
                tv_yanli_title.setVisibility(View.GONE);
            }
        } else {
            tv_yanli_title.setVisibility(View.GONE);
        }

        // A chosen pharmacy shows its summary block and hides the prompt to select one. Without a
        // choice, the reverse applies.
        if (prescriptionModel.getClinicTisanesListBean() != null) {
            //选择的药房
            ll_select_pharmacy.setVisibility(View.VISIBLE);
            tv_select_pharmacy.setVisibility(View.GONE);
            helper.setText(R.id.tv_prescription_name, prescriptionModel.getClinicTisanesListBean().getHandleType())
                    .setText(R.id.tv_pharmacy_name, prescriptionModel.getClinicTisanesListBean().getTisanesCenterName());
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(prescriptionModel.getClinicTisanesListBean().getTisanesLogo()),
                    R.mipmap.icon_place, head);
        } else {
            ll_select_pharmacy.setVisibility(View.GONE);
            tv_select_pharmacy.setVisibility(View.VISIBLE);
        }
        // The candidates are scanned for the category with the chosen handle id and then for the
        // centre with the chosen centre id. That centre's disabled-drug list decides between agree
        // and refuse.
        if (prescriptionModel.getClinicTisanesListBean() != null) {
            for (ClinicTisanesListBean c : prescriptionModel.getClinicTisanesListBeanList()) {
                if (c.getHandleId().equals(prescriptionModel.getClinicTisanesListBean().getHandleId())) {
                    for (ClinicTisanesListBean.TisanesListBean d : c.getTisanesList()) {
                        if (d.getTisanesCenterId().equals(prescriptionModel.getClinicTisanesListBean().getTisanesCenterId())) {
                            // A null or empty disabled list means every drug is available, so only
                            // agree is shown.
                            if (d.getDisabledDrugList() == null || d.getDisabledDrugList().size() == 0) {
                                tv_yes.setVisibility(View.VISIBLE);
                                tv_no.setVisibility(View.GONE);
                                tv_error.setVisibility(View.GONE);
                            } else {
                                // Refuse and the model's error text are shown together.
                                tv_yes.setVisibility(View.GONE);
                                tv_no.setVisibility(View.VISIBLE);
                                tv_error.setVisibility(View.VISIBLE);
                                tv_error.setText(prescriptionModel.getError());
                            }
                        }
                    }
                }
            }
        } else {
            // With no pharmacy chosen, none of the three status views is shown.
            tv_yes.setVisibility(View.GONE);
            tv_no.setVisibility(View.GONE);
            tv_error.setVisibility(View.GONE);
        }
        // Taps on these seven views are reported to the adapter's item-child click listener with
        // this row's position.
        helper.addOnClickListener(R.id.bt_usage_time)
                .addOnClickListener(R.id.bt_usage)
                .addOnClickListener(R.id.bt_edit_pharmacy)
                .addOnClickListener(R.id.tv_pharmacy_select)
                .addOnClickListener(R.id.bt_select_pharmacy)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.bt_usage_way);
    }

    /**
     * 设置总剂数改变监听器
     */
    public void setOnTotalPairChangeListen(OnTotalPairChangeListen onTotalPairChangeListen) {
        this.onTotalPairChangeListen = onTotalPairChangeListen;
    }

    /**
     * 总剂数改变监听器接口
     */
    public interface OnTotalPairChangeListen {
        /**
         * 总剂数改变时回调
         */
        void pairChangeListen(int position);
    }
}
