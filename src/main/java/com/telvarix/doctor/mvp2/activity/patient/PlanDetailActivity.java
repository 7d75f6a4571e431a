/*
 * Shows one prescription plan fetched by the id passed in the extras. init prepares the step and
 * drug lists and asks PlanDetailPresenter for the plan. openPrescriptionDetail stores the reply in
 * openPrescriptionBean and repaints the delivery, fee, patient and therapy sections from it. The
 * click handlers then read that stored bean and logisticsBean. Voiding asks for confirmation, then
 * calls the presenter, and the cancelOpenPrescription callback reloads the plan. Re-prescribing
 * copies regimen fields from the first drug and opens OpenPrescriptionActivity, either at once or
 * after ChatPatientInfoPresenter fetches the patient archive.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.DeliveryItemAdapter;
import com.telvarix.doctor.adapter.patient.PlanStepAdapter;
import com.telvarix.doctor.adapter.prescription.PlanDetailDrugsAdapter;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.medical.LogisticsBean;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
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

/**
 * 方案详情
 */

@CreatePresenter(presenter = {PlanDetailPresenter.class, ChatPatientInfoPresenter.class})
public class PlanDetailActivity extends BaseMvpActivity implements PlanDetailView, ChatPatientInfoView {

    @PresenterVariable
    PlanDetailPresenter planDetailPresenter;

    // openAgain uses this only when the plan has an archive id; setPatientInfo then finishes the
    // re-prescribe flow with the ImPatientModel it receives.
    @PresenterVariable
    ChatPatientInfoPresenter chatPatientInfoPresenter;

