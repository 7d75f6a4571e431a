/*
 * Shows a planned prescription card for each list of DrugsBean, where the first entry supplies the
 * directions, handle text, plaster JSON and usage figures for the whole card. Every entry is
 * passed to a wrapping DrugsShowTypeAdapter of chips. handleTypeNameId then picks the total label
 * and which usage text to build. Taps on bt_open_again are forwarded to the host through the
 * item-child-click listener.
 */
package com.telvarix.doctor.adapter.prescription;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.DrugsShowTypeAdapter;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.PlasterModel;
import com.telvarix.doctor.util.NumUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailDrugsAdapter extends BaseQuickAdapter<List<DrugsBean>, BaseViewHolder> {
    /**
     * A single Gson instance is shared across binds to parse the plaster JSON.
     */
    private final Gson gson;

    public PlanDetailDrugsAdapter() {
        super(R.layout.item_plan_drugs, null);
        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DrugsBean> item) {
        TextView tvDrugsTotal = helper.getView(R.id.tv_drugs_total);
        RecyclerView rvDrugs = helper.getView(R.id.rv_drugs);
        TextView tvDrugsUser1 = helper.getView(R.id.tv_drugs_user_1);
        TextView tvDrugsUser2 = helper.getView(R.id.tv_drugs_user_2);
        TextView tvUserWay = helper.getView(R.id.tv_uesr_way);
        TextView tvDrugType = helper.getView(R.id.tv_drugs_type);
        // The item list must be non-empty, since card-level values are read only from its first
        // entry.
        DrugsBean bean = item.get(0);
        // The row's own list is handed to a new chip adapter on every bind.
        DrugsShowTypeAdapter drugsShowTypeAdapter = new DrugsShowTypeAdapter();
        drugsShowTypeAdapter.setNewData(item);
        tvUserWay.setText(bean.getDirections());
        // tv_drugs_type shows the handleId string as it is, with no lookup.
        tvDrugType.setText(bean.getHandleId());

        TextView tvGff = helper.getView(R.id.tv_gff);
        LinearLayout llGff = helper.getView(R.id.ll_gff);
        // gfflJson uses the same format as the hospital card. For example, entries (A, 10) and (B,
        // 5) render as "A10，B5".
        if (bean.getGfflJson() != null && !TextUtils.isEmpty(bean.getGfflJson())) {
            llGff.setVisibility(View.VISIBLE);
            List<PlasterModel> list = gson.fromJson(bean.getGfflJson(), new TypeToken<ArrayList<PlasterModel>>() {
            }.getType());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                stringBuffer.append(list.get(i).getName() + list.get(i).getDosage());
                if (i < list.size() - 1) {
                    stringBuffer.append("，");
                }
            }
            tvGff.setText(stringBuffer);
        }else {
            llGff.setVisibility(View.GONE);
        }


        // Chips wrap into rows, and with vertical scrolling turned off the nested list expands
        // inside the card.
        FlexboxLayoutManager flexBoxManager = new FlexboxLayoutManager(mContext,FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDrugs.setLayoutManager(flexBoxManager);
        rvDrugs.setAdapter(drugsShowTypeAdapter);
        // Ids below 6 count herbs ("药材") and the rest count drugs ("药品"). For example, id 5 gives
        // "总计n味药材" and id 7 gives "总计n味药品".
        if (bean.getHandleTypeNameId()<6) {
            tvDrugsTotal.setText("总计" + item.size() + "味药材");
        }else {
            tvDrugsTotal.setText("总计" + item.size() + "味药品");
        }
        String cnt;
        // Ids 1 to 5 and 7 each build their own usage text, and any other id hides both usage
        // lines. tv_drugs_type stays visible in every case.
        switch (bean.getHandleTypeNameId()) {
            case 1:
            case 2:
                tvDrugsUser1.setVisibility(View.GONE);
                 cnt = "共<font color='#C96269'>" +
                        NumUtils.replace(bean.getCount()) +
                        "</font>付，" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getDays()) +
                        "</font>日" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getDayNumberCount()) +
                        "</font>付，" +
                        "每日" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getDayNumberTimes()) +
                        "</font>次";
                // Only id 1 appends the per-dose volume in ml; id 2 stops at the daily frequency.
                if (bean.getHandleTypeNameId() == 1) {
                    cnt +=
                            ",每次" +
                                    "<font color='#C96269'>" +
                                    NumUtils.replace(bean.getTimesVolumeMl()) +
                                    "ml</font>";
                }
                tvDrugsUser2.setText(Html.fromHtml(cnt));
                tvDrugsUser2.setVisibility(View.VISIBLE);
                break;

            // For id 3 the first line shows how many sets are made into pills, and the second line
            // shows the daily schedule and the days of use. Every number passes through
            // NumUtils.replace.
            case 3:
                cnt = "与方" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getCount()) +
                        "</font>" +
                        "付，整体制丸";

                tvDrugsUser1.setVisibility(View.VISIBLE);
                tvDrugsUser1.setText(Html.fromHtml(cnt));

                String day = "每日" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getDayNumberTimes())
                        + "</font>" +
                        "次，每次" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getDayNumberDosage())
                        + "</font>" +
                        "克，约可用" +
                        "<font color='#C96269'>" +
                        NumUtils.replace(bean.getDays()) +
                        "</font>" +
                        "天";
                tvDrugsUser2.setText(Html.fromHtml(day));
                tvDrugsUser2.setVisibility(View.VISIBLE);
                break;

            case 4:
                cnt = "与方<font color='#C96269'>" + NumUtils.replace(bean.getCount()) + "</font>付，" + "整体打粉";
                tvDrugsUser1.setVisibility(View.VISIBLE);
                tvDrugsUser1.setText(Html.fromHtml(cnt));
                String usage = "每日" + "<font color='#C96269'>" + NumUtils.replace(bean.getDayNumberTimes()) + "</font>次，" + "每次" +
                        "<font color='#C96269'>" + NumUtils.replace(bean.getDayNumberDosage()) + "</font>" + "克，约可用" +
                        "<font color='#C96269'>" + NumUtils.replace(bean.getDays()) + "</font>天";
                tvDrugsUser2.setText(Html.fromHtml(usage));
                tvDrugsUser2.setVisibility(View.VISIBLE);
                break;

            case 5:
                tvDrugsUser1.setVisibility(View.GONE);
                cnt = "每日" + "<font color='#C96269'>" + NumUtils.replace(bean.getDayNumberTimes()) + "</font>次，" + "每次" +
                        "<font color='#C96269'>" + NumUtils.replace(bean.getDayNumberDosage()) + "</font>" + "克，约可用" +
                        "<font color='#C96269'>" + NumUtils.replace(bean.getDays()) + "</font>天";
                tvDrugsUser2.setText(Html.fromHtml(cnt));
                tvDrugsUser2.setVisibility(View.VISIBLE);
                break;

            // For id 7 the per-dose amount uses the drug's useUnit instead of grams, and there is
            // no days estimate.
            case 7:
                tvDrugsUser1.setVisibility(View.GONE);
                String dailyUsage = "每日" + "<font color='#C96269'>" + NumUtils.replace(bean.getDayNumberTimes()) + "</font>次，" + "每次" +
                        "<font color='#C96269'>" + NumUtils.replace(bean.getDayNumberDosage()) + "</font>" +bean.getUseUnit();
                tvDrugsUser2.setText(Html.fromHtml(dailyUsage));
                tvDrugsUser2.setVisibility(View.VISIBLE);
                break;

            default:
                tvDrugsUser1.setVisibility(View.GONE);
                tvDrugsUser2.setVisibility(View.GONE);
                break;
        }
        // The row position and bt_open_again tap go to the host's child-click listener.
        helper.addOnClickListener(R.id.bt_open_again);

    }
}
