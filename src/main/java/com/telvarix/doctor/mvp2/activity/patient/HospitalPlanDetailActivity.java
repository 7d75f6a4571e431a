/*
 * Shows one custom treatment plan and lets the doctor reopen any of its prescriptions in the
 * prescription editor. init loads a two-level handling-type list from the handType.json asset,
 * asks the plan presenter for the plan by the intent's "id" extra, and builds the drug-list
 * adapter. openPrescriptionDetail then fills the patient, diagnosis and date fields, sets the
 * prescription rows and adds one footer per treatment item. Tapping a child view of a row stores
 * its position in selectPos and requests the patient's archive. setPatientInfo, which receives a
 * patient model, turns the row at that position into an OpenPrescriptionBean and opens
 * OpenPrescriptionActivity; pull-to-refresh reloads the same id.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.prescription.HospitalPlanDrugsAdapter;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.patient.HospitalPrescriptionModel;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.ChatPatientInfoPresenter;
import com.telvarix.doctor.mvp2.presenter.patient.HospitalPlanDetailPresenter;
import com.telvarix.doctor.mvp2.view.patient.ChatPatientInfoView;
import com.telvarix.doctor.mvp2.view.patient.HospitalPlanDetailView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.zfy_common.widget.utils.StreamUtil;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * @desciption 定制方案详情
 */
