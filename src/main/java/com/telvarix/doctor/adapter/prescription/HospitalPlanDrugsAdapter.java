/*
 * Renders each prescription of a hospital diagnosis record as a card. convert first fills the
 * plaster line from the JSON in gfflType and then branches on prescriptionType. For "1" it finds a
 * processing category by matching the first drug's handleId against handTypeList, builds the usage
 * text for that category, lists the drugs in a wrapping nested list and computes a price. For "2"
 * and "3" it shows a vertical HospitalOrderAdapter list instead. The remark, the pharmacy name and
 * the model's totalPrice are written last for every type.
 */
package com.telvarix.doctor.adapter.prescription;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.data.patient.HospitalPrescriptionModel;
import com.telvarix.doctor.util.NumUtils;

import java.util.ArrayList;
import java.util.List;

public class HospitalPlanDrugsAdapter extends BaseQuickAdapter<HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean, BaseViewHolder> {
    /**
     * Category tree supplied by the caller, kept by reference and read on every bind; each
     * top-level entry's children hold the codes compared with a drug's handleId.
     */
    private List<PrescriptionTypeBean> handTypeList;

    /**
     * A single Gson instance serves every bind, so none is created per row.
     */
    private final Gson gson;

    public HospitalPlanDrugsAdapter(List<PrescriptionTypeBean> handTypeList) {
        super(R.layout.item_hospital_plan, null);
        this.handTypeList=handTypeList;
        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean item) {
        TextView tvDrugsUser1 = helper.getView(R.id.tv_drugs_user_1);
        TextView tvDrugType = helper.getView(R.id.tv_drugs_user_2);
        LinearLayout llUserWay = helper.getView(R.id.ll_user_way);
        LinearLayout llPreType = helper.getView(R.id.ll_pre_type);
        RecyclerView rvDrugs = helper.getView(R.id.rv_drugs);
        // Taps on tv_open_again reach the host's item-child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.tv_open_again);

        TextView tvGff = helper.getView(R.id.tv_gff);
        LinearLayout llGff = helper.getView(R.id.ll_gff);
        // gfflType holds a JSON array of PlasterModel, and each entry becomes its name followed
        // directly by its dosage, joined by full-width commas. For example, entries (A, 10) and
        // (B, 5) give "A10，B5", and the i < size - 1 check keeps a comma from trailing the text.
        if (item.getGfflType() != null && !TextUtils.isEmpty(item.getGfflType())) {
            llGff.setVisibility(View.VISIBLE);
            List<PlasterModel> list = gson.fromJson(item.getGfflType(), new TypeToken<ArrayList<PlasterModel>>() {
            }.getType());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                stringBuffer.append(list.get(i).getName() + list.get(i).getDosage());
                if (i < list.size() - 1) {
                    stringBuffer.append("，");
                }
            }
            tvGff.setText(stringBuffer);
        } else {
            llGff.setVisibility(View.GONE);
        }

