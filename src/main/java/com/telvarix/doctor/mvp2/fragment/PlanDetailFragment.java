/*
 * Shows one plan from an OpenPrescriptionBean passed in the arguments: patient details, the single
 * prescription at index page, fees, progress steps, delivery tracking and usage notes. init builds
 * the adapters, then four fill methods draw the bean, and openPrescriptionDetail reruns the same
 * four after a reload. Voiding goes through a confirm dialog and the presenter, then
 * cancelOpenPrescription requests that reload. Prescribing again copies the shown prescription
 * onto the bean and opens OpenPrescriptionActivity. It does this either directly or after the
 * patient's archive arrives through setPatientInfo.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.DeliveryItemAdapter;
import com.telvarix.doctor.adapter.patient.PlanStepAdapter;
import com.telvarix.doctor.adapter.prescription.PlanDetailDrugsAdapter;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.medical.LogisticsBean;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.patient.LogisticsActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.presenter.patient.ChatPatientInfoPresenter;
import com.telvarix.doctor.mvp2.presenter.patient.PlanDetailPresenter;
import com.telvarix.doctor.mvp2.view.patient.ChatPatientInfoView;
import com.telvarix.doctor.mvp2.view.patient.PlanDetailView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ChatPatientInfoPresenter.class, PlanDetailPresenter.class})
public class PlanDetailFragment extends BaseMvpFragment implements ChatPatientInfoView, PlanDetailView {
    @BindView(R.id.tv_patient_title)
    TextView tvPatientTitle;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.tv_prescription)
    RecyclerView rvPrescription;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_price_visable)
    TextView tvPriceVisable;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.tv_server_fee)
    TextView tvServerFee;
    @BindView(R.id.tv_handle_fee)
    TextView tvHandleFee;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_diagnose_fee)
    TextView tvDiagnoseFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.bt_cancel_order)
    TextView btCancelOrder;
    @BindView(R.id.tv_open_again)
    Button tvOpenAgain;
    @BindView(R.id.rv_step)
    RecyclerView rvStep;
    @BindView(R.id.tv_disease_chinese)
    TextView tvDiseaseChinese;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_drugs_ban)
    TextView tvDrugsBan;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_pha_name)
    TextView tvPhaName;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;
    @BindView(R.id.bt_delivery_detail)
    TextView btDeliveryDetail;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.ll_delivery_all)
    LinearLayout llDeliveryAll;
    private PlanDetailDrugsAdapter planDetailDrugsAdapter;
    // The presenter's reload replaces this bean, and prescribing again changes it in place, so
    // later screens receive those edits.
    private OpenPrescriptionBean openPrescriptionBean;
    private PlanStepAdapter planStepAdapter;
    private List<String> stringStep;
    @PresenterVariable
    ChatPatientInfoPresenter chatPatientInfoPresenter;
    @PresenterVariable
    PlanDetailPresenter planDetailPresenter;
    // Index into getPrescriptionList(). Only that prescription is shown, and it is the one reused
    // when prescribing again.
    private int page;
    private Gson gson;
    // Stays null when the delivery block is hidden or the logistics JSON parses to null.
    private LogisticsBean logisticsBean;

    // Stores the bean under "data" and the index under "page", and init reads both back. A
    // fragment built any other way must supply the same keys.
    public static PlanDetailFragment newInstance(OpenPrescriptionBean openPrescriptionBean, int page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", openPrescriptionBean);
        bundle.putInt("page", page);
        PlanDetailFragment planDetailFragment = new PlanDetailFragment();
        planDetailFragment.setArguments(bundle);
        return planDetailFragment;
    }

    @Override
    protected void init() {
        openPrescriptionBean = (OpenPrescriptionBean) getArguments().getSerializable("data");
        page = getArguments().getInt("page");
        gson = new Gson();
        // Horizontal, so the four steps sit in one row.
        rvStep.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stringStep = new ArrayList<>();
        // Step labels in order: to buy, bought, shipped, received. initPatientInfo tells the
        // adapter which step is current.
        stringStep.add("待购买");
        stringStep.add("已购买");
        stringStep.add("已发货");
        stringStep.add("已收货");

        planStepAdapter = new PlanStepAdapter(stringStep);
        rvStep.setAdapter(planStepAdapter);

        rvPrescription.setLayoutManager(new LinearLayoutManager(mContext));
        planDetailDrugsAdapter = new PlanDetailDrugsAdapter();
        rvPrescription.setAdapter(planDetailDrugsAdapter);

        initDelivery();
        initUI();
        initPatientInfo();
        initDrugsDetail();
    }

    private void initDelivery() {
        // The whole delivery block depends only on detailsAddress being non-null. Inside it, the
        // shipping-address row also needs a non-empty string.
        if (openPrescriptionBean.getDetailsAddress() != null) {
            llDeliveryAll.setVisibility(View.VISIBLE);
            if (openPrescriptionBean.getShippingAddress() != null && !TextUtils.isEmpty(openPrescriptionBean.getShippingAddress())) {
                llDeliveryAddress.setVisibility(View.VISIBLE);
                tvAddressDelivery.setText(openPrescriptionBean.getShippingAddress());
            } else {
                llDeliveryAddress.setVisibility(View.GONE);
            }
            // logisticsInfo holds JSON, and Gson returns null for null or empty input, which hides
            // the tracking list below.
            logisticsBean=gson.fromJson(openPrescriptionBean.getLogisticsInfo(),LogisticsBean.class);
            tvPhaName.setText(openPrescriptionBean.getClinicName());
            if (logisticsBean != null && logisticsBean.isSuccess()) {
                llDelivery.setVisibility(View.VISIBLE);
                rvDelivery.setLayoutManager(new LinearLayoutManager(mContext));
                DeliveryItemAdapter deliveryItemAdapter = new DeliveryItemAdapter();
                rvDelivery.setAdapter(deliveryItemAdapter);
                // At most three entries are shown. A result of 5 entries shows entries 0 to 2,
                // while a result of 2 shows both. The full list only goes to LogisticsActivity.
                deliveryItemAdapter.setNewData(logisticsBean.getResult().size()>3?logisticsBean.getResult().subList(0,3):logisticsBean.getResult());
            } else {
                llDelivery.setVisibility(View.GONE);
            }
        } else {
            llDeliveryAll.setVisibility(View.GONE);
        }
    }

    private void initPatientInfo() {
        // Marks the current position in the four-step row.
        planStepAdapter.setStep(openPrescriptionBean.getStatusStep());
        tvPatientTitle.setText(openPrescriptionBean.getSuffererName() + "的" + openPrescriptionBean.getHandleTypeName() + "方案");
        // Name, sex and age with its unit, separated by three spaces. Sex 0 shows male and any
        // other value shows female.
        tvPatientInfo.setText(
                openPrescriptionBean.getSuffererName() +
                        "   " +
                        (openPrescriptionBean.getSex() == 0 ? "男" : "女") +
                        "   " +
                        openPrescriptionBean.getAge() +
                        openPrescriptionBean.getAgeUnit()
        );
        tvDiseaseName.setText(openPrescriptionBean.getMedicalDiagnosisZh());
        tvDiseaseChinese.setText(openPrescriptionBean.getMedicalDiagnosisName());
        tvReturnTime.setText(openPrescriptionBean.getReturnTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // createDate is turned into a Long and read as milliseconds since the epoch. It is
        // formatted in the device's default locale and time zone.
        tvOpenTime.setText(simpleDateFormat.format(Long.valueOf(openPrescriptionBean.getCreateDate())));
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(openPrescriptionBean.getSignatureImg()), ivSign);
        // payShow 1 means the patient can view the prescription now, and any other value means
        // only after buying.
        tvPriceVisable.setText(openPrescriptionBean.getPayShow() == 1 ? "患者可查看药方" : "患者购药后可查看药方");
        // The adapter gets a one-element list holding just the prescription at page, so page 1
        // shows the second one. A page outside the list throws.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(openPrescriptionBean.getPrescriptionList().get(page));
        planDetailDrugsAdapter.setNewData(arrayList);
    }

    private void initUI() {
        tvClinicName.setText(openPrescriptionBean.getClinicName());
        // The drug line shows NumUtils.sub of sumFee and ratio, and the next line shows ratio on
        // its own. Every amount passes through NumUtils.replace before the ¥ sign is added.
        tvDrugsFee.setText("¥" + NumUtils.replace(NumUtils.sub(openPrescriptionBean.getSumFee(), openPrescriptionBean.getRatio())));
        tvServerFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getRatio()));
        tvHandleFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getDjFee()));
        tvDeliveryFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getCarriage()));
        // The total is NumUtils.sub of defaultDrugFee and carriage rather than a sum of the lines
        // above it.
        tvTotalFee.setText("¥"+NumUtils.replace(NumUtils.sub(openPrescriptionBean.getDefaultDrugFee(),openPrescriptionBean.getCarriage())));
        tvDiagnoseFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getDiagnosis()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan_detail;
    }

    @OnClick({R.id.bt_cancel_order, R.id.tv_open_again,R.id.bt_delivery_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Voiding needs confirmation, and only sure reaches the presenter, with the order id.
            // Success comes back through cancelOpenPrescription, while the dialog's cancel does
            // nothing.
            case R.id.bt_cancel_order:
                SureOrCancelDialog.newInstance("此单作废之后，患者将无法支付此方案！是否确定作废此单？").setOnSureOrCancelListen(new SureOrCancelDialog.OnSetSureOrCancelListen() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure() {
                        planDetailPresenter.cancelOpenPrescription(openPrescriptionBean.getOrderId());
                    }
                }).show(getFragmentManager(), SureOrCancelDialog.TAG);
                break;
            case R.id.tv_open_again:
                openAgain();
                break;
            case R.id.bt_delivery_detail:
                Bundle bundle=new Bundle();
                // Passes the full tracking list, not just the three shown, cast to Serializable
                // for the bundle.
                bundle.putSerializable("data", (Serializable) logisticsBean.getResult());
                skipAct(LogisticsActivity.class,bundle);
                break;
        }
    }

    private void openAgain() {
        // Without an archive id, the patient model is built from the plan's own fields. With one,
        // the archive is fetched and the flow continues in setPatientInfo.
        if (openPrescriptionBean.getSuffererArchivesId() == null) {
            Bundle bundle = new Bundle();
            ImPatientModel imPatientModel = new ImPatientModel();
            imPatientModel.setName(openPrescriptionBean.getSuffererName());
            imPatientModel.setAge(openPrescriptionBean.getAge());
            imPatientModel.setSex(openPrescriptionBean.getSex());
            imPatientModel.setAgeUnit(openPrescriptionBean.getAgeUnit());

            // The shown prescription becomes the bean's drug list, and dosage settings are lifted
            // from its first drug, so the prescription must hold at least one drug.
            List<DrugsBean> drugsBeans = openPrescriptionBean.getPrescriptionList().get(page);
            openPrescriptionBean.setDrugList(drugsBeans);
            DrugsBean drugsBean = drugsBeans.get(0);
            openPrescriptionBean.setHandleTypeNameId(drugsBean.getHandleTypeNameId());
            openPrescriptionBean.setDayNumberCount(drugsBean.getDayNumberCount());
            openPrescriptionBean.setCount(drugsBean.getCount());
            openPrescriptionBean.setDayNumberDosage(drugsBean.getDayNumberDosage());
            openPrescriptionBean.setDayNumberTimes(drugsBean.getDayNumberTimes());
            openPrescriptionBean.setDays(drugsBean.getDays());

            // The same bean instance this screen shows is edited and sent, so the fragment's own
            // bean keeps these changes if the user comes back.
            bundle.putSerializable("data", openPrescriptionBean);
            bundle.putSerializable("patient", imPatientModel);
            skipAct(OpenPrescriptionActivity.class, bundle);
        } else {
            chatPatientInfoPresenter.getPatientArchivesInfo(openPrescriptionBean.getSuffererId(), openPrescriptionBean.getSuffererArchivesId());
        }
    }

    @Override
    public void setPatientInfo(ImPatientModel imPatientModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("patient", imPatientModel);

        List<DrugsBean> drugsBeans = openPrescriptionBean.getPrescriptionList().get(page);
        for (DrugsBean drugsBean : drugsBeans) {
            // Every drug gets its dosageUnit as its preparation. Directions become usage only
            // under the check below.
            drugsBean.setPreparation(drugsBean.getDosageUnit());
            // This reads the shown prescription's own handleTypeNameId, taken from its first drug.
            if (Integer.valueOf(7).equals(drugsBeans.get(0).getHandleTypeNameId())){
                drugsBean.setUsage(drugsBean.getDirections());
            }
        }
        openPrescriptionBean.setDrugList(drugsBeans);
        DrugsBean drugsBean = drugsBeans.get(0);
        openPrescriptionBean.setHandleTypeNameId(drugsBean.getHandleTypeNameId());
        openPrescriptionBean.setDayNumberCount(drugsBean.getDayNumberCount());
        openPrescriptionBean.setCount(drugsBean.getCount());
        openPrescriptionBean.setDayNumberDosage(drugsBean.getDayNumberDosage());
        openPrescriptionBean.setDayNumberTimes(drugsBean.getDayNumberTimes());
        openPrescriptionBean.setDays(drugsBean.getDays());

        bundle.putSerializable("data", openPrescriptionBean);
        skipAct(OpenPrescriptionActivity.class, bundle);
    }

    @Override
    public void openPrescriptionDetail(OpenPrescriptionBean data) {
        openPrescriptionBean = data;
        initDelivery();
        initUI();
        initPatientInfo();
        initDrugsDetail();
    }

    // The reload by bookingFormId answers through openPrescriptionDetail, which redraws the whole
    // screen.
    @Override
    public void cancelOpenPrescription() {
        // As in PlanDetailActivity, the voided plan is reloaded.
        planDetailPresenter.getOpenPrescription(openPrescriptionBean.getBookingFormId());
    }

    @Override
    public void getPatientInfoError() {

    }

    // Therapy and remark each fall back to a "none yet" placeholder when null or empty.
    private void initDrugsDetail() {
        if (openPrescriptionBean.getTherapy() != null && !TextUtils.isEmpty(openPrescriptionBean.getTherapy())) {
            tvDrugsBan.setText(openPrescriptionBean.getTherapy());
        } else {
            tvDrugsBan.setText("暂无");
        }
        if (openPrescriptionBean.getRemark() != null && !TextUtils.isEmpty(openPrescriptionBean.getRemark())) {
            tvRemake.setText(openPrescriptionBean.getRemark());
        } else {
            tvRemake.setText("暂无");
        }
    }
}
