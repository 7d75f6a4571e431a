/*
 * Lets a doctor prescribe a single hospital-preparation drug: the doctor picks a pharmacy, adds
 * one drug, sets dosing, usage, taboos, visibility and follow-up time, and sees a running fee
 * total. On start it requests doctor advice options and the clinic list. When the clinic list
 * arrives it pre-selects a pharmacy, or restores one from an existing prescription, and then
 * requests the service-fee coefficient for that pharmacy. Each reply feeds initTotalPrice, which
 * recomputes drug price, service fee and total from the shared fields. Submitting copies these
 * fields into the host activity's CommitOrderRequest. On success it either opens a patient chat or
 * shares a plan link.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.DrugsShowTypeAdapter;
import com.telvarix.doctor.chat.utils.ChatUserNameUtils;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.medical.PlasterInfo;
import com.telvarix.doctor.data.medical.ServerFeeModel;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.request.CommitOrderRequest;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.manger.SaveOrShareUtils;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditDrugsActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditHospitalDrugsActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.dialog.FollowUpTimeDialog;
import com.telvarix.doctor.mvp2.dialog.SelectBanDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyDialog;
import com.telvarix.doctor.mvp2.dialog.ServerFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.ServerTipsDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.CommitPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.EditPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.presenter.pharmacy.ServerFeePresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.EditPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.mvp2.view.pharmacy.ServerFeeView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.widget.ItemSelectView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@CreatePresenter(presenter = {ServerFeePresenter.class, EditPrescriptionPresenter.class, CommitPrescriptionPresenter.class, SearchPharmacyPresenter.class})
public class OpenPrescriptionHospitalFragment extends BaseMvpFragment implements EditPrescriptionView, CommitPrescriptionView, SearchPharmancyView, ServerFeeView, ViewClickUtils.Action1<View> {

    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;

    @BindView(R.id.rl_diagnosis_fee)
    RelativeLayout rlDiagnosisFee;
    @BindView(R.id.tv_diagnosis_fee)
    TextView tvDiagnosisFee;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_pharmacy_price_detail)
    TextView tvPharmacyPriceDetail;
    @BindView(R.id.tv_pharmacy_price_handle)
    TextView tvPharmacyPriceHandle;
    @BindView(R.id.tv_mach_fee)
    TextView tvMachFee;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.tv_server_fee_value)
    TextView tvServerFeeValue;
    @BindView(R.id.iv_server_fee)
    ImageView ivServerFee;
    @BindView(R.id.ivs_server_fee)
    RelativeLayout ivsServerFee;
    @BindView(R.id.tv_servers_fee)
    TextView tvServersFee;
    @BindView(R.id.ll_fee_detail)
    LinearLayout llFeeDetail;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.hospital_very_time)
    EditText hospitalVeryTime;
    @BindView(R.id.et_hospital_day_time)
    EditText etHospitalDayTime;
    @BindView(R.id.bt_select_pharmacy)
    TextView btSelectPharmacy;
    @BindView(R.id.bt_select_taboo)
    ItemSelectView btSelectTaboo;
    @BindView(R.id.bt_select_way)
    ItemSelectView btSelectWay;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.isv_visible)
    ItemSelectView isvVisible;
    @BindView(R.id.isv_time)
    ItemSelectView isvTime;
    @BindView(R.id.bt_select_remake)
    ItemSelectView btSelectRemake;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.tv_hospital_eat_way)
    TextView tvHospitalEatWay;
    @BindView(R.id.tv_hospital_drugs_name)
    TextView tvHospitalDrugsName;
    @BindView(R.id.tv_hospital_sku)
    TextView tvHospitalSku;
    @BindView(R.id.tv_hospital_num)
    TextView tvHospitalNum;
    @BindView(R.id.tv_hospital_unit)
    TextView tvHospitalUnit;
    @BindView(R.id.ll_hospital_drugs)
    LinearLayout llHospitalDrugs;
    @BindView(R.id.bt_add_hospital)
    TextView btAddHospital;
    // Fetches the service-fee coefficient for the selected pharmacy; the reply lands in
    // serverFee(ServerFeeModel).
    @PresenterVariable
    ServerFeePresenter serverFeePresenter;
    @PresenterVariable
    EditPrescriptionPresenter editPrescriptionPresenter;
    @PresenterVariable
    CommitPrescriptionPresenter commitPrescriptionPresenter;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;

    @BindView(R.id.tv_server_fee)
    TextView tvServerFee;
    @BindView(R.id.rl_server)
    RelativeLayout rlServer;
    @BindView(R.id.bt_select_pha)
    TextView btSelectPha;

    // Drug cost of the current prescription, derived from the drug's buying price and dosage; it
    // is reset to 0 on every initTotalPrice call.
    private double drugsPrice;
    // Service fee shown to the doctor and sent as the request's ratio. initTotalPrice computes it,
    // and the fee-setting dialog can replace it until the next recompute.
    private double serverFee;

    private List<DoctorAdviceBean> doctorAdviceBeans;
    // Multiplier for drug and fee lines; it is never changed here, so it stays 1.
    private int count = 1;
    // Drug price plus service fee, plus the doctor's diagnosis fee when isDiagnosis is set; it is
    // sent as the app total money.
    private double totalPrice = 0;

    private boolean isShowDetail = true;

    private DrugsShowTypeAdapter drugsShowTypeAdapter;

    // The one selected hospital drug, or null until one is picked or restored; createOrder refuses
    // to submit while it is null.
    private DrugsBean hospitalDrugs;

    // Follow-up times parsed from the time dialog; "-1" is used when the dialog value has no
    // comma.
    private String arrangeTime = "-1";
    private String returnTime = "-1";

    private CommitOrderRequest commitOrderRequest;

    private List<String> strBan = new ArrayList<>();

    private ArrayList<ClinicModel> clinicModels;

    // Id of the selected tisanes center, set only by initChineseClinic; fee requests and drug
    // screens wait for it to be non-null.
    private String clinicId;

    // Percentage used for the service fee; it is forced to 0 for clinic patients or when a
    // bound-doctor status is present.
    private int commissionProportion;

    // Usage text for the drug; it stays null until chosen or restored, and createOrder requires
    // it.
    private String eatWay;

    private boolean isDiagnosis; // 是否开启复诊费

    private UpdateBean doctorInfo;

    private ImPatientModel patientBean;
    /**
     * 是否可见
     */
    private boolean isVis;
    /**
     * 签名
     */
    private boolean isSign;

    // Prescription to restore, given through setPrescriptionData; it is read only when the clinic
    // list arrives.
    private OpenPrescriptionBean openPrescriptionBean;
    private String handleType;

    // Reads the optional "patient" extra before anything else, because the clinic request, the
    // diagnosis-fee flag and the button label all depend on it.
    @Override
    protected void init() {
        if (mContext.getIntent().getExtras().containsKey("patient")) {
            patientBean = (ImPatientModel) mContext.getIntent().getExtras().getSerializable("patient");
        }
        doctorInfo = UserManager.Companion.getDoctorInfo();
        // Both requests are asynchronous; their replies arrive in setDoctorAdvice and
        // setClinicTisanesList.
        editPrescriptionPresenter.getDoctorAdvice();
        if (patientBean != null) {
            searchPharmacyPresenter.getClinicTisanesList(2, patientBean.getSuffererArchivesId());
        } else {
            searchPharmacyPresenter.getClinicTisanesList(2);
        }

        drugsShowTypeAdapter = new DrugsShowTypeAdapter();
        initListen();
        // The diagnosis fee is off only for a patient who has an archive id and status 0; in every
        // other case it follows the doctor's diagnosisOn flag.
        if (patientBean != null && patientBean.getSuffererArchivesId() != null) {
            if (patientBean.getStatus() != 0){
                isDiagnosis = doctorInfo.getDiagnosisOn() == 1;
            }else {
                isDiagnosis = false;
            }
        } else {
            isDiagnosis = doctorInfo.getDiagnosisOn() == 1;
        }

        // Without a patient archive, submitting leads to the share path in
        // createOrder(OrderResultBean), so the button label changes to match.
        if (patientBean == null || patientBean.getSuffererArchivesId() == null){
            btCreate.setText("分享至微信");
        }
    }


    // Registers this fragment as the click handler for every interactive view; onClick routes by
    // view id.
    private void initListen() {
        ViewClickUtils.setOnClickListeners(this, tvHospitalUnit, tvHospitalEatWay,  btAddHospital, btCreate, btSelectPha, btSelectPharmacy, btSelectTaboo, btSelectWay, tvServerFee, isvVisible, isvTime, ivsServerFee, tvShowDetail);
        initEditListen();
    }


    // Walks the clinic list and, for each selected center inside a selected clinic, shows its
    // name, stores its id and recomputes totals. If several centers are selected, the last one
    // wins. The isFirst argument is not read.
    private void initChineseClinic(boolean isFirst) {
        if (clinicModels == null) return;
        for (ClinicModel clinicModel : this.clinicModels) {
            if (clinicModel.isSelect()) {
                for (ClinicModel.TisanesListBean tisanesListBean : clinicModel.getTisanesList()) {
                    if (tisanesListBean.isSelect()) {
                        tvPharmacyName.setText(tisanesListBean.getTisanesCenterName());
                        clinicId = tisanesListBean.getTisanesCenterId();
                        initTotalPrice();
                    }
                }
            }
        }
    }

    // Called after a successful submit, and passes the order result on to the navigation logic.
    @Override
    public void commitResult(OrderResultBean orderResultBean) {
        createOrder(orderResultBean);

    }

    @Override
    public void commitResultPForNoPatient(EditPrescriptionRequest editPrescriptionRequest) {

    }


    // With a patient archive, it opens the chat screen. Otherwise it shares the order's link to
    // WeChat and opens the plan detail screen. Both paths finish the host activity.
    private void createOrder(OrderResultBean orderResultBean) {
        if (patientBean != null && patientBean.getSuffererArchivesId() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("message", 1);
            bundle.putString("bookingFormId", orderResultBean.getBookingFormId());
            // The booking form id is also sent as the diagnose record id.
            bundle.putString("diagnoseRecordId", orderResultBean.getBookingFormId());
            bundle.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
            // Prefers the patient's IM default account as the chat user id, and derives a name
            // from the archive id only when that account is null.
            if (patientBean.getIMDefaultAccount() != null) {
                bundle.putString("userId", patientBean.getIMDefaultAccount());
            } else {
                bundle.putString("userId", ChatUserNameUtils.getUserName(String.valueOf(patientBean.getSuffererArchivesId())));
            }
            skipAct(ChatActivity.class, bundle);
            mContext.finish();
        } else {
            SaveOrShareUtils.getInstance(mContext).shareToWeChat(orderResultBean.getDevUrl(),
                    UserManager.Companion.getDoctorVo().getDoctorName() + "医生", UserManager.Companion.getDoctorHead(),
                    "这是我为您开具的调理方案，请及时查看购药，并及时复诊");
            Bundle bundle = new Bundle();
            bundle.putString("id", orderResultBean.getBookingFormId());
            skipAct(PlanDetailActivity.class, bundle);
            mContext.finish();
        }
    }


    // Keeps the advice groups. Index 0 is read as the taboo options and index 2 as the usage
    // options.
    @Override
    public void setDoctorAdvice(List<DoctorAdviceBean> list) {
        this.doctorAdviceBeans = list;
    }

    // Stores the clinic list and marks exactly one clinic and one center as selected before
    // initClinic reads the selection.
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> list, int num) {
        this.clinicModels = list;

        // When restoring, it looks for the center whose id matches the saved clinic id and whose
        // status is 1. It marks that center and its clinic, then leaves both loops.
        if (openPrescriptionBean != null) {
            boolean isContinue = true;
            for (ClinicModel clinicModel : this.clinicModels) {
                for (ClinicModel.TisanesListBean tisanesListBean : clinicModel.getTisanesList()) {
                    if (tisanesListBean.getTisanesCenterId().equals(openPrescriptionBean.getClinicId())) {
                        if (tisanesListBean.getStatus() == 1) {
                            clinicModel.setSelect(true);
                            tisanesListBean.setSelect(true);
                            isContinue = false;
                            break;
                        }
                    }
                }
                if (!isContinue) {
                    break;
                }
            }
            // A match restores the saved drug and settings. Otherwise it falls back to the same
            // default selection used for a new prescription.
            if (!isContinue) {
                initDataUI();
            } else {
                // The default picks the first clinic and its first center with status 1. If that
                // clinic has none, no center is selected and clinicId stays unset.
                if (this.clinicModels != null && this.clinicModels.size() > 0) {
                    this.clinicModels.get(0).setSelect(true);
                    for (ClinicModel.TisanesListBean tisanesListBean : this.clinicModels.get(0).getTisanesList()) {
                        if (tisanesListBean.getStatus() == 1) {
                            tisanesListBean.setSelect(true);
                            break;
                        }
                    }
                }
            }
        } else {
            if (this.clinicModels != null && this.clinicModels.size() > 0) {
                this.clinicModels.get(0).setSelect(true);
                for (ClinicModel.TisanesListBean tisanesListBean : this.clinicModels.get(0).getTisanesList()) {
                    if (tisanesListBean.getStatus() == 1) {
                        tisanesListBean.setSelect(true);
                        break;
                    }
                }
            }
        }
        // This runs in every path, so the pharmacy name, clinicId and the fee request follow
        // whatever selection was just made.
        initClinic();
    }

    // Fills the form from the restored prescription. It does so only when the prescription has at
    // least one drug, and it uses only the first drug in the list.
    private void initDataUI() {

        if (openPrescriptionBean.getDrugList() != null && openPrescriptionBean.getDrugList().size() != 0) {
            // Because hospitalDrugs is set here, the later initTotalPrice and createOrder treat
            // the restored drug as the current selection.
            hospitalDrugs = openPrescriptionBean.getDrugList().get(0);

            llHospital.setVisibility(View.VISIBLE);
            tvHospitalDrugsName.setText(hospitalDrugs.getDrugName());
            tvHospitalNum.setText("X" + NumUtils.replace(hospitalDrugs.getDosage()));
            if (hospitalDrugs.getUsage() != null && !TextUtils.isEmpty(hospitalDrugs.getUsage())) {
                tvHospitalEatWay.setText(hospitalDrugs.getUsage());
                eatWay = hospitalDrugs.getUsage();
            } else {
                tvHospitalEatWay.setText("请选择用药方法");
            }
            if (hospitalDrugs.getDrugTypeName() != null) {
                tvHospitalSku.setText("单价" + NumUtils.replace(hospitalDrugs.getBuyingPrice()) + "元   " + hospitalDrugs.getDrugTypeName());
            } else {
                tvHospitalSku.setText("单价" + NumUtils.replace(hospitalDrugs.getBuyingPrice()) + "元   ");
            }
            // The unit label keeps its layout default when the drug has no use unit.
            if (hospitalDrugs.getUseUnit() != null && !TextUtils.isEmpty(hospitalDrugs.getUseUnit())) {
                tvHospitalUnit.setText(hospitalDrugs.getUseUnit());
            }
            etHospitalDayTime.setText(NumUtils.replace(hospitalDrugs.getDayNumberTimes()));
            hospitalVeryTime.setText(NumUtils.replace(hospitalDrugs.getDayNumberDosage()));

            etRemake.setText(openPrescriptionBean.getRemark());
            // A payShow value of 1 means the prescription is visible to the patient. Any other
            // value means not visible.
            isVis = openPrescriptionBean.getPayShow() == 1;
            isvVisible.setContentText(isVis ? "可见" : "不可见");
            if (openPrescriptionBean.getTherapy() != null && !TextUtils.isEmpty(openPrescriptionBean.getTherapy())) {
                btSelectTaboo.setContentText(openPrescriptionBean.getTherapy());
            }
            initTotalPrice();
        }
    }

    // Applies the current clinic selection and then requests the service-fee coefficient. The
    // request is sent only once a center id exists; without a patient an empty archive id is
    // passed.
    private void initClinic() {
        initChineseClinic(true);
        if (clinicId != null) {
            // The reply triggers serverFee, which recomputes totals with the new coefficient.
            serverFeePresenter.getServerFeePresenter(clinicId, 0, patientBean == null ? "":patientBean.getSuffererArchivesId());
        }
    }


    // Recomputes every fee label from hospitalDrugs, commissionProportion, count and isDiagnosis.
    // Any fee set earlier through the fee-setting dialog is replaced when a drug is present.
    private void initTotalPrice() {
        drugsPrice = 0;
        if (isDiagnosis) {
            tvDiagnosisFee.setText("¥ " + NumUtils.replace(doctorInfo.getDiagnosis()));
            rlDiagnosisFee.setVisibility(View.VISIBLE);
        } else {
            rlDiagnosisFee.setVisibility(View.GONE);
        }
        if (hospitalDrugs != null) {
            llHospital.setVisibility(View.VISIBLE);
            // NumUtils.mul is applied to the buying price and dosage, and the same expression also
            // fills the two price labels below.
            this.drugsPrice = NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage());
            tvPharmacyPriceDetail.setText("药价：¥" + NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage()));
            tvPharmacyPriceHandle.setText("");
            tvMachFee.setText("¥  0" + " x " + count);
            tvDrugsFee.setText("¥ " + NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage()) + " x " + count);
            // The fee is truncated to a whole number before the count is applied. For example, a
            // drugsPrice of 37.5 with commissionProportion 10 gives 3.75, so serverFee becomes 3
            // and the total becomes 40.5 before any diagnosis fee.
            serverFee = (int) (drugsPrice * commissionProportion / 100) * count;
            totalPrice = NumUtils.add(drugsPrice, serverFee);
            if (isDiagnosis) {
                totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
            }
            tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
            tvServerFeeValue.setText("¥ " + NumUtils.replace(serverFee));
            tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
        } else {
            // With no drug, serverFee is not recomputed, so the labels show its previous value.
            // The total is the diagnosis fee alone, or 0.
            llHospital.setVisibility(View.GONE);
            drugsPrice = 0;
            tvPharmacyPriceDetail.setText("药价：¥ 0");
            tvPharmacyPriceHandle.setText("");
            tvMachFee.setText("¥  0" + " x " + count);
            tvDrugsFee.setText("¥ " + 0);
            if (!isDiagnosis) {
                tvDiagnosisFee.setText("¥ " + 0);
            }

            totalPrice = isDiagnosis ? NumUtils.add(0.0, doctorInfo.getDiagnosis()) : 0;
            tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
            tvServerFeeValue.setText("¥ " + NumUtils.replace(serverFee));
            tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
        }
    }

    // The hospital-preparation coefficient is the percentage used by initTotalPrice.
    @Override
    public void serverFee(ServerFeeModel model) {
        commissionProportion = model.getHospitalPreparationCoefficient();
        // A patient with an archive whose ifClinic is 1 pays no service fee.
        if (patientBean != null && patientBean.getSuffererArchivesId() != null) {
            if (patientBean.getIfClinic() == 1) {
                commissionProportion = 0;
            }
        } else {
            // Without a patient archive, the fee is kept only when getBoundDoctorStatus returns
            // -1.
            if (getBoundDoctorStatus() != -1) {
                commissionProportion = 0;
            }
        }
        initTotalPrice();
        // Totals are recomputed first, and the fee rows are then hidden whenever the proportion
        // ended at 0.
        if (commissionProportion == 0){
            ivsServerFee.setVisibility(View.GONE);
            rlServer.setVisibility(View.GONE);
        } else {
            ivsServerFee.setVisibility(View.VISIBLE);
            rlServer.setVisibility(View.VISIBLE);
        }
    }

    // Dispatches clicks by view id. Several cases return early until the clinic list or the advice
    // groups have loaded.
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_add_herbs:
                if (clinicModels == null) {
                    return;
                }
                if (clinicId == null) {
                    showToast("请选择药房");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
                bundle1.putSerializable("clinic", clinicModels);
                if (patientBean != null && patientBean.getSuffererArchivesId() != null) {
                    bundle1.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
                }
                skipActForResult(EditDrugsActivity.class, bundle1, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            // Validation and submission happen in the no-argument createOrder.
            case R.id.bt_create:
                createOrder();
                break;

            // Offers a fixed list of four units; the chosen one is sent as the drug's dosage unit
            // on submit.
            case R.id.tv_hospital_unit:
                List<String> units = new ArrayList<>();
                units.add("克");
                units.add("次");
                units.add("片");
                units.add("勺");
                SelectItemDialog.newInstance(units).setOnSetItemChickListen(position -> tvHospitalUnit.setText(units.get(position)))
                        .show(getFragmentManager(), SelectItemDialog.TAG);
                break;

            // Needs both a loaded clinic list and a selected center. The chosen drug returns in
            // onActivityResult with the same request code.
            case R.id.bt_add_hospital:
                if (clinicModels == null) {
                    return;
                }
                if (clinicId == null) {
                    showToast("请选择药房");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("clinic", clinicModels);
                skipActForResult(EditHospitalDrugsActivity.class, bundle, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;

            // Both pharmacy buttons open the same dialog. The returned list replaces the current
            // one, and initClinic then re-derives clinicId and re-requests the fee.
            case R.id.bt_select_pha:
            case R.id.bt_select_pharmacy:
                if (clinicModels == null) return;
                SelectPharmacyDialog.newInstance(clinicModels, true, drugsPrice).setOnSetSelectListen(clinicModels -> {
                    OpenPrescriptionHospitalFragment.this.clinicModels = clinicModels;
                    initClinic();
                }).show(getFragmentManager(), SelectPharmacyDialog.TAG);


                break;
            // Edits the taboo options held in advice group 0, then rebuilds the summary text from
            // their selection flags.
            case R.id.bt_select_taboo:
                if (doctorAdviceBeans == null) return;
                SelectBanDialog.newInstance(doctorAdviceBeans.get(0).getChildList()).selectOnBanListen(childList -> {
                    doctorAdviceBeans.get(0).setChildList(childList);
                    initBanUI();
                }).show(getFragmentManager(), SelectBanDialog.TAG);
                break;
            // Both the drug row's usage label and the usage selector fill from advice group 2. A
            // pick updates both views and eatWay.
            case R.id.tv_hospital_eat_way:
            case R.id.bt_select_way:
                if (doctorAdviceBeans == null) return;
                List<String> items = new ArrayList<>();
                // Each entry's base name becomes a dialog item, so a position maps back to the
                // same index in this list.
                for (DoctorAdviceListBean.TakeMedicineTimeBean takeMedicineTimeBean : doctorAdviceBeans.get(2).getChildList()) {
                    items.add(takeMedicineTimeBean.getBaseName());
                }
                SelectItemDialog.newInstance(items).setOnSetItemChickListen(position -> {
                    btSelectWay.setContentText(items.get(position));
                    eatWay = items.get(position);
                    tvHospitalEatWay.setText(items.get(position));
                }).show(getFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.tv_server_fee:
                ServerTipsDialog.newInstance().show(getFragmentManager(), ServerTipsDialog.TAG);
                break;
            // Opens the fee-setting dialog with drugsPrice times count as the base. The fee it
            // returns overrides the computed serverFee.
            case R.id.ivs_server_fee:
                double totalFee = drugsPrice * count;
                ServerFeeSettingDialog.newInstance(totalFee, 2, clinicId, patientBean == null ? "" : patientBean.getSuffererArchivesId()).setOnSetServerFeeListen(fee -> {
                    serverFee = fee;
                    tvServerFeeValue.setText("¥ " + NumUtils.replace(serverFee));
                    tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
                    // Rebuilds the total from the manual fee the same way initTotalPrice does. A
                    // later initTotalPrice call replaces this manual fee.
                    totalPrice = NumUtils.add(NumUtils.mul(drugsPrice, count), serverFee);
                    if (isDiagnosis) {
                        totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
                    }
                    tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
                }).show(getFragmentManager(), ServerFeeSettingDialog.TAG);
                break;
            // Position 1 in this list means visible, matching how payShow is set on submit.
            case R.id.isv_visible:
                List<String> isVis = new ArrayList<>();
                isVis.add("不可见");
                isVis.add("可见");
                SelectItemDialog.newInstance(isVis).setOnSetItemChickListen(position -> {
                    OpenPrescriptionHospitalFragment.this.isVis = position == 1;
                    isvVisible.setContentText(isVis.get(position));
                }).show(getFragmentManager(), SelectItemDialog.TAG);
                break;
            // The dialog value is either "return,arrange" or has no comma. For example, "7,3" sets
            // returnTime "7" and arrangeTime "3".
            case R.id.isv_time:
                FollowUpTimeDialog.newInstance(isvTime.getContentText()).setOnFollowTimeListen(time -> {
                    isvTime.setContentText(time);
                    if (time.contains(",")) {
                        arrangeTime = time.split(",")[1];
                        returnTime = time.split(",")[0];
                    } else {
                        arrangeTime = "-1";
                        returnTime = "-1";
                    }
                }).show(getFragmentManager(), FollowUpTimeDialog.TAG);
                break;
            // Toggles the fee detail panel and keeps the label and selected state in step with it.
            case R.id.tv_show_detail:
                isShowDetail = !isShowDetail;
                tvShowDetail.setSelected(isShowDetail);
                llFeeDetail.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
                tvShowDetail.setText(isShowDetail ? "收起明细" : "展开明细");
                break;
        }
    }

    // Submits only when the host activity supplies a patient request. Fee, visibility and time
    // fields are written before validation, so a failed check still leaves them on that request.
    private void createOrder() {
        // Casts the host to OpenPrescriptionActivity, so this fragment must be hosted by that
        // activity.
        commitOrderRequest = ((OpenPrescriptionActivity) getActivity()).getPatientInfo();
        if (commitOrderRequest != null) {
            commitOrderRequest.setReturnTime(returnTime);
            commitOrderRequest.setArrangeTime(arrangeTime);
            commitOrderRequest.setClinicId(UserManager.Companion.getDoctorVo().getClinicId());
            commitOrderRequest.setDoctorId(UserManager.Companion.getDoctorId());
            commitOrderRequest.setDoctorNo(UserManager.Companion.getDoctorNo());
            commitOrderRequest.setPayShow(isVis ? 1 : 0);
            commitOrderRequest.setSignatureStatus(isSign ? "1" : "0");
            // The total and ratio come from the last computed or manually set values, not
            // recomputed here.
            commitOrderRequest.setAppTotalMoney(String.valueOf(totalPrice));
            CommitOrderRequest.DiagnoseRecordVOBean diagnoseRecordVOBean = commitOrderRequest.getDiagnoseRecordVO();
            commitOrderRequest.setRatio(String.valueOf(serverFee));
            commitOrderRequest.setTisanesCenterId(clinicId);
            // Checks run in order: drug, pharmacy, both dosing fields non-empty, then usage. The
            // first failure shows a toast and stops.
            if (hospitalDrugs == null) {
                showToast("请选择药品");
                return;
            }

            if (clinicId == null) {
                showToast("请选择药房");
                return;
            }
            commitOrderRequest.setTisanesCenterId(clinicId);
            commitOrderRequest.setRatio(String.valueOf(serverFee));
            if (TextUtils.isEmpty(etHospitalDayTime.getText().toString().trim()) || TextUtils.isEmpty(hospitalVeryTime.getText().toString().trim())) {
                showToast("请完善用药信息");
                return;
            }

            if (hospitalDrugs == null) {
                showToast("请添加药品");
                return;
            }
            if (eatWay == null) {
                showToast("请选择用药方法");
                return;
            }
            ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean> preparationListBeans = new ArrayList<>();
            // Builds exactly one preparation entry holding exactly one drug. The taboo is sent as
            // empty when the selector still shows its placeholder text.
            CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean preparationListBean = new CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean();
            preparationListBean.setDirections(eatWay);
            // 服用禁忌
            if (!btSelectTaboo.getContentText().equals("选填")) {
                preparationListBean.setTherapy(btSelectTaboo.getContentText());
            } else {
                preparationListBean.setTherapy("");
            }
            preparationListBean.setRemark(etRemake.getText().toString().trim());
            // Count is fixed at "1", and the two dosing values are sent as the trimmed text from
            // their inputs.
            preparationListBean.setCount("1");
            preparationListBean.setDayNumberTimes(etHospitalDayTime.getText().toString().trim());
            preparationListBean.setDayNumberDosage(hospitalVeryTime.getText().toString().trim());
            ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean.PrescriptionDrugListBeanX> prescriptionDrugListBeanXES = new ArrayList<>();
            CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean.PrescriptionDrugListBeanX drugListBeanX = new CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean.PrescriptionDrugListBeanX();
            drugListBeanX.setDosage(String.valueOf(hospitalDrugs.getDosage()));
            drugListBeanX.setDrugId(hospitalDrugs.getDrugId());
            drugListBeanX.setExtendField1(eatWay);
            drugListBeanX.setDosageUnit(tvHospitalUnit.getText().toString().trim());
            drugListBeanX.setCountUnit(hospitalDrugs.getUnitName());
            prescriptionDrugListBeanXES.add(drugListBeanX);
            preparationListBean.setPrescriptionDrugList(prescriptionDrugListBeanXES);
            preparationListBeans.add(preparationListBean);
            // Attaches the single preparation list to the request's diagnose record, which comes
            // from the host activity.
            diagnoseRecordVOBean.setHospitalPreparationList(preparationListBeans);
            commitOrderRequest.setDiagnoseRecordVO(diagnoseRecordVOBean);

            // The loading dialog is closed in onRequestCompleted. Success continues in
            // commitResult and failure in onError.
            showLoadingDialog();

            commitPrescriptionPresenter.commitEditPrescription(commitOrderRequest);

        }

    }

    // Hides the loading dialog after a request finishes.
    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both drug screens use request code EDIT_PRESCRIPTION, but only result code
        // SELECT_HOSPITAL_DRUGS is handled. That result carries the drug and an updated clinic
        // list, which replaces the current one.
        if (requestCode == JumpCodeConstants.EDIT_PRESCRIPTION) {
            if (resultCode == JumpCodeConstants.SELECT_HOSPITAL_DRUGS) {
                // The returned bundle must contain "drugs" and "clinics"; both replace the current
                // drug and clinic list.
                hospitalDrugs = (DrugsBean) data.getExtras().getSerializable("drugs");
                clinicModels = (ArrayList<ClinicModel>) data.getExtras().getSerializable("clinics");
                llHospital.setVisibility(View.VISIBLE);
                tvHospitalDrugsName.setText(hospitalDrugs.getDrugName());
                tvHospitalNum.setText("X" + NumUtils.replace(hospitalDrugs.getDosage()));
                if (hospitalDrugs.getUsage() != null && !TextUtils.isEmpty(hospitalDrugs.getUsage())) {
                    tvHospitalEatWay.setText(hospitalDrugs.getUsage());
                    eatWay = hospitalDrugs.getUsage();
                } else {
                    tvHospitalEatWay.setText("请选择用药方法");
                }
                if (hospitalDrugs.getDrugTypeName() != null) {
                    tvHospitalSku.setText("单价" + NumUtils.replace(hospitalDrugs.getBuyingPrice()) + "元   " + hospitalDrugs.getDrugTypeName());
                } else {
                    tvHospitalSku.setText("单价" + NumUtils.replace(hospitalDrugs.getBuyingPrice()) + "元   ");
                }
                // Here the unit label comes from the drug's preparation field, whereas a restored
                // prescription uses its use unit.
                if (hospitalDrugs.getPreparation() != null && !TextUtils.isEmpty(hospitalDrugs.getPreparation())) {
                    tvHospitalUnit.setText(hospitalDrugs.getPreparation());
                }
                // Re-applies the clinic selection from the returned list and requests the fee
                // again, then shows totals for the new drug at once.
                initClinic();
                initTotalPrice();
            }

        }
    }

    // Collects the names of selected taboo options. Up to three are joined; with more, the first
    // three plus a suffix are shown; with none, the placeholder is restored.
    private void initBanUI() {
        strBan.clear();
        for (DoctorAdviceListBean.TakeMedicineTimeBean takeMedicineTimeBean : doctorAdviceBeans.get(0).getChildList()) {
            if (takeMedicineTimeBean.isSelect()) {
                strBan.add(takeMedicineTimeBean.getBaseName());
            }
        }

        if (strBan.size() > 0 && strBan.size() <= 3) {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan));
        } else if (strBan.size() > 3) {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan.subList(0, 3)) + "等");
        } else {
            btSelectTaboo.clearContentText("选填");
        }


    }


    // Shows the server message as a toast after the base class handles the error.
    @Override
    public void onError(@NotNull HttpCode httpCode, @org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg) {
        super.onError(httpCode, code, msg);
        showToast(msg);
        DecimalFormat decimalFormat = new DecimalFormat("#.#");

    }

    // Must be called before the clinic list arrives, since setClinicTisanesList is the only place
    // that reads it.
    public void setPrescriptionData(OpenPrescriptionBean openPrescriptionBean) {
        this.openPrescriptionBean = openPrescriptionBean;
    }


    @Override
    public void setPlasterInfo(PlasterInfo plasterInfo) {

    }


    private void initEditListen() {


    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_prescription_hospital;
    }
}