        // A prescriptionType other than "1", "2" or "3" matches no case, so only the common fields
        // after the switch are set.
        switch (item.getPrescriptionType()) {
            case "1":
                // Only the first drug's handleId decides the category of the whole prescription,
                // so the drug list must hold at least one entry.
                String handleId = item.getPrescriptionDrugList().get(0).getHandleId();
                String drugsType = "1";
                // The label is blanked before the lookup so a recycled row never shows the
                // previous card's category when nothing matches.
                helper.setText(R.id.tv_drugs_type, "");

                // The break leaves only the inner loop, so later groups are still scanned and a
                // later match overrides drugsType. If nothing matches, drugsType stays "1" and
                // tv_drugs_type is left blank.
                for (PrescriptionTypeBean typeBean : handTypeList) {
                    for (PrescriptionTypeBean.ChildrenBean childrenBean : typeBean.getChildren()) {
                        if (childrenBean.getBaseCodeValue().equals(handleId)) {
                            helper.setText(R.id.tv_drugs_type, typeBean.getBaseName());
                            helper.setText(R.id.tv_drugs_type, typeBean.getBaseName());
                            drugsType = typeBean.getBaseCodeValue();
                            break;
                        }
                    }
                }
                // The total counts drug entries in the list. For example, 12 entries give
                // "总计12味药材".
                helper.setText(R.id.tv_drugs_total, "总计" + item.getPrescriptionDrugList().size() + "味药材");

                // All usage figures are read from the first drug, the same one whose handleId
                // chose the category.
                HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean bean = item.getPrescriptionDrugList().get(0);
                String cnt;
                // drugsType holds the matched group's baseCodeValue, or "1" if nothing matched,
                // and it must parse as an integer. Codes 1 and 2 share the doses and days text.
                switch (Integer.valueOf(drugsType)) {
                    case 1:
                    case 2:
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
                        // Only code 1 appends a per-dose volume. For example, timesVolumeMl 200
                        // adds ",每次200ml" to the end.
                        if (Integer.valueOf(drugsType) == 1) {
                            cnt +=
                                    ",每次" +
                                            "<font color='#C96269'>" +
                                            NumUtils.replace(bean.getTimesVolumeMl()) +
                                            "ml</font>";
                        }
                        tvDrugsUser1.setVisibility(View.GONE);
                        tvDrugType.setText(Html.fromHtml(cnt));
                        tvDrugType.setVisibility(View.VISIBLE);
                        break;
                    // For code 3 the first line shows how many sets are made into pills. The
                    // second line shows the daily schedule, and its days figure is read from the
                    // prescription item itself.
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
                                bean.getDayNumberTimes()
                                + "</font>" +
                                "次，每次" +
                                "<font color='#C96269'>" +
                                NumUtils.replace(bean.getDayNumberDosage())
                                + "</font>" +
                                "克，约可用" +
                                "<font color='#C96269'>" +
                                item.getDays() +
                                "</font>" +
                                "天";
                        tvDrugType.setText(Html.fromHtml(day));
                        tvDrugType.setVisibility(View.VISIBLE);
                        break;
                    // Code 4 follows the same two-line layout as code 3. Its days figure is read
                    // from the first drug, and the values are inserted without NumUtils.replace.
                    case 4:
                        cnt = "与方<font color='#C96269'>" + NumUtils.replace(bean.getCount()) + "</font>付，" + "整体打粉";
                        tvDrugsUser1.setVisibility(View.VISIBLE);
                        tvDrugsUser1.setText(Html.fromHtml(cnt));
                        String usage = "每日" + "<font color='#C96269'>" + bean.getDayNumberTimes() + "</font>次，" + "每次" +
                                "<font color='#C96269'>" + bean.getDayNumberDosage() + "</font>" + "克，约可用" +
                                "<font color='#C96269'>" + bean.getDays() + "</font>天";
                        tvDrugType.setText(Html.fromHtml(usage));
                        tvDrugType.setVisibility(View.VISIBLE);
                        break;
                    // Code 5 has no set-count line, so only the daily schedule is shown.
                    case 5:
                        tvDrugsUser1.setVisibility(View.GONE);
                        cnt = "每日" + "<font color='#C96269'>" + bean.getDayNumberTimes() + "</font>次，" + "每次" +
                                "<font color='#C96269'>" + bean.getDayNumberDosage() + "</font>" + "克，约可用" +
                                "<font color='#C96269'>" + bean.getDays() + "</font>天";
                        tvDrugType.setText(Html.fromHtml(cnt));
                        tvDrugType.setVisibility(View.VISIBLE);
                        break;
                    // Codes outside 1 to 5 hide both usage lines.
                    default:
                        tvDrugType.setVisibility(View.GONE);
                        tvDrugsUser1.setVisibility(View.GONE);
                        break;
                }

                // While converting each drug into a DrugsBean chip, the loop also sums dosage ×
                // drugPrice using NumUtils.mul, parsing both strings with Double.parseDouble. For
                // example, (10, 0.5) and (6, 1.2) sum to 12.2.
                ArrayList<DrugsBean> adapterList = new ArrayList<>();
                double cost = 0;
                for (HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean bean1 : item.getPrescriptionDrugList()) {
                    DrugsBean drugsBean = new DrugsBean();
                    drugsBean.setDosage(Double.parseDouble(bean1.getDosage()));
                    drugsBean.setDrugName(bean1.getDrugName());
                    drugsBean.setUnitName(bean1.getDosageUnit());
                    drugsBean.setDecoction(bean1.getExtendField1());
                    adapterList.add(drugsBean);
                    cost += NumUtils.mul(Double.parseDouble(bean1.getDosage()), Double.parseDouble(bean1.getDrugPrice()));
                }

                double cost1;
                // A missing count is treated as one set and written back into the model, so later
                // reads of this item see "1".
                if (item.getCount() == null) {
                    item.setCount("1");
                    cost1 = 1.0;
                } else {
                    cost1 = Double.valueOf(item.getCount());
                }

                // The cost of one set times the count is rounded by NumUtils.round, so 12.2 × 7
                // gives 85.4. The last statement of convert writes tv_prescription_total again,
                // using the model's totalPrice.
                helper.setText(R.id.tv_prescription_total, "¥" + NumUtils.replace(NumUtils.round(NumUtils.mul(cost1, cost))));
                // A new chip adapter and layout manager are attached on every bind.
                DrugsShowTypeAdapter adapter = new DrugsShowTypeAdapter();
                // Drugs wrap into rows of chips. Vertical scrolling is turned off so the nested
                // list takes its full height inside the card and the outer list does the
                // scrolling.
                FlexboxLayoutManager flexBoxManager = new FlexboxLayoutManager(mContext,FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvDrugs.setLayoutManager(flexBoxManager);
                rvDrugs.setAdapter(adapter);
                adapter.setNewData(adapterList);

                // Only a null value hides the directions section; an empty string still shows it
                // with blank text.
                if (item.getDirections() != null) {
                    helper.setText(R.id.tv_uesr_way, item.getDirections());
                    llUserWay.setVisibility(View.VISIBLE);
                } else {
                    llUserWay.setVisibility(View.GONE);
                }
                llPreType.setVisibility(View.VISIBLE);
                break;
            // Types "2" and "3" differ only in the type label. Both hide the processing-specific
            // views and list the drugs with HospitalOrderAdapter.
            case "2": //成药
                helper.setText(R.id.tv_drugs_type, "成药");
                helper.setText(R.id.tv_drugs_total, "总计" + item.getPrescriptionDrugList().size() + "味药品");
                llPreType.setVisibility(View.GONE);
                tvDrugsUser1.setVisibility(View.GONE);
                tvDrugType.setVisibility(View.GONE);
                llUserWay.setVisibility(View.GONE);
                // A fresh LinearLayoutManager replaces any flexbox manager that a recycled row
                // still carries from a type "1" bind.
                rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));