@CreatePresenter(presenter = {
        HospitalPlanDetailPresenter.class,
        ChatPatientInfoPresenter.class,
})
public class HospitalPlanDetailActivity extends BaseMvpActivity implements
        HospitalPlanDetailView,
        ChatPatientInfoView {

    @PresenterVariable
    HospitalPlanDetailPresenter planDetailPresenter;

    @PresenterVariable
    ChatPatientInfoPresenter chatPatientInfoPresenter;

    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_booking_info)
    TextView tvBookingInfo;
    @BindView(R.id.tv_main_suit)
    TextView tvMainSuit;
    @BindView(R.id.tv_feel_illness)
    TextView tvFeelIllness;
    @BindView(R.id.tv_history_illness)
    TextView tvHistoryIllness;
    @BindView(R.id.ll_history_illness)
    LinearLayout llHistoryIllness;
    @BindView(R.id.ll_feel_illness)
    LinearLayout llFeelIllness;
    @BindView(R.id.tv_chinese_1)
    TextView tvChinese1;
    @BindView(R.id.ll_chinese_1)
    LinearLayout llChinese1;
    @BindView(R.id.tv_chinese_2)
    TextView tvChinese2;
    @BindView(R.id.ll_chinese_2)
    LinearLayout llChinese2;
    @BindView(R.id.tv_look_time)
    TextView tvLookTime;
    @BindView(R.id.ll_look_time)
    LinearLayout llLookTime;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.ll_time_2)
    LinearLayout llTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.ll_time_3)
    LinearLayout llTime3;
    @BindView(R.id.rv_prescription)
    RecyclerView rvPrescription;
    @BindView(R.id.ll_main_suit)
    LinearLayout llMainSuit;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    // Plan id read from the intent extras in init and sent again on every pull-to-refresh.
    private String id;

    // Plan currently on screen. It stays null until the first openPrescriptionDetail call, and the
    // row click handler reads the sufferer ids from it.
    private HospitalPrescriptionModel hospitalPrescription;
    private HospitalPlanDrugsAdapter hospitalPlanDrugsAdapter;

    // Top-level prescription types, each with child handling codes, parsed from handType.json. The
    // same list is given to the adapter and searched in setPatientInfo for type "1" rows.
    private List<PrescriptionTypeBean> handTypeList;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public void init(Bundle savedInstanceState) {
        showLoadingDialog();
        // Must run before the adapter is built, because the adapter is constructed with
        // handTypeList.
        getHandType();
        // getExtras() is used without a check, so the launching intent has to carry a bundle
        // holding the "id" extra.
        id = getIntent().getExtras().getString("id");
        planDetailPresenter.getOpenPrescriptions(id);
        setTitleAndBar("定制方案");
        hospitalPlanDrugsAdapter = new HospitalPlanDrugsAdapter(handTypeList);
        rvPrescription.setLayoutManager(new LinearLayoutManager(mContext));
        rvPrescription.setAdapter(hospitalPlanDrugsAdapter);
        setRefreshTheme(swip);

    }

    // Reads the asset line by line into one string and parses it with Gson into a list of
    // PrescriptionTypeBean. Line breaks are dropped, which JSON text does not need. If opening or
    // reading fails, the exception is only printed and whatever text was read is still parsed.
    private void getHandType() {
        BufferedReader reader = null;
        StringBuffer sb = new StringBuffer();
        try {
            InputStream in = mContext.getAssets().open("handType.json");
            reader = new BufferedReader(new InputStreamReader(in));
            String line;

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both the normal and the exception path, so the asset stream is closed either
            // way.
            if (reader != null) {
                StreamUtil.close(reader);
            }
        }
        Gson gsonObject = new Gson();
        handTypeList = gsonObject.fromJson(sb.toString(), new TypeToken<ArrayList<PrescriptionTypeBean>>() {
        }.getType());
    }

    @Override
    public void initListen() {
        // A refresh re-requests the same plan, and openPrescriptionDetail stops the spinner when
        // the data arrives.
        swip.setOnRefreshListener(() -> planDetailPresenter.getOpenPrescriptions(id));
        // Only clicks on child views inside a row start the edit flow. The position is kept in
        // selectPos so that setPatientInfo can later take the same row from the adapter.
        hospitalPlanDrugsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPos = position;
            chatPatientInfoPresenter.getPatientArchivesInfo(hospitalPrescription.getSuffererId(), hospitalPrescription.getSuffererVO().getSuffererArchivesId());
        });
    }

    // Adapter position of the last tapped row, shared between the click listener and
    // setPatientInfo; it is 0 until a row is tapped.
    private int selectPos = 0;

    // Builds an OpenPrescriptionBean from the row at selectPos plus the plan's diagnoses. It opens
    // OpenPrescriptionActivity with the patient under "patient" and the bean under "data". Which
    // drug fields are copied depends on the row's prescriptionType. Any type other than "1", "2"
    // or "3" leaves the drug list, handling type and amounts unset.
    @Override
    public void setPatientInfo(ImPatientModel imPatientModel) {
        HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean detail = hospitalPlanDrugsAdapter.getItem(selectPos);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patient", imPatientModel);
        OpenPrescriptionBean openPrescriptionBean = new OpenPrescriptionBean();
        openPrescriptionBean.setClinicId(detail.getTisanesCenterId()); //抓药中心id
        openPrescriptionBean.setRemark(detail.getRemark());

        switch (detail.getPrescriptionType()) {
            case "1":
                // The handling type is looked up from the first drug only, so the drug list must
                // not be empty. A child whose baseCodeValue equals that drug's handleId sets the
                // type to its parent's baseCodeValue parsed as an int. The break leaves only the
                // inner loop, so a later parent with a matching child overwrites the value. With
                // no match, the value stays unset.
                HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean drug = detail.getPrescriptionDrugList().get(0);
                for (PrescriptionTypeBean bean : handTypeList) {
                    for (PrescriptionTypeBean.ChildrenBean childrenBean : bean.getChildren()) {
                        if (childrenBean.getBaseCodeValue().equals(drug.getHandleId())) {
                            openPrescriptionBean.setHandleTypeNameId(Integer.parseInt(bean.getBaseCodeValue()));
                            break;
                        }
                    }
                }
                ArrayList<DrugsBean> drugList = new ArrayList<>();
                DrugsBean drugsBean;

                // Each drug keeps its own days, counts and dosage, converted to doubles by
                // NumUtils.str2Double. extendField1 is carried as the decoction method.
                for (HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean bean : detail.getPrescriptionDrugList()) {
                    drugsBean = new DrugsBean();
                    drugsBean.setDrugName(bean.getDrugName());
                    drugsBean.setDrugId(bean.getDrugVO().getTisanesDrugId()); //药品id
                    drugsBean.setDecoction(bean.getExtendField1()); //煎药方法
                    drugsBean.setBuyingPrice(NumUtils.str2Double(bean.getDrugVO().getBuyingPrice())); //成本价
                    drugsBean.setDays(NumUtils.str2Double(bean.getDays())); //给药天数
                    drugsBean.setDayNumberCount(NumUtils.str2Double(bean.getDayNumberCount()));
                    drugsBean.setDayNumberDosage(NumUtils.str2Double(bean.getDayNumberDosage()));
                    drugsBean.setDayNumberTimes(NumUtils.str2Double(bean.getDayNumberTimes()));
                    drugsBean.setDosage(NumUtils.str2Double(bean.getDosage()));
                    drugsBean.setTimesVolumeMl(bean.getTimesVolumeMl()); //每次数量 ml
                    drugsBean.setUnitName(bean.getCountUnit());  //规格单位名称显示
                    drugList.add(drugsBean);
                }
                openPrescriptionBean.setDrugList(drugList);
                // For type "1", the prescription-level count, times, dosage and days come from the
                // first drug. Types "2" and "3" take them from the row itself.
                drug = detail.getPrescriptionDrugList().get(0);
                openPrescriptionBean.setCount(drug.getCount());
                openPrescriptionBean.setDayNumberTimes(drug.getDayNumberTimes());
                openPrescriptionBean.setDayNumberDosage(drug.getDayNumberDosage());
                openPrescriptionBean.setDayNumberCount(drug.getDayNumberCount());
                openPrescriptionBean.setDays(drug.getDays());
                break;
            case "2":
                // Type "2" uses the fixed handling type 6 instead of a lookup in handTypeList.
                openPrescriptionBean.setHandleTypeNameId(6);
                ArrayList<DrugsBean> pillList = new ArrayList<>();
                DrugsBean pillBean;
                for (HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean bean : detail.getPrescriptionDrugList()) {
                    pillBean = new DrugsBean();
                    pillBean.setDrugName(bean.getDrugName());
                    pillBean.setDrugId(bean.getDrugVO().getTisanesDrugId()); //药品id
                    pillBean.setDirections(bean.getExtendField1()); //服用说明
                    pillBean.setBuyingPrice(NumUtils.str2Double(bean.getDrugVO().getBuyingPrice())); //成本价
                    pillBean.setDays(NumUtils.str2Double(bean.getDays())); //给药天数
                    pillBean.setDayNumberCount(NumUtils.str2Double(bean.getDayNumberCount()));
                    // For this type, the per-day dosage is taken from the drug's dosage and the
                    // dosage field from its count, a different mapping from type "1".
                    pillBean.setDayNumberDosage(NumUtils.str2Double(bean.getDosage())); //用量
                    pillBean.setDayNumberTimes(NumUtils.str2Double(bean.getDayNumberTimes()));
                    pillBean.setDosage(NumUtils.str2Double(bean.getCount()));
                    pillBean.setUnitName(bean.getCountUnit());  //规格单位名称显示
                    pillBean.setPreparation(bean.getDosageUnit());  //准备单位名称显示
                    pillBean.setDirections(bean.getExtendField1()); //说明
                    pillBean.setBuyingPrice(bean.getDrugVO().getBuyingPrice());
                    pillBean.setRetailPrice(bean.getDrugVO().getRetailPrice());
                    pillBean.setPack(bean.getDrugVO().getPack());
                    pillBean.setRetailUnit(bean.getDrugVO().getRetailUnit());
                    // Integer.parseInt throws NumberFormatException when retailSale is not a
                    // whole-number string, which ends the method before navigation.
                    pillBean.setRetailSale(Integer.parseInt(bean.getDrugVO().getRetailSale())); //拆零销售
                    pillList.add(pillBean);
                }
                openPrescriptionBean.setDrugList(pillList);
                openPrescriptionBean.setCount(detail.getCount());
                openPrescriptionBean.setDayNumberTimes(detail.getDayNumberTimes());
                openPrescriptionBean.setDayNumberDosage(detail.getDayNumberDosage());
                openPrescriptionBean.setDayNumberCount(detail.getDayNumberCount());
                openPrescriptionBean.setDays(detail.getDays());
                break;
            case "3":
                // Type "3" uses the fixed handling type 7. extendField1 fills both decoction and
                // usage, and dosageUnit becomes the use unit.
                openPrescriptionBean.setHandleTypeNameId(7);
                ArrayList<DrugsBean> washList = new ArrayList<>();
                DrugsBean washBean;
                for (HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean bean : detail.getPrescriptionDrugList()) {
                    washBean = new DrugsBean();
                    washBean.setDrugName(bean.getDrugName());
                    washBean.setDrugId(bean.getDrugVO().getTisanesDrugId()); //药品id
                    washBean.setDecoction(bean.getExtendField1()); //煎药方法
                    washBean.setBuyingPrice(NumUtils.str2Double(bean.getDrugVO().getBuyingPrice())); //成本价
                    washBean.setDays(NumUtils.str2Double(bean.getDays())); //给药天数
                    washBean.setDayNumberCount(NumUtils.str2Double(bean.getDayNumberCount()));
                    washBean.setDayNumberDosage(NumUtils.str2Double(bean.getDosage())); //用量
                    washBean.setDayNumberTimes(NumUtils.str2Double(bean.getDayNumberTimes()));
                    washBean.setDosage(NumUtils.str2Double(bean.getCount()));
                    washBean.setUnitName(bean.getCountUnit());  //规格单位名称显示
                    washBean.setUsage(bean.getExtendField1()); //用法
                    washBean.setUseUnit(bean.getDosageUnit()); //用量单位
                    washList.add(washBean);
                }
                openPrescriptionBean.setDrugList(washList);
                openPrescriptionBean.setCount(detail.getCount());
                openPrescriptionBean.setDayNumberTimes(detail.getDayNumberTimes());
                openPrescriptionBean.setDayNumberDosage(detail.getDayNumberDosage());
                openPrescriptionBean.setDayNumberCount(detail.getDayNumberCount());
                openPrescriptionBean.setDays(detail.getDays());
                break;
        }
        // Diagnoses come from the plan's record, not from the selected row, and are set whatever
        // the prescription type.
        openPrescriptionBean.setMedicalDiagnosisZh(hospitalPrescription.getDiagnoseRecordVO().getMedicalDiagnosisZh());
        openPrescriptionBean.setMedicalDiagnosisName(hospitalPrescription.getDiagnoseRecordVO().getMedicalDiagnosisName());

        bundle.putSerializable("data", openPrescriptionBean);
        skipAct(OpenPrescriptionActivity.class, bundle);
    }

    // Fills the screen from a loaded plan and clears both the pull-to-refresh spinner and the
    // loading dialog. The plan is stored first so that later row clicks can read the sufferer ids.
    @Override
    public void openPrescriptionDetail(HospitalPrescriptionModel hospitalPrescription) {
        swip.setRefreshing(false);
        this.hospitalPrescription = hospitalPrescription;
        hideLoadingDialog();
        // Sex "0" shows 男 and any other value shows 女. Age and its unit are joined with no space,
        // so "35" and "岁" give 35岁.
        tvPatientInfo.setText(hospitalPrescription.getSuffererVO().getSuffererName() + "    " + (hospitalPrescription.getSuffererVO().getSex().equals("0") ? "男" : "女") + "    " + hospitalPrescription.getSuffererVO().getAge() + hospitalPrescription.getSuffererVO().getAgeUnit());
        tvBookingInfo.setText(hospitalPrescription.getDoctorName() + "   ¥" + hospitalPrescription.getRegistrationFee());
        // Each optional section appears only when its text is non-null; an empty string still
        // shows the section with no text.
        if (hospitalPrescription.getDiagnoseRecordVO().getMainSuit() != null) {
            tvMainSuit.setText(hospitalPrescription.getDiagnoseRecordVO().getMainSuit());
            llMainSuit.setVisibility(View.VISIBLE);
        } else {
            llMainSuit.setVisibility(View.GONE);
        }
        if (hospitalPrescription.getDiagnoseRecordVO().getLookoverDiagnosis() != null) {
            tvFeelIllness.setText(hospitalPrescription.getDiagnoseRecordVO().getLookoverDiagnosis());
            llFeelIllness.setVisibility(View.VISIBLE);
        } else {
            llFeelIllness.setVisibility(View.GONE);
        }
        // History also needs non-blank text after trimming, so history made only of whitespace
        // hides the section.
        if (hospitalPrescription.getSuffererVO().getXbHistory() != null && !TextUtils.isEmpty(hospitalPrescription.getSuffererVO().getXbHistory().trim())) {
            tvHistoryIllness.setText(hospitalPrescription.getSuffererVO().getXbHistory());
            llHistoryIllness.setVisibility(View.VISIBLE);
        } else {
            llHistoryIllness.setVisibility(View.GONE);
        }
        if (hospitalPrescription.getDiagnoseRecordVO().getMedicalDiagnosisZh() != null) {
            tvChinese1.setText(hospitalPrescription.getDiagnoseRecordVO().getMedicalDiagnosisZh());
            llChinese1.setVisibility(View.VISIBLE);
        } else {
            llChinese1.setVisibility(View.GONE);
        }
        if (hospitalPrescription.getDiagnoseRecordVO().getMedicalDiagnosisName() != null) {
            tvChinese2.setText(hospitalPrescription.getDiagnoseRecordVO().getMedicalDiagnosisName());
            llChinese2.setVisibility(View.VISIBLE);
        } else {
            llChinese2.setVisibility(View.GONE);
        }
        if (hospitalPrescription.getDiagnoseRecordVO().getMainSuit() != null) {
            tvMainSuit.setText(hospitalPrescription.getDiagnoseRecordVO().getMainSuit());
            llMainSuit.setVisibility(View.VISIBLE);
        } else {
            llMainSuit.setVisibility(View.GONE);
        }
        tvLookTime.setText(hospitalPrescription.getCreateDate());
        tvTime2.setText(hospitalPrescription.getReturnTime());
        tvTime3.setText(hospitalPrescription.getArrangeTime());

        // Replaces all rows with the record's prescription list; the click handler later reads
        // these same items by position.
        hospitalPlanDrugsAdapter.setNewData(hospitalPrescription.getDiagnoseRecordVO().getDiagnosePrescriptionList());

        // Footers are cleared before being added again, so a refresh does not stack a second set
        // of treatment footers under the list.
        hospitalPlanDrugsAdapter.removeAllFooterView();

        for (HospitalPrescriptionModel.DiagnoseRecordVOBean.TreatmentPrescriptionListBean bean : hospitalPrescription.getDiagnoseRecordVO().getTreatmentPrescriptionList()) {
            addFooterView(bean);
        }
    }

    // Inflates one treatment footer and appends it below the prescription rows. The total is
    // actSum multiplied by trePrice through NumUtils.mul and then passed through NumUtils.replace.
    // For example, actSum "3" and trePrice "20" multiply to 60.0 before that step. Both values go
    // through Double.valueOf, so a missing or non-numeric value throws.
    private void addFooterView(HospitalPrescriptionModel.DiagnoseRecordVOBean.TreatmentPrescriptionListBean bean) {
        View view = getLayoutInflater().inflate(R.layout.item_physical_hospital, null);
        TextView type = view.findViewById(R.id.tv_type);
        TextView name = view.findViewById(R.id.tv_physical_name);
        TextView time = view.findViewById(R.id.tv_physical_time);
        TextView total = view.findViewById(R.id.tv_prescription_total);
        type.setText(bean.getTreType());
        name.setText(bean.getTreName());
        // The count is drawn in the highlight colour and followed by 次.
        time.setText(Html.fromHtml("<font color='#C96269'>" + bean.getActSum() + "</font>次"));
        total.setText(Html.fromHtml("总计<font color='#C96269'>  ¥" + NumUtils.replace(NumUtils.mul(Double.valueOf(bean.getActSum()), Double.valueOf(bean.getTrePrice()))) + "</font>"));
        hospitalPlanDrugsAdapter.addFooterView(view);
    }

    // Left empty: when the archive request fails, nothing is shown and the editor is not opened.
    @Override
    public void getPatientInfoError() {

    }

    // Binds the @BindView fields to this activity's views after the base onCreate has run.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Layout resource this activity supplies to its base class through this override.
    @Override
    protected int getContentView() {
        return R.layout.activity_hospital_plan_detail;
    }

}
