/*
 * Shows the chosen Chinese herbs together with fields for how to take them. Each row shows the
 * name, dosage with unit, a price line, usage and preparation, plus two number boxes for times per
 * day and amount per dose. The boxes write parsed values straight into the DrugsBean through
 * TextWatchers that are swapped on each bind via the view tag. Usage and preparation clicks go to
 * the host as child clicks. isNoComplete then scans the data for rows whose two values are still
 * zero.
 */
package com.telvarix.doctor.adapter.drugs;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

import java.util.List;

/**
 * Describe: 诊断内使用频次 中药种类列表
 */

public class ChineseDrugsAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {


    public ChineseDrugsAdapter() {
        super(R.layout.item_chinese_drugs, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {

        helper.setText(R.id.tv_drugs_name, item.getDrugName())
              .setText(R.id.tv_num, NumUtils.replace(item.getDosage()) + (item.isShare() ? item.getRetailUnit() : item.getUnitName()));
        // A null or empty usage shows a prompt to choose a method.
        if (item.getUsage() != null && !TextUtils.isEmpty(item.getUsage())) {
            helper.setText(R.id.tv_eat_way, item.getUsage());
        } else {
            helper.setText(R.id.tv_eat_way, "选择用药方法");

        }
        helper.setText(R.id.tv_unit, item.getPreparation());

        EditText etVeryTime = helper.getView(R.id.et_very_time);
        EditText etDayTime = helper.getView(R.id.et_day_time);
        helper.addOnClickListener(R.id.tv_eat_way).addOnClickListener(R.id.tv_unit);
        TextView tvSku = helper.getView(R.id.tv_sku);
        StringBuffer szHospital = new StringBuffer();
        // The price line is the retail price for shared drugs or the buying price otherwise, then
        // "元/", the unit and padding spaces. The dosage-form part is added only when both
        // preparation and drug type name are set.
        szHospital.append(NumUtils.replace(item.isShare() ? item.getRetailPrice() : item.getBuyingPrice()) + "元/" + (item.isShare() ? item.getRetailUnit() : item.getUnitName()) + "      ");
        if (item.getPreparation() != null&&item.getDrugTypeName()!=null)
            szHospital.append(NumUtils.replace(item.getDosageName()) + item.getPreparation() + "(" + item.getDrugTypeName() + ")");
        tvSku.setText(szHospital);

        // EditText  用法 一天几次改变监听
        TextWatcher etDayTime1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Caps decimals at two places. For "1.234" the length is 5 and the dot sits at
                // index 1, so 5-1-1=3 exceeds 2; the text is cut to index 4, giving "1.23", and
                // the caret moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") +2 + 1);
                        etDayTime.setText(s);
                        etDayTime.setSelection(s.length());
                    }
                }
                //验证小数点
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etDayTime.setText(s);
                    etDayTime.setSelection(2);
                }
                //不能以0开头(应该以0点开头)
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etDayTime.setText(s.subSequence(0, 1));
                        etDayTime.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is read from the view rather than from s, so text changed by the rules
                // above is what gets stored. Empty text stores 0, which isNoComplete counts as
                // unfilled.
                if (!TextUtils.isEmpty(etDayTime.getText().toString().trim())) {
                    String substring = etDayTime.getText().toString().trim();

                    item.setFrequency(Double.parseDouble(substring));
                } else
                    item.setFrequency(0);
            }
        };
        // EditText  用法 一次几颗改变监听
        TextWatcher etVeryTime1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Same two-decimal, lone-dot and leading-zero rules as the times-per-day box.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etVeryTime.setText(s);
                        etVeryTime.setSelection(s.length());
                    }
                }
                //验证小数点
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etVeryTime.setText(s);
                    etVeryTime.setSelection(2);
                }
                //不能以0开头(应该以0点开头)
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etVeryTime.setText(s.subSequence(0, 1));
                        etVeryTime.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String substring = etVeryTime.getText().toString().trim();
                if (!TextUtils.isEmpty(substring)) {
                    // A trailing dot is dropped and the rest parsed as an integer, so "3." stores
                    // 3; other text is parsed as a double, so "1.5" stores 1.5.
                    if (substring.endsWith(".")) {
                        item.setUseCount(Integer.parseInt(substring.substring(0, substring.length() - 1)));
                    } else
                        item.setUseCount(Double.parseDouble(etVeryTime.getText().toString().trim()));
                } else
                    item.setUseCount(0);
            }
        };
        // The previous bind's watchers are detached before setText, so filling in the stored
        // values neither writes them back nor re-runs the input rules. The new watchers are
        // attached afterwards and saved in the tags for the next bind.
        if (etDayTime.getTag() != null && etDayTime.getTag() instanceof TextWatcher) {
            etDayTime.removeTextChangedListener((TextWatcher) etDayTime.getTag());
        }
        if (etVeryTime.getTag() != null && etVeryTime.getTag() instanceof TextWatcher) {
            etVeryTime.removeTextChangedListener((TextWatcher) etVeryTime.getTag());
        }

        // A stored 0 is shown as an empty box.
        etDayTime.setText(item.getFrequency() == 0 ? "" : NumUtils.replace(item.getFrequency()));
        etVeryTime.setText(item.getUseCount() == 0 ? "" : NumUtils.replace(item.getUseCount()));

        etDayTime.addTextChangedListener(etDayTime1);
        etDayTime.setTag(etDayTime1);
        etVeryTime.addTextChangedListener(etVeryTime1);
        etVeryTime.setTag(etVeryTime1);


    }

    /**
     * -true 数据中存在不完全的中药
     */

    public boolean isNoComplete() {
        // Returns true at the first row whose per-dose amount or times per day is 0; an empty list
        // returns false.
        List<DrugsBean> data = getData();

        //  无完成度判定： 数量不存在异常时为真   & 使用次数不存在异常为真
        for (DrugsBean item : data) {
            if (item.getUseCount() == 0 || item.getFrequency() == 0) {
                return true;
            }
        }

        return false;
    }
}