                HospitalOrderAdapter orderAdapter = new HospitalOrderAdapter();
                rvDrugs.setAdapter(orderAdapter);
                orderAdapter.setNewData(item.getPrescriptionDrugList());
                break;
            case "3":
                helper.setText(R.id.tv_drugs_total, "总计" + item.getPrescriptionDrugList().size() + "味药品");
                helper.setText(R.id.tv_drugs_type, "院内制剂");
                llPreType.setVisibility(View.GONE);
                tvDrugsUser1.setVisibility(View.GONE);
                tvDrugType.setVisibility(View.GONE);
                llUserWay.setVisibility(View.GONE);
                rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));

                HospitalOrderAdapter adapter1 = new HospitalOrderAdapter();
                rvDrugs.setAdapter(adapter1);
                adapter1.setNewData(item.getPrescriptionDrugList());
                break;
        }



        // A null remark shows "暂无" in its place.
        helper.setText(R.id.tv_prescription_note, item.getRemark() == null ?"暂无":item.getRemark());

        helper.setText(R.id.tv_delivery_pharmacy, item.getTisanesCenterName());
        // The money value is wrapped in a font tag, so only the amount is coloured when
        // Html.fromHtml renders it.
        helper.setText(R.id.tv_prescription_total, Html.fromHtml("总计 <font color='#C96269'>¥" + NumUtils.replace(item.getTotalPrice()) + "</font>"));
    }


}