    // The most recently loaded plan. It stays null until the first openPrescriptionDetail call,
    // and each reload replaces it. Fields that openAgain or setPatientInfo set on the old bean are
    // therefore discarded on every reload.
    private OpenPrescriptionBean openPrescriptionBean;
    // Plan id taken from the "id" extra. It is reused for pull-to-refresh and for the reload after
    // voiding.
    private String id;
    private Gson gson;

    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_patient_title)
    TextView tvPatientTitle;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_disease_chinese)
    TextView tvDiseaseChinese;
    @BindView(R.id.rv_step)
    RecyclerView rvStep;
    @BindView(R.id.tv_prescription)
    RecyclerView rvPrescription;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.tv_server_fee)
    TextView tvServerFee;
    @BindView(R.id.tv_handle_fee)
    TextView tvHandleFee;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.bt_cancel_order)
    TextView btCancelOrder;
    @BindView(R.id.tv_pha_name)
    TextView tvPhaName;
    @BindView(R.id.bt_delivery_detail)
    TextView btDeliveryDetail;
    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.ll_delivery_all)
    LinearLayout llDeliveryAll;
    @BindView(R.id.iv_cancel_tips)
    ImageView ivCancelTips;
    @BindView(R.id.tv_open_again)
    Button tvOpenAgain;
    @BindView(R.id.tv_diagnose_fee)
    TextView tvDiagnoseFee;
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.tv_price_visable)
    TextView tvPriceVisable;
    @BindView(R.id.tv_drugs_ban)
    TextView tvDrugsBan;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    private PlanStepAdapter planStepAdapter;
    private List<String> stringStep;
    private PlanDetailDrugsAdapter planDetailDrugsAdapter;
    // Parsed tracking data from the last initDelivery call. The delivery-detail click reads it, so
    // it must have been set by a load before that button is used.
    private LogisticsBean logisticsBean;

    @Override
    public void init(Bundle savedInstanceState) {
        showLoadingDialog();
        // The caller must supply extras holding an "id" string, since getExtras() and getString
        // are used without a fallback.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        gson = new Gson();
        rvStep.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stringStep = new ArrayList<>();
        // Four fixed step labels. initPatientInfo passes the plan's statusStep to this adapter to
        // mark progress along them.
        stringStep.add("待购买");
        stringStep.add("已购买");
        stringStep.add("已发货");
        stringStep.add("已收货");
        planStepAdapter = new PlanStepAdapter(stringStep);
        rvStep.setAdapter(planStepAdapter);
        rvPrescription.setLayoutManager(new LinearLayoutManager(mContext));
        planDetailDrugsAdapter = new PlanDetailDrugsAdapter();
        rvPrescription.setAdapter(planDetailDrugsAdapter);
        // Starts the first load. The loading dialog shown above is hidden when
        // openPrescriptionDetail or onError runs.
        planDetailPresenter.getOpenPrescription(id);
        setTitleAndBar("定制方案");
        setRefreshTheme(swip);
    }

    @Override
    public void initListen() {
        // Pull-to-refresh reloads the same plan id. The spinner stops when openPrescriptionDetail
        // runs or the load fails.
        swip.setOnRefreshListener(() -> planDetailPresenter.getOpenPrescription(id));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until this
        // runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void openPrescriptionDetail(OpenPrescriptionBean result) {
        // Each successful load, whether first, refresh or post-void, stops both indicators and
        // then repaints every section from the new bean.
        swip.setRefreshing(false);
        hideLoadingDialog();
        openPrescriptionBean = result;
        initDelivery();
        initUI();
        initPatientInfo();
        initDrugsDetail();
        // The void button appears only for orderStatus 0 when the plan's doctor id equals the
        // logged-in doctor's id. Any other status, or another doctor's plan, hides it.
        if (openPrescriptionBean.getOrderStatus() == 0) {
            if (openPrescriptionBean.getDoctorId().equals(UserManager.Companion.getDoctorId())) {
                btCancelOrder.setVisibility(View.VISIBLE);
            } else {
                btCancelOrder.setVisibility(View.GONE);
            }
        } else {
            btCancelOrder.setVisibility(View.GONE);
        }

        // Status -2 shows the voided-plan tip image; every other status hides it.
        ivCancelTips.setVisibility(openPrescriptionBean.getOrderStatus() == -2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cancelOpenPrescription() {
        // Reloads after a void so the new status hides the void button and can show the cancel
        // tip.
        planDetailPresenter.getOpenPrescription(id);
    }

    private void initDelivery() {
        // The delivery block is shown only when detailsAddress is non-null. The address row inside
        // it also needs a non-empty shippingAddress.
        if (openPrescriptionBean.getDetailsAddress() != null) {
            llDeliveryAll.setVisibility(View.VISIBLE);
            if (openPrescriptionBean.getShippingAddress() != null && !TextUtils.isEmpty(openPrescriptionBean.getShippingAddress())) {
                llDeliveryAddress.setVisibility(View.VISIBLE);
                tvAddressDelivery.setText(openPrescriptionBean.getShippingAddress());
            } else {
                llDeliveryAddress.setVisibility(View.GONE);
            }

            // Gson returns null for a null JSON string, which is why the null check below comes
            // before isSuccess().
            logisticsBean = gson.fromJson(openPrescriptionBean.getLogisticsInfo(), LogisticsBean.class);
            tvPhaName.setText(openPrescriptionBean.getClinicName());
            if (logisticsBean != null && logisticsBean.isSuccess()) {
                llDelivery.setVisibility(View.VISIBLE);
                rvDelivery.setLayoutManager(new LinearLayoutManager(mContext));
                DeliveryItemAdapter deliveryItemAdapter = new DeliveryItemAdapter();
                rvDelivery.setAdapter(deliveryItemAdapter);
                // Shows at most three tracking entries. For example, 5 results give subList(0, 3),
                // which is entries 0 to 2, while 2 results are passed whole. subList is a view
                // backed by the original list.
                deliveryItemAdapter.setNewData(logisticsBean.getResult().size() > 3 ? logisticsBean.getResult().subList(0, 3) : logisticsBean.getResult());
            } else {
                llDelivery.setVisibility(View.GONE);
            }
        } else {
            llDeliveryAll.setVisibility(View.GONE);
        }
    }

    private void initPatientInfo() {
        planStepAdapter.setStep(openPrescriptionBean.getStatusStep());
        tvPatientTitle.setText(openPrescriptionBean.getSuffererName() + "的" + openPrescriptionBean.getHandleTypeName() + "方案");
        // Sex 0 shows 男 and any other value shows 女. Age and unit are joined with no space, so 35
        // and 岁 give "35岁".
        tvPatientInfo.setText(openPrescriptionBean.getSuffererName() + "   " + (openPrescriptionBean.getSex() == 0 ? "男" : "女") + "   " + openPrescriptionBean.getAge() + openPrescriptionBean.getAgeUnit());
        tvDiseaseName.setText(openPrescriptionBean.getMedicalDiagnosisZh());
        tvDiseaseChinese.setText(openPrescriptionBean.getMedicalDiagnosisName());
        tvReturnTime.setText(openPrescriptionBean.getReturnTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
        // SimpleDateFormat.format(Object) treats the Long as milliseconds since the epoch and
        // renders it as a year-month-day date.
        tvOpenTime.setText(sdf.format(Long.valueOf(openPrescriptionBean.getCreateDate())));
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(openPrescriptionBean.getSignatureImg()), ivSign);
        // payShow 1 means the patient may view the prescription now; any other value shows the
        // view-after-purchase text.
        tvPriceVisable.setText(openPrescriptionBean.getPayShow() == 1 ? "患者可查看药方" : "患者购药后可查看药方");
        List<List<DrugsBean>> drugsBeanList = new ArrayList<>();

        // When handleTypeIdName is non-empty, it is written onto every drug of the first
        // prescription group before the adapter sees them. This mutates the beans held by
        // openPrescriptionBean.
        if (openPrescriptionBean.getHandleTypeIdName() != null && !TextUtils.isEmpty(openPrescriptionBean.getHandleTypeIdName())) {
            for (DrugsBean item : openPrescriptionBean.getPrescriptionList().get(0)) {
                item.setHandleId(openPrescriptionBean.getHandleTypeIdName());
            }
        }
        // Only the first prescription group is displayed, wrapped in a new one-element outer list
        // for the adapter. An empty prescription list would make get(0) throw
        // IndexOutOfBoundsException.
        drugsBeanList.add(openPrescriptionBean.getPrescriptionList().get(0));
        planDetailDrugsAdapter.setNewData(drugsBeanList);
    }

    private void initUI() {
        tvClinicName.setText(openPrescriptionBean.getClinicName());
        // The drug fee is NumUtils.sub applied to sumFee and ratio, and the service fee below
        // shows ratio alone. Every amount is passed through NumUtils.replace and prefixed with
        // "¥".
        tvDrugsFee.setText("¥" + NumUtils.replace(NumUtils.sub(openPrescriptionBean.getSumFee(), openPrescriptionBean.getRatio())));
        tvServerFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getRatio()));  // 手续费
        tvHandleFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getDjFee()));  // 制作费
        tvDeliveryFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getCarriage()));  // 快递费
        tvTotalFee.setText("¥" + NumUtils.replace(NumUtils.sub(openPrescriptionBean.getDefaultDrugFee(), openPrescriptionBean.getCarriage())));  // 药品总价
        tvDiagnoseFee.setText("¥" + NumUtils.replace(openPrescriptionBean.getDiagnosis()));  // 诊金
    }

    @OnClick({R.id.bt_cancel_order, R.id.bt_delivery_detail, R.id.tv_open_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel_order:
                // Voiding requires confirmation. Only sure() calls the presenter with the order
                // id, and cancel() leaves the plan untouched.
                SureOrCancelDialog.newInstance("此单作废之后，患者将无法支付此方案！是否确定作废此单？").setOnSureOrCancelListen(new SureOrCancelDialog.OnSetSureOrCancelListen() {
                    @Override
                    public void sure() {
                        planDetailPresenter.cancelOpenPrescription(openPrescriptionBean.getOrderId());
                    }

                    @Override
                    public void cancel() {
                    }
                }).show(getSupportFragmentManager(), SureOrCancelDialog.TAG);
                break;
            case R.id.tv_open_again:
                // 再次开方
                openAgain();
                break;
            case R.id.bt_delivery_detail:
                // 快递详情
                Bundle bundle = new Bundle();
                // The cast needs the tracking result list to be Serializable at runtime; otherwise
                // it throws ClassCastException. LogisticsActivity receives the full list, not the
                // three entries shown here.
                bundle.putSerializable("data", (Serializable) logisticsBean.getResult());
                skipAct(LogisticsActivity.class, bundle);
                break;
                default:
        }
    }

    private void openAgain() {
        // 再次开方填充
        if (openPrescriptionBean.getSuffererArchivesId() == null) {
            Bundle bundle = new Bundle();
            ImPatientModel imPatientModel = new ImPatientModel();
            imPatientModel.setName(openPrescriptionBean.getSuffererName());
            imPatientModel.setAge(openPrescriptionBean.getAge());
            imPatientModel.setSex(openPrescriptionBean.getSex());
            imPatientModel.setAgeUnit(openPrescriptionBean.getAgeUnit());
            // The first drug of the first group acts as the template for the plan-level regimen
            // fields: day count, count, dosage, times and days. These are copied onto
            // openPrescriptionBean, which is then serialized as "data".
            List<DrugsBean> drugsBeanList = openPrescriptionBean.getPrescriptionList().get(0);
            openPrescriptionBean.setDrugList(drugsBeanList);
            DrugsBean prescriptionTemplateBean = drugsBeanList.get(0);
            openPrescriptionBean.setDayNumberCount(prescriptionTemplateBean.getDayNumberCount());
            openPrescriptionBean.setCount(prescriptionTemplateBean.getCount());
            openPrescriptionBean.setDayNumberDosage(prescriptionTemplateBean.getDayNumberDosage());
            openPrescriptionBean.setDayNumberTimes(prescriptionTemplateBean.getDayNumberTimes());
            openPrescriptionBean.setDays(prescriptionTemplateBean.getDays());
            bundle.putSerializable("data", openPrescriptionBean);
            bundle.putSerializable("patient", imPatientModel);
            skipAct(OpenPrescriptionActivity.class, bundle);
        } else {
            // With an archive id, the flow pauses here. setPatientInfo resumes it with the fetched
            // patient, and getPatientInfoError ends it silently.
            chatPatientInfoPresenter.getPatientArchivesInfo(openPrescriptionBean.getSuffererId(), openPrescriptionBean.getSuffererArchivesId());
        }
    }


    private void initDrugsDetail() {
        // Null and empty therapy both show the 暂无 placeholder; remark is handled the same way
        // below.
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

    @Override
    public void setPatientInfo(ImPatientModel imPatientModel) {
        // 开方
        Bundle bundle = new Bundle();
        bundle.putSerializable("patient", imPatientModel);
        List<DrugsBean> drugsBeanList = openPrescriptionBean.getPrescriptionList().get(0);
        for (DrugsBean item : drugsBeanList) {
            // This flow also copies each drug's dosageUnit into preparation; the no-archive path
            // does not. When handleTypeNameId equals 7, directions are also copied into usage.
            item.setPreparation(item.getDosageUnit());
            if (openPrescriptionBean.getHandleTypeNameId()==7) {
                item.setUsage(item.getDirections());
            }
        }
        openPrescriptionBean.setDrugList(drugsBeanList);
        // Regimen fields are copied from the first drug, as in openAgain, before the whole plan is
        // passed on as "data".
        DrugsBean prescriptionTemplateBean = drugsBeanList.get(0);
        openPrescriptionBean.setDayNumberCount(prescriptionTemplateBean.getDayNumberCount());
        openPrescriptionBean.setCount(prescriptionTemplateBean.getCount());
        openPrescriptionBean.setDayNumberDosage(prescriptionTemplateBean.getDayNumberDosage());
        openPrescriptionBean.setDayNumberTimes(prescriptionTemplateBean.getDayNumberTimes());
        openPrescriptionBean.setDays(prescriptionTemplateBean.getDays());
        bundle.putSerializable("data", openPrescriptionBean);
        skipAct(OpenPrescriptionActivity.class, bundle);
    }

    @Override
    public void getPatientInfoError() {

    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        // Adds the loading dialog on top of the base class's request-start handling;
        // onRequestCompleted hides it again.
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    /** getOpenPrescription reports no completion, so a failed load ends here. */
    @Override
    public void onError(HttpCode httpCode, String code, String error) {
        // Stops the pull-to-refresh spinner and hides the dialog before the base class handles the
        // error.
        swip.setRefreshing(false);
        hideLoadingDialog();
        super.onError(httpCode, code, error);
    }

    @Override
    protected int getContentView() {
        // Layout inflated for this screen; every @BindView id above must exist in it.
        return R.layout.activity_plan_detail;
    }
}
