/*
 * Screen for composing and submitting a prescription in one of three modes held in drugsType:
 * herbs (0), patent drugs (1) or a hospital preparation (2). Each mode has its own pharmacy list,
 * pharmacy id, price and service-fee fields. Presenter callbacks deliver pharmacy lists, advice
 * options and fee coefficients, and these callbacks and the price-related user choices end in
 * initTotalPrice, which rebuilds the fee breakdown for the mode on screen. Drug editors answer
 * through onActivityResult. commitOrder validates the form and sends one request, and on success
 * createOrder opens the patient chat or shares a link.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.ChineseDrugsAdapter;
import com.telvarix.doctor.adapter.drugs.DrugsShowTypeAdapter;
import com.telvarix.doctor.adapter.inquiry.PlasterAdapter;
import com.telvarix.doctor.chat.utils.ChatUserNameUtils;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.medical.PlasterInfo;
import com.telvarix.doctor.data.medical.ServerFeeModel;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.patient.VerDrugsModel;
import com.telvarix.doctor.data.request.CommitOrderRequest;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.manger.SaveOrShareUtils;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.medical.PrescriptionDetailActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditChineseDrugsActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditDrugsActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditHospitalDrugsActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.FollowUpTimeDialog;
import com.telvarix.doctor.mvp2.dialog.SelectBanDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPlasterDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionTypeV2Dialog;
import com.telvarix.doctor.mvp2.dialog.ServerFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.ServerTipsDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.CommitPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.EditPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.VerificationDrugsPresenter;
import com.telvarix.doctor.mvp2.presenter.pharmacy.ServerFeePresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.EditPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.mvp2.view.clinic.VerificationDrugsView;
import com.telvarix.doctor.mvp2.view.pharmacy.ServerFeeView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.widget.ItemSelectView;
import com.telvarix.zfy_common.widget.data.SkillModel;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@CreatePresenter(presenter = {ServerFeePresenter.class, EditPrescriptionPresenter.class,
        CommitPrescriptionPresenter.class, SearchPharmacyPresenter.class, VerificationDrugsPresenter.class})
public class EditPrescriptionV2Activity extends BaseMvpActivity implements EditPrescriptionView,
        CommitPrescriptionView, SearchPharmancyView, ServerFeeView, VerificationDrugsView, ViewClickUtils.Action1<View> {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_pharmacy_price_handle)
    TextView tvPharmacyPriceHandle;
    @BindView(R.id.tv_pharmacy_price_detail)
    TextView tvPharmacyPriceDetail;
    @BindView(R.id.tv_servers_fee)
    TextView tvServersFee;
    @BindView(R.id.tv_server_fee_value)
    TextView tvServerFeeValue;
    @BindView(R.id.tv_diagnosis_fee)
    TextView tvDiagnosisFee;
    @BindView(R.id.rl_diagnosis_fee)
    RelativeLayout rlDiagnosisFee;
    @BindView(R.id.rl_server)
    RelativeLayout rlServer;

    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.tv_drugs_weight)
    TextView tvDrugsWeight;
    @BindView(R.id.tv_drugs_num)
    TextView tvDrugsNum;
    @BindView(R.id.rv_drugs_herbs)
    RecyclerView rvDrugsHerbs;
    @BindView(R.id.bt_add_herbs)
    TextView btAddHerbs;
    @BindView(R.id.ll_herbs_drugs)
    LinearLayout llHerbsDrugs;
    @BindView(R.id.tv_hospital_drugs_name)
    TextView tvHospitalDrugsName;
    @BindView(R.id.tv_hospital_num)
    TextView tvHospitalNum;
    @BindView(R.id.tv_hospital_eat_way)
    TextView tvHospitalEatWay;
    @BindView(R.id.tv_hospital_sku)
    TextView tvHospitalSku;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.bt_add_hospital)
    TextView btAddHospital;
    @BindView(R.id.ll_hospital_drugs)
    LinearLayout llHospitalDrugs;
    @BindView(R.id.rv_chinese_drugs)
    RecyclerView rvChineseDrugs;
    @BindView(R.id.bt_add_chinese)
    TextView btAddChinese;
    @BindView(R.id.tv_chinese_dose)
    TextView tvChineseDose;
    @BindView(R.id.ll_chinese_drugs)
    LinearLayout llChineseDrugs;
    @BindView(R.id.rg_drug)
    RadioGroup rgDrug;
    @BindView(R.id.ll_drugs_detail)
    LinearLayout llDrugsDetail;
    @BindView(R.id.iv_server_fee)
    ImageView ivServerFee;
    @BindView(R.id.bt_save_prescription)
    TextView btSavePrescription;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age_unit)
    TextView tvAgeUnit;
    @BindView(R.id.way_herbs_drugs)
    RadioButton wayHerbsDrugs;
    @BindView(R.id.way_chinese_drugs)
    RadioButton wayChineseDrugs;
    @BindView(R.id.way_hospital_drugs)
    RadioButton wayHospitalDrugs;
    @BindView(R.id.bt_drugs_type)
    ItemSelectView btDrugsType;
    @BindView(R.id.bt_select_pharmacy)
    TextView btSelectPharmacy;
    @BindView(R.id.ivs_server_fee)
    RelativeLayout ivsServerFee;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.tv_mach_fee)
    TextView tvMachFee;
    @BindView(R.id.bt_select_pha)
    TextView btSelectPha;
    @BindView(R.id.ll_fee_detail)
    LinearLayout llFeeDetail;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_server_fee)
    TextView tvServerFee;
    @BindView(R.id.et_disease)
    EditText etDisease;
    @BindView(R.id.et_disease_detail)
    EditText etDiseaseDetail;
    @BindView(R.id.bt_select_taboo)
    ItemSelectView btSelectTaboo;
    @BindView(R.id.bt_select_way)
    ItemSelectView btSelectWay;
    @BindView(R.id.isv_time)
    ItemSelectView isvTime;
    @BindView(R.id.isv_visible)
    ItemSelectView isvVisible;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bt_select_remake)
    ItemSelectView btSelectRemake;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.ll_drugs_plaster)
    LinearLayout llDrugsPlaster;
    @BindView(R.id.bt_add_plaster)
    LinearLayout btAddPlaster;
    @BindView(R.id.rv_plaster)
    RecyclerView rvPlaster;
    @BindView(R.id.tv_dose_1)
    EditText tvDose1;
    @BindView(R.id.tv_dose_2)
    EditText tvDose2;
    @BindView(R.id.tv_dose_3)
    EditText tvDose3;
    @BindView(R.id.tv_dose_4)
    EditText tvDose4;
    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @BindView(R.id.tv_tips_4)
    TextView tvTips4;
    @BindView(R.id.tv_tips_2)
    TextView tvTips2;
    @BindView(R.id.tv_tips_3)
    TextView tvTips3;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.tv_tips_5)
    TextView tvTips5;
    @BindView(R.id.l_tips_all)
    LinearLayout lTipsAll;
    @BindView(R.id.hospital_very_time)
    EditText hospitalVeryTime;
    @BindView(R.id.et_hospital_day_time)
    EditText etHospitalDayTime;
    @BindView(R.id.tv_hospital_unit)
    TextView tvHospitalUnit;

    @PresenterVariable
    EditPrescriptionPresenter editPrescriptionPresenter;

    // Sends the request built by commitOrder; a successful answer arrives in commitResult.
    @PresenterVariable
    CommitPrescriptionPresenter commitPrescriptionPresenter;

    // Queried once per mode in init; each answer arrives in setClinicTisanesList tagged with the
    // mode it belongs to.
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;

    // Checks the herbal list against the selected herbal pharmacy; the answer comes back in
    // verificationDrugs.
    @PresenterVariable
    VerificationDrugsPresenter verificationDrugsPresenter;

    // Asked for a pharmacy's service-fee coefficient whenever the pharmacy or the mode changes;
    // answers arrive in serverFee.
    @PresenterVariable
    ServerFeePresenter serverFeePresenter;
    // Patent-drug list; its data is summed for the patent price and sent as the mode 1
    // prescription.
    private ChineseDrugsAdapter chineseDrugsAdapter;
    // Herbal list; its data feeds the weight and count labels, the verification request and the
    // herbal prescription.
    private DrugsShowTypeAdapter drugsShowTypeAdapter;
    private UpdateBean doctorInfo;
    // Set once in initUI. When true, initTotalPrice shows the diagnosis fee row and adds the
    // doctor's diagnosis fee to the total in the cases handled there.
    private boolean isDiagnosis; // 是否收取诊费

    // Pharmacy lists per mode, in herbs, patent, hospital order. Each ClinicModel is a group with
    // a handle type and a list of pharmacies. The current choice is not kept in a separate field
    // but in the isSelect flags of one group and one pharmacy inside it, which the init*Clinic
    // methods and initHerbDrugsView read.
    private ArrayList<ClinicModel> clinicModels;
    private ArrayList<ClinicModel> chineseClinicModels;
    private ArrayList<ClinicModel> hospitalClinicModels;
    // Id of the selected herbal pharmacy, written by initHerbDrugsView. It is null until then,
    // which is why the mode listener checks it before requesting a fee coefficient.
    private String clinicId;

    // Processing option of the herbal prescription. Its price is charged once per dose and its
    // handle id is sent with the order. While it is null, initTotalPrice leaves the herbal fee
    // labels as they are.
    private ClinicModel.TisanesListBean.DoHandleListBean doHandleListBean;

    // Advice option groups from the presenter. The taboo picker reads index 0 and the way picker
    // reads index 2.
    private List<DoctorAdviceBean> doctorAdviceBeans;

    // Handle-type code of the selected herbal group, set by initHandleType. Codes 1 to 5 decide
    // which dose fields feed count and the order, and the tvDose1 watcher reacts only for 1 and 2.
    private String handleType;

    // Optional extras. A prior record prefills the diagnosis and the mode. A patient prefills and
    // locks the patient fields and switches the result of submission from WeChat sharing to the
    // chat.
    private MedPreBean medical;
    private ImPatientModel patientBean;

    private PlasterAdapter plasterAdapter;
    private List<SkillModel> gfflType; // 规格
    private DrugsBean hospitalDrugs; // 院内制剂药品
    // Sex code sent with the order and the share link: "0" for 男 and "1" for 女, matching the list
    // positions in setSex.
    private String sex = "0";
    private boolean isShowDetail = true;
    private int drugsType = 0; // 0 草药 1 中成药 2 院内制剂
    // Number of doses; the herbal drug and processing prices are multiplied by it. It is read from
    // tvDose1 or tvDose4 depending on the handle type, and becomes 1 when that field is blank.
    private int count = 1; // 草药付数默认为1
    private DoctorAdviceListBean.TakeMedicineTimeBean takeMedicineTimeBean;
    private List<ClinicModel.TisanesListBean.DoHandleListBean> doHandleTypeList;
    // Follow-up values from the time picker; both stay "-1" when no follow-up is set.
    private String arrangeTime = "-1"; // 复诊时间
    private String returnTime = "-1"; // 复诊时间
    // Per-dose herbal price from the verification answer, the patent list price summed in
    // initTotalPrice, and the hospital drug price. Each feeds only its own mode's total.
    private double drugsPrice;
    private double chineseDrugsPrice;
    private double hospitalDrugsPrice;
    // Default plaster dosages built by setPlasterInfo, offered once a plaster spec has been
    // picked.
    private ArrayList<String> gfflDefault = new ArrayList<>();
    // Herbal prescription type: the code and name of the selected group, or the type picked in
    // selectHandlerType. It is passed to the detail screen.
    private PrescriptionTypeBean prescriptionTypeBean = new PrescriptionTypeBean();
    private String TAG = EditPrescriptionV2Activity.class.getSimpleName();

    // Order matters here. The adapters are created before getIntentData because initUI may fill
    // the herbal adapter from a prior record. getIntentData runs before the pharmacy requests
    // because the archive id they send comes from patientBean.
    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("开具处方");
        ivServerFee.setColorFilter(Color.parseColor("#BBBBBB"));
        editPrescriptionPresenter.getDoctorAdvice();
        initHerbsDrugs();
        initChineseDrugs();
        ViewClickUtils.setOnClickListeners(this, tvSex, tvAgeUnit); // 设置点击事件
        getIntentData();
        // One request per mode (0 herbs, 1 patent, 2 hospital); with no patient the archive id is
        // sent as null. The answers land in setClinicTisanesList.
        for (int type = 0; type < 3; type++) // herbal, patent and hospital pharmacies
            searchPharmacyPresenter.getClinicTisanesList(type, patientBean == null ? null : patientBean.getSuffererArchivesId());
        // Without a patient, a successful order ends in a WeChat share rather than the chat; see
        // createOrder.
        if (patientBean == null) btCreate.setText("分享至微信");
        rvPlaster.setLayoutManager(new LinearLayoutManager(mContext));
        plasterAdapter = new PlasterAdapter();
        rvPlaster.setAdapter(plasterAdapter);
        // The fee detail starts expanded; tv_show_detail toggles it.
        tvShowDetail.setSelected(isShowDetail);
    }

    private void initChineseDrugs() {
        chineseDrugsAdapter = new ChineseDrugsAdapter();
        rvChineseDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        rvChineseDrugs.setAdapter(chineseDrugsAdapter);
    }

    private void initHerbsDrugs() {
        // Herbs are laid out in wrapping rows, and vertical scrolling of the list itself is turned
        // off.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDrugsHerbs.setLayoutManager(manager);
        drugsShowTypeAdapter = new DrugsShowTypeAdapter();
        rvDrugsHerbs.setAdapter(drugsShowTypeAdapter);
        // Starts from zero weight and zero herbs; initHerbDrugs replaces these labels once drugs
        // exist.
        tvDrugsWeight.setText(Html.fromHtml("总重约<font color='#C96269'>0</font>g"));
        tvDrugsNum.setText(Html.fromHtml("共<font color='#C96269'>0</font>味"));
    }

    // Both extras are optional and are read only when present. initUI runs afterwards so that it
    // sees whichever ones were passed.
    private void getIntentData() {
        if (getIntent().getExtras().containsKey("patient"))
            patientBean = (ImPatientModel) getIntent().getExtras().getSerializable("patient");
        if (getIntent().getExtras().containsKey("medical"))
            medical = (MedPreBean) getIntent().getExtras().getSerializable("medical");
        initUI();
    }

    private void initUI() {
        doctorInfo = UserManager.Companion.getDoctorInfo();
        // A patient with a name prefills name, age, sex and age unit, falling back to 岁 when the
        // patient has no unit.
        if (patientBean != null && patientBean.getName() != null) {
            etPatientName.setText(patientBean.getName()); // 名字
            etPatientAge.setText(patientBean.getAge() + ""); // 年龄
            sex = String.valueOf(patientBean.getSex());
            tvSex.setText(sex.equals("0") ? "男" : "女");// 性别
            if (patientBean.getAgeUnit() != null) {
                tvAgeUnit.setText(patientBean.getAgeUnit());// 年龄单位
            } else {
                tvAgeUnit.setText("岁");// 年龄单位
            }
            // The prefilled fields are made non-focusable and non-clickable. The sex and age-unit
            // pickers in onClick also return early whenever patientBean is set.
            etPatientName.setFocusable(false);
            etPatientName.setClickable(false);
            tvAgeUnit.setFocusable(false);
            tvAgeUnit.setClickable(false);
            etPatientAge.setFocusable(false);
            etPatientAge.setClickable(false);
        }
        // A prior record fills both diagnosis texts and checks the radio button for its mode. Only
        // type 0 also loads the drug list, after which the weight and count labels are recomputed.
        if (medical != null) {
            etDisease.setText(medical.getDialecticalChinese()); // 中医疾病名称
            etDiseaseDetail.setText(medical.getDialectical());
            switch (medical.getType()) {
                case 0:
                    wayHerbsDrugs.setChecked(true);
                    drugsShowTypeAdapter.setNewData(medical.getDrugsList());
                    initHerbDrugs();
                    break;
                case 1:
                    wayChineseDrugs.setChecked(true);
                    break;
                case 2:
                    wayHospitalDrugs.setChecked(true);
                    break;
            }
        }
        // The diagnosis fee applies when the doctor has it switched on and either no patient was
        // passed or the patient's status is not 0. Example: with no patient and getDiagnosisOn()
        // equal to 1 the result is true. A patient with status 0 gives false whatever the setting.
        isDiagnosis = (patientBean == null || patientBean.getStatus() != 0) && doctorInfo.getDiagnosisOn() == 1;
    }

    // 初始化中草药重量
    private void initHerbDrugs() {
        // Sums the dosages with NumUtils.add and shows the total weight and the number of herbs.
        // Dosages 10 and 5.5 give a total of 15.5 and a count of 2; an empty list gives 0 and 0.
        double totalWeight = 0d;
        for (DrugsBean datum : drugsShowTypeAdapter.getData()) {
            totalWeight = NumUtils.add(totalWeight, datum.getDosage());
        }
        tvDrugsWeight.setText(Html.fromHtml("总重约<font color='#C96269'>" + NumUtils.replace(totalWeight) + "</font>g"));
        tvDrugsNum.setText(Html.fromHtml("共<font color='#C96269'>" + drugsShowTypeAdapter.getData().size() + "</font>味"));
    }

    // Shows how many drugs the patent list holds.
    private void initChineseDrugsDosage() {
        tvChineseDose.setText(Html.fromHtml("共<font color='#C96269'>" + chineseDrugsAdapter.getData().size() + "</font>种"));
    }

    // Installs the dose watchers, then the mode listener, which also applies the starting mode.
    @Override
    public void initListen() {
        initEditListen();
        initDrugsTypeSelect();
    }

    // 监听药品类型选择
    private void initDrugsTypeSelect() {
        // On each mode switch the handler shows that mode's section and sets drugsType first,
        // because initTotalPrice and serverFee switch on it. It then recomputes that mode's total,
        // re-reads the selected pharmacy and asks for its fee coefficient. The false argument to
        // initChineseClinic and initHospitalClinic means a changed pharmacy id does not clear that
        // mode's drugs, so each mode keeps its drugs across switches.
        rgDrug.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.way_chinese_drugs:
                    llChineseDrugs.setVisibility(View.VISIBLE);
                    llHerbsDrugs.setVisibility(View.GONE);
                    llHospitalDrugs.setVisibility(View.GONE);
                    drugsType = 1;
                    initTotalPrice(false);
                    btSavePrescription.setVisibility(View.VISIBLE);
                    initChineseDrugsDosage();
                    initChineseClinic(false);
                    if (clinicChineseId != null)
                        serverFeePresenter.getServerFeePresenter(clinicChineseId, drugsType);
                    break;
                case R.id.way_herbs_drugs:
                    llChineseDrugs.setVisibility(View.GONE);
                    llHerbsDrugs.setVisibility(View.VISIBLE);
                    llHospitalDrugs.setVisibility(View.GONE);
                    btSavePrescription.setVisibility(View.VISIBLE);
                    drugsType = 0;
                    initTotalPrice(false);
                    initHerbDrugs();
                    initHerbDrugsView();
                    if (clinicId != null)
                        serverFeePresenter.getServerFeePresenter(clinicId, drugsType);
                    break;
                case R.id.way_hospital_drugs:
                    llChineseDrugs.setVisibility(View.GONE);
                    llHerbsDrugs.setVisibility(View.GONE);
                    llHospitalDrugs.setVisibility(View.VISIBLE);
                    drugsType = 2;
                    initTotalPrice(false);
                    initHospitalClinic(false);
                    // The save-prescription button is hidden in hospital mode, because its handler
                    // sends the patent list for any mode other than herbs.
                    btSavePrescription.setVisibility(View.GONE);
                    if (clinicHospitalId != null) serverFeePresenter.getServerFeePresenter(clinicHospitalId, drugsType);
                    break;
            }
        });

        // Applies the starting mode after the listener is set: the prior record's type, or herbs
        // when there is none. The sections are also set directly here, so the right one shows even
        // when checking an already checked button does not fire the listener.
        if (medical != null) {
            wayHerbsDrugs.setChecked(medical.getType() == 0);
            wayChineseDrugs.setChecked(medical.getType() == 1);
            wayHospitalDrugs.setChecked(medical.getType() == 2);
            switch (medical.getType()) {
                case 0:
                    llChineseDrugs.setVisibility(View.GONE);
                    llHerbsDrugs.setVisibility(View.VISIBLE);
                    llHospitalDrugs.setVisibility(View.GONE);
                    break;
                case 1:
                    llChineseDrugs.setVisibility(View.VISIBLE);
                    llHerbsDrugs.setVisibility(View.GONE);
                    llHospitalDrugs.setVisibility(View.GONE);
                    break;
                case 2:
                    llChineseDrugs.setVisibility(View.GONE);
                    llHerbsDrugs.setVisibility(View.GONE);
                    llHospitalDrugs.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            wayHerbsDrugs.setChecked(true);
            llChineseDrugs.setVisibility(View.GONE);
            llHerbsDrugs.setVisibility(View.VISIBLE);
            llHospitalDrugs.setVisibility(View.GONE);
        }
    }

    // Whether the payment is shown. It is chosen in the isv_visible picker, where index 1 sets it
    // true, and is sent as payShow 1 or 0.
    private boolean isVisible = false;

    // 编辑框
    private void initEditListen() {

        // Total doses for handle types 1 and 2. Each non-blank edit sets count and zeroes
        // serverFee, so initTotalPrice(false) recomputes the fee from the coefficient for the new
        // dose count, and a fee set by hand is dropped. Example: typing 3 with drugsPrice 20 makes
        // the fee base 60.
        tvDose1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text leaves count unchanged. Handle types other than 1 and 2 take count
                // from tvDose4 instead.
                if (TextUtils.isEmpty(tvDose1.getText().toString().trim())) return;
                if (!"1".equals(handleType) && !"2".equals(handleType)) return;
                count = Integer.parseInt(tvDose1.getText().toString().trim());
                serverFee = 0;
                initTotalPrice(false);
            }
        });

        // Dose-count field for handle types 3 and 4 (see initHandleType). Unlike tvDose1, it
        // updates count without checking handleType, and it also zeroes the fee before
        // recomputing.
        tvDose4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) return;
                count = Integer.parseInt(tvDose4.getText().toString().trim());
                serverFee = 0;
                initTotalPrice(false);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_prescription_v2;
    }

    // Binds the @BindView fields and @OnClick handlers to this activity's views once the base
    // class has set up the activity.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // One handler serves every listed view id. Several cases return early until the data they need
    // has arrived from a presenter.
    @OnClick({R.id.bt_add_herbs, R.id.bt_select_pharmacy, R.id.bt_add_hospital, R.id.bt_add_plaster,
            R.id.bt_add_chinese, R.id.bt_select_remake, R.id.bt_drugs_type, R.id.ivs_server_fee, R.id.bt_save_prescription
            , R.id.bt_select_pha, R.id.tv_show_detail, R.id.bt_select_taboo, R.id.bt_select_way,
            R.id.bt_create, R.id.tv_hospital_unit, R.id.isv_time, R.id.isv_visible, R.id.tv_server_fee})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both pharmacy buttons open the picker for the current mode, and nothing happens
            // until that mode's list has loaded. The picker returns the list with new selection
            // flags. For patent drugs the current drug list is emptied before the list is stored.
            // initClinic then re-reads the selection and requests the new pharmacy's fee
            // coefficient.
            case R.id.bt_select_pha:
            case R.id.bt_select_pharmacy:
                switch (drugsType) {
                    case 0:
                        if (clinicModels == null) return;
                        break;
                    case 1:
                        if (chineseClinicModels == null)
                            return;
                        break;
                    case 2:
                        if (hospitalClinicModels == null)
                            return;
                        break;
                }
                SelectPharmacyDialog.newInstance(drugsType == 0 ? clinicModels :
                        (drugsType == 1 ? chineseClinicModels : hospitalClinicModels)
                        , true)
                        .setOnSetSelectListen(clinicModels -> {
                            switch (drugsType) {
                                case 0:
                                    this.clinicModels = clinicModels;
                                    break;
                                case 1:
                                    chineseDrugsAdapter.getData().clear();
                                    chineseDrugsAdapter.notifyDataSetChanged();
                                    this.chineseClinicModels = clinicModels;
                                    break;
                                case 2:
                                    this.hospitalClinicModels = clinicModels;
                                    break;
                            }
                            initClinic();
                        })
                        .show(getSupportFragmentManager(), SelectPharmacyDialog.TAG);
                break;
            // Opens the herbal editor with the current herbs, the pharmacy list and the archive id
            // when a patient is known. Nothing opens before the herbal pharmacy list has loaded.
            case R.id.bt_add_herbs:

                if (clinicModels == null) return;
                Bundle drugBundle = new Bundle();
                drugBundle.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
                drugBundle.putSerializable("clinic", clinicModels);
                if (patientBean != null)
                    drugBundle.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
                // The editor answers with result code EDIT_PRESCRIPTION_EDIT_DRUGS; see
                // onActivityResult.
                skipActForResult(EditDrugsActivity.class, drugBundle, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            // The hospital editor receives the hospital pharmacy list, which may still be null.
            // Its answer replaces both the chosen drug and that list.
            case R.id.bt_add_hospital:
                Bundle hospitalBundle = new Bundle();
                hospitalBundle.putSerializable("clinic", hospitalClinicModels);
                skipActForResult(EditHospitalDrugsActivity.class, hospitalBundle, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            // Two dialogs run in sequence: first a plaster spec from gfflType (shown with the
            // current plasters), then a dosage from gfflDefault. The dosage is written into the
            // chosen spec before the spec is added to the plaster list. Nothing opens until
            // setPlasterInfo has supplied gfflType.
            case R.id.bt_add_plaster:
                if (gfflType == null) break;
                SelectPlasterDialog.newInstance(gfflType, plasterAdapter.getData())
                        .setOnSetSelectListen((plasterModels, plasterModel) -> SelectItemDialog.newInstance(gfflDefault)
                                .setOnSetItemChickListen(position -> {
                                    plasterModel.setDosage(gfflDefault.get(position));
                                    plasterAdapter.addData(plasterModel);
                                }).show(getSupportFragmentManager(), SelectItemDialog.TAG))
                        .show(getSupportFragmentManager(), SelectPlasterDialog.TAG);
                break;
            // The patent editor gets the current patent drugs and the pharmacy list. It answers
            // with SELECT_CHINESE_DRUGS and the id of the pharmacy it used.
            case R.id.bt_add_chinese:
                if (chineseClinicModels == null) return;
                Bundle chineseBundle = new Bundle();
                chineseBundle.putSerializable("drugs", (Serializable) chineseDrugsAdapter.getData());
                chineseBundle.putSerializable("clinic", chineseClinicModels);
                skipActForResult(EditChineseDrugsActivity.class, chineseBundle, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            case R.id.bt_create:
                commitOrder();
                break;
            // Lists the selected herbal pharmacy's processing options by name. Choosing one
            // replaces doHandleListBean, so its price enters the total, and shows its name.
            case R.id.bt_drugs_type:
                if (doHandleTypeList == null) return;
                ArrayList<String> strings = new ArrayList<>();
                for (ClinicModel.TisanesListBean.DoHandleListBean doHandleListBean : doHandleTypeList) {
                    strings.add(doHandleListBean.getHandleType());
                }
                SelectItemDialog.newInstance(strings)
                        .setOnSetItemChickListen(position -> {
                            doHandleListBean = doHandleTypeList.get(position);
                            initTotalPrice(false);
                            btDrugsType.setContentText(strings.get(position));
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            // The fee dialog's base is the current mode's drug cost. Herbs use the per-dose price
            // times count (20 × 3 = 60). Patent drugs use the summed list price, and hospital
            // drugs use price times dosage, with a toast and no dialog when no hospital drug is
            // set. The chosen fee goes into that mode's fee field, and initTotalPrice(true) keeps
            // it instead of recomputing it from the coefficient.
            case R.id.ivs_server_fee:
                double price = 0;
                String id = "";
                switch (drugsType) {
                    case 0:
                        price = drugsPrice * count;
                        id = clinicId;
                        break;
                    case 1:
                        price = chineseDrugsPrice;
                        id = clinicChineseId;
                        break;
                    case 2:
                        if (hospitalDrugs == null) {
                            showToast("请添加药品");
                            return;
                        }
                        price = NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage());
                        id = clinicHospitalId;
                        break;
                }
                ServerFeeSettingDialog.newInstance(price, drugsType, id, patientBean == null ? "" : patientBean.getSuffererArchivesId())
                        .setOnSetServerFeeListen(serverFee -> {
                            switch (drugsType) {
                                case 0:
                                    this.serverFee = serverFee;
                                    break;
                                case 1:
                                    this.serverChineseFee = serverFee;
                                    break;
                                case 2:
                                    this.serverHospitalFee = serverFee;
                                    break;
                            }
                            initTotalPrice(true);
                        }).show(getSupportFragmentManager(), ServerFeeSettingDialog.TAG);
                break;
            // Herbs are shown with the selected prescription type; any other mode sends the patent
            // list under the fixed type code 6. An empty list shows a toast instead.
            case R.id.bt_save_prescription:
                if (drugsType == 0) {
                    if (drugsShowTypeAdapter.getData().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", prescriptionTypeBean);
                        bundle.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
                        skipAct(PrescriptionDetailActivity.class, bundle);
                    } else {
                        showToast("请添加药品");
                    }
                } else {
                    if (chineseDrugsAdapter.getData().size() > 0) {
                        Bundle bundle = new Bundle();
                        PrescriptionTypeBean typeBean = new PrescriptionTypeBean();
                        typeBean.setBaseCodeValue("6");
                        typeBean.setBaseName("成药");
                        bundle.putSerializable("type", typeBean);
                        bundle.putSerializable("drugs", (Serializable) chineseDrugsAdapter.getData());
                        skipAct(PrescriptionDetailActivity.class, bundle);
                    } else {
                        showToast("请添加药品");
                    }
                }
                break;
            // Toggles the fee detail together with the button's text and selected state.
            case R.id.tv_show_detail:
                isShowDetail = !isShowDetail;
                tvShowDetail.setSelected(isShowDetail);
                llFeeDetail.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
                tvShowDetail.setText(isShowDetail ? "收起明细" : "展开明细");
                break;
            case R.id.isv_visible:
                ArrayList<String> strings1 = new ArrayList<>();
                strings1.add("不可见");
                strings1.add("可见");
                SelectItemDialog.newInstance(strings1)
                        .setOnSetItemChickListen(position -> {
                            isVisible = position == 1;
                            isvVisible.setContentText(strings1.get(position));
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);

                break;
            // The picker's text is shown as it is. A comma-separated answer is split with the
            // first part as returnTime and the second as arrangeTime, so "a,b" gives returnTime a
            // and arrangeTime b. An answer without a comma resets both to "-1".
            case R.id.isv_time:
                FollowUpTimeDialog.newInstance(isvTime.getContentText())
                        .setOnFollowTimeListen(time -> {
                            isvTime.setContentText(time);
                            if (time.contains(",")) {
                                arrangeTime = time.split(",")[1];
                                returnTime = time.split(",")[0];
                            } else {
                                arrangeTime = "-1";
                                returnTime = "-1";
                            }
                        }).show(getSupportFragmentManager(), FollowUpTimeDialog.TAG);
                break;
            // The taboo picker edits the child list of advice group 0. Its result replaces that
            // list, and initBanUI rebuilds the summary text. Nothing opens before setDoctorAdvice
            // has run.
            case R.id.bt_select_taboo:
                if (doctorAdviceBeans == null) return;
                SelectBanDialog.newInstance(doctorAdviceBeans.get(0).getChildList())
                        .selectOnBanListen(banListBeans -> {
                            doctorAdviceBeans.get(0).setChildList(banListBeans);
                            initBanUI();
                        }).show(getSupportFragmentManager(), SelectBanDialog.TAG);
                break;
            // Unit picker for the hospital drug; the chosen text is sent as the dosage unit.
            case R.id.tv_hospital_unit:
                ArrayList<String> units = new ArrayList<>();
                units.add("克");
                units.add("次");
                units.add("片");
                units.add("勺");
                SelectItemDialog.newInstance(units)
                        .setOnSetItemChickListen(position -> {
                            tvHospitalUnit.setText(units.get(position));
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            // The way picker lists advice group 2. The chosen name is shown and later sent as
            // directions, and its bean is kept in takeMedicineTimeBean.
            case R.id.bt_select_way:
                if (doctorAdviceBeans == null) return;
                ArrayList<String> strings2 = new ArrayList<>();

                for (DoctorAdviceListBean.TakeMedicineTimeBean bean : doctorAdviceBeans.get(2).getChildList()) {
                    strings2.add(bean.getBaseName());
                }

                SelectItemDialog.newInstance(strings2)
                        .setOnSetItemChickListen(position -> {
                            btSelectWay.setContentText(strings2.get(position));
                            takeMedicineTimeBean = doctorAdviceBeans.get(2).getChildList().get(position);
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.tv_server_fee:
                ServerTipsDialog.newInstance().show(getSupportFragmentManager(), ServerTipsDialog.TAG);
                break;
        }
    }

    // 计算并显示费用明细
    private void initTotalPrice(boolean isSet) {
        // isSet true means the fee was just set by hand and must not be recomputed. With false,
        // serverFeeModel.getFee sets the mode's fee from the drug cost. Each case writes the same
        // labels, so the detail reflects only the current mode, and totalPrice ends up holding the
        // value sent with the order.
        switch (drugsType) {
            case 0:
                // Herbs need a processing option; until one is chosen the labels keep what they
                // showed before.
                if (doHandleListBean == null) return;
                tvPharmacyPriceDetail.setText("单付：¥" + NumUtils.replace(drugsPrice));
                // With no verified drug price yet, every herbal fee shows zero. The diagnosis fee
                // is shown as 0 and is not added to the total.
                if (drugsPrice == 0) {
                    tvPharmacyPriceHandle.setText("加工费：¥0");
                    tvMachFee.setText("¥ 0 x " + count);
                    tvDrugsFee.setText("¥ " + NumUtils.replace(drugsPrice) + " x " + count);
                    totalPrice = 0;
                    tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
                    tvServerFeeValue.setText("¥ 0");
                    tvServersFee.setText("¥ 0");
                    if (isDiagnosis) {
                        tvDiagnosisFee.setText("¥ 0");
                        rlDiagnosisFee.setVisibility(View.VISIBLE);
                    } else {
                        rlDiagnosisFee.setVisibility(View.GONE);
                    }
                } else {
                    tvPharmacyPriceHandle.setText("加工费：¥" + NumUtils.replace(doHandleListBean.getPrice()));
                    tvMachFee.setText("¥ " + NumUtils.replace(doHandleListBean.getPrice()) + " x " + count);
                    tvDrugsFee.setText("¥ " + NumUtils.replace(drugsPrice) + " x " + count);
                    if (!isSet && serverFeeModel != null)
                        serverFee = serverFeeModel.getFee(NumUtils.mul(drugsPrice, count), drugsType);
                    tvServerFeeValue.setText("¥ " + NumUtils.replace(serverFee));
                    tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
                    // Total = processing × count + drugs × count + fee, plus the diagnosis fee
                    // when charged. Example: processing 5, drug price 20, count 3, fee 6 and
                    // diagnosis 10 give 15 + 60 + 6 + 10 = 91.
                    totalPrice = NumUtils.add(NumUtils.mul(doHandleListBean.getPrice(), count), NumUtils.add(NumUtils.mul(drugsPrice, count), serverFee));
                    if (isDiagnosis) totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
                    tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
                    if (isDiagnosis) {
                        tvDiagnosisFee.setText("¥ " + NumUtils.replace(doctorInfo.getDiagnosis()));
                        rlDiagnosisFee.setVisibility(View.VISIBLE);
                    } else {
                        rlDiagnosisFee.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // The patent price is rebuilt from the list each time as the sum of buying price ×
                // dosage, for example 3.2 × 2 + 10 × 1 = 16.4. The fee and diagnosis fee are added
                // once, with no dose multiplier.
                chineseDrugsPrice = 0;
                for (DrugsBean chineseDrug : chineseDrugsAdapter.getData()) {
                    chineseDrugsPrice = NumUtils.add(chineseDrugsPrice, NumUtils.mul(chineseDrug.getBuyingPrice(), chineseDrug.getDosage()));
                }
                if (isDiagnosis) {
                    tvDiagnosisFee.setText("¥ " + NumUtils.replace(doctorInfo.getDiagnosis()));
                    rlDiagnosisFee.setVisibility(View.VISIBLE);
                } else {
                    rlDiagnosisFee.setVisibility(View.GONE);
                }
                if (!isSet && serverFeeModel != null)
                    serverChineseFee = serverFeeModel.getFee(chineseDrugsPrice, drugsType);
                tvPharmacyPriceDetail.setText("药价：¥" + NumUtils.replace(chineseDrugsPrice));
                tvPharmacyPriceHandle.setText("");
                tvMachFee.setText("¥  " + 0 + " x " + 1);
                tvDrugsFee.setText("¥ " + NumUtils.replace(chineseDrugsPrice) + " x " + 1);
                totalPrice = NumUtils.add(chineseDrugsPrice, serverChineseFee);
                if (isDiagnosis) {
                    // With an empty or zero-priced patent list, the diagnosis fee is shown as 0
                    // and left out of the total.
                    if (chineseDrugsPrice != 0) {
                        totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
                    } else {
                        tvDiagnosisFee.setText("¥ " + 0);
                    }
                }
                tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
                tvServerFeeValue.setText("¥ " + NumUtils.replace(serverChineseFee));
                tvServersFee.setText("¥ " + NumUtils.replace(serverChineseFee));
                break;
            case 2:
                if (isDiagnosis) {
                    tvDiagnosisFee.setText("¥ " + NumUtils.replace(doctorInfo.getDiagnosis()));
                    rlDiagnosisFee.setVisibility(View.VISIBLE);
                } else {
                    rlDiagnosisFee.setVisibility(View.GONE);
                }
                // With a hospital drug, price = buying price × dosage, and the total adds the
                // hospital fee and, when charged, the diagnosis fee.
                if (hospitalDrugs != null) {
                    llHospital.setVisibility(View.VISIBLE);
                    hospitalDrugsPrice = NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage());
                    tvPharmacyPriceDetail.setText("药价：¥" + NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage()));
                    tvPharmacyPriceHandle.setText("");
                    tvMachFee.setText("¥  " + 0 + " x " + 1);
                    tvDrugsFee.setText("¥ " + NumUtils.mul(hospitalDrugs.getBuyingPrice(), hospitalDrugs.getDosage()) + " x " + 1);
                    if (!isSet && serverFeeModel != null)
                        serverHospitalFee = serverFeeModel.getFee(hospitalDrugsPrice, drugsType);
                    totalPrice = NumUtils.add(hospitalDrugsPrice, serverHospitalFee);
                    if (isDiagnosis) totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
                    tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
                    tvServerFeeValue.setText("¥ " + NumUtils.replace(serverHospitalFee));
                    tvServersFee.setText("¥ " + NumUtils.replace(serverHospitalFee));
                } else {
                    // Without a hospital drug, the total is the diagnosis fee when charged and 0
                    // otherwise; the fee labels still show the last hospital fee.
                    llHospital.setVisibility(View.GONE);
                    hospitalDrugsPrice = 0;
                    tvPharmacyPriceDetail.setText("药价：¥ 0");
                    tvPharmacyPriceHandle.setText("");
                    tvMachFee.setText("¥  " + 0 + " x " + 1);
                    tvDrugsFee.setText("¥ 0");
                    if (!isDiagnosis) tvDiagnosisFee.setText("¥ 0");
                    totalPrice = isDiagnosis ? NumUtils.add(0.0, doctorInfo.getDiagnosis()) : 0;
                    tvPriceTotal.setText("¥ " + NumUtils.replace(totalPrice));
                    tvServerFeeValue.setText("¥ " + NumUtils.replace(serverHospitalFee));
                    tvServersFee.setText("¥ " + NumUtils.replace(serverHospitalFee));
                }
                break;
        }
    }

    // Until this arrives, the taboo and way pickers do nothing.
    @Override
    public void setDoctorAdvice(List<DoctorAdviceBean> doctorAdviceBeans) {
        this.doctorAdviceBeans = doctorAdviceBeans;
    }

    // Keeps the plaster specs with the first one preselected. Each default dosage becomes a choice
    // label: entries other than 适量 get a g suffix, so "10" becomes "10g", while 适量 stays as it is.
    @Override
    public void setPlasterInfo(PlasterInfo plasterInfo) {
        gfflType = plasterInfo.getGfflType();
        gfflType.get(0).setSelect(true); // 默认选中第一个
        for (int i = 0; i < plasterInfo.getGfflDefault().size(); i++) {
            if (!plasterInfo.getGfflDefault().get(i).equals("适量"))
                gfflDefault.add(plasterInfo.getGfflDefault().get(i) + "g");
            else
                gfflDefault.add(plasterInfo.getGfflDefault().get(i));
        }
    }

    // totalPrice is the last total computed for the current mode and is sent as the app total. The
    // three fees are kept apart per mode so that switching modes does not mix them, and each is
    // sent as the ratio for its own mode.
    private double totalPrice;
    private double serverFee;
    private double serverChineseFee;
    private double serverHospitalFee;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request EDIT_PRESCRIPTION is shared by all three drug editors; the result code tells
        // which one returned: EDIT_PRESCRIPTION_EDIT_DRUGS herbs, SELECT_CHINESE_DRUGS patent
        // drugs, SELECT_HOSPITAL_DRUGS hospital preparation.
        if (requestCode == JumpCodeConstants.EDIT_PRESCRIPTION) {
            switch (resultCode) {
                // Herbal result: isSign becomes true, which is sent as the signature status and
                // stops verificationDrugs from reopening the editor. The returned pharmacy list is
                // adopted only when its selected pharmacy differs from clinicId, and initClinic
                // then re-reads it. Afterwards the weight labels are redone and the herbs are
                // verified against clinicId.
                case JumpCodeConstants.EDIT_PRESCRIPTION_EDIT_DRUGS:
                    isSign = true;
                    drugsShowTypeAdapter.setNewData((List<DrugsBean>) data.getExtras().getSerializable("drugs"));
                    ArrayList<ClinicModel> clinics = (ArrayList<ClinicModel>) data.getExtras().getSerializable("clinics");
                    String tseID = "";
                    // Takes the first selected group and the first selected pharmacy inside it.
                    // With none selected, tseID stays empty, which still counts as a change unless
                    // clinicId is empty too.
                    for (ClinicModel clinic : clinics) {
                        if (clinic.isSelect()) {
                            clinic.getHandleType();
                            for (ClinicModel.TisanesListBean tisanesListBean : clinic.getTisanesList()) {
                                if (tisanesListBean.isSelect()) {
                                    tseID = tisanesListBean.getTisanesCenterId();
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    if (!tseID.equals(clinicId)) {
                        this.clinicModels = clinics;
                        initClinic();
                    }
                    initHerbDrugs();
                    verificationDrugsPresenter.verificationDrugs(handleType, drugsShowTypeAdapter.getData(), clinicId, "");
                    break;
                case JumpCodeConstants.SELECT_CHINESE_DRUGS:
                    // Patent drugs come back with the id of their pharmacy, which is marked in the list
                    // so that re-reading it keeps the editor's choice before the price is recomputed.
                    chineseDrugsAdapter.setNewData((List<DrugsBean>) data.getExtras().getSerializable("drugs"));
                    clinicChineseId = data.getExtras().getString("clinicId");
                    for (ClinicModel c : chineseClinicModels) for (ClinicModel.TisanesListBean t : c.getTisanesList()) t.setSelect(t.getTisanesCenterId().equals(clinicChineseId));
                    initChineseClinic(false);
                    initTotalPrice(false);
                    initChineseDrugsDosage();
                    break;
                case JumpCodeConstants.SELECT_HOSPITAL_DRUGS:
                    // Hospital result: the drug and the hospital pharmacy list come back together.
                    // The drug card is filled, and the unit label is taken from the drug when it
                    // has one. initHospitalClinic(false) then records the pharmacy id without
                    // clearing the drug that was just returned.
                    hospitalDrugs = (DrugsBean) data.getExtras().getSerializable("drugs");
                    hospitalClinicModels = (ArrayList<ClinicModel>) data.getExtras().getSerializable("clinics");
                    llHospital.setVisibility(View.VISIBLE);
                    tvHospitalDrugsName.setText(hospitalDrugs.getDrugName());
                    tvHospitalNum.setText("X" + NumUtils.replace(hospitalDrugs.getDosage()));
                    tvHospitalEatWay.setText(hospitalDrugs.getUsage());
                    tvHospitalSku.setText("单价" + NumUtils.replace(hospitalDrugs.getBuyingPrice()) + "元   " + hospitalDrugs.getDrugTypeName());
                    if (hospitalDrugs.getUnitName() != null && !TextUtils.isEmpty(hospitalDrugs.getUnitName()))
                        tvHospitalUnit.setText(hospitalDrugs.getUnitName());
                    initHospitalClinic(false);
                    initTotalPrice(false);
                    break;
            }
        }
    }

    // Success of commitEditPrescription; the order result drives the navigation in createOrder.
    @Override
    public void commitResult(OrderResultBean bean) {
        createOrder(bean);
    }

    // The loading dialog is shown when a presenter request starts and hidden when it completes.
    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    // Clicks from the ViewClickUtils listeners set in init. Sex and age unit can be picked only
    // when no patient was passed.
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                if (patientBean != null) return;
                setSex();
                break;
            case R.id.tv_age_unit:
                if (patientBean != null) return;
                setAgeUtils();
                break;
        }
    }

    // With a patient, this opens the chat with the booking, record and archive ids and the
    // patient's IM account, or a user name derived from the archive id when that account is
    // missing. Without a patient, it shares to WeChat a link built from the returned URL, the
    // booking id and the typed name, sex, age and age unit, titled with the doctor's name. Either
    // way the screen closes.
    private void createOrder(OrderResultBean bean) {
        if (patientBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("message", 1);
            bundle.putString("bookingFormId", bean.getBookingFormId());
            bundle.putString("diagnoseRecordId", bean.getDiagnoseRecordId());
            bundle.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
            if (patientBean.getIMDefaultAccount() != null) {
                bundle.putString("userId", patientBean.getIMDefaultAccount());
            } else {
                bundle.putString("userId", ChatUserNameUtils.getUserName(String.valueOf(patientBean.getSuffererArchivesId())));
            }
            skipAct(ChatActivity.class, bundle);
            finish();
        } else {
            SaveOrShareUtils.getInstance(mContext).shareToWeChat(bean.getDevUrl() + "?bookingFormId=" + bean.getBookingFormId()
                            + "&name=" + etPatientName.getText().toString().trim() + "&sex=" + sex + "&age=" + etPatientAge.getText().toString().trim()
                            + "&ageUnit=" + tvAgeUnit.getText().toString().trim()
                    , UserManager.Companion.getDoctorVo().getDoctorName() + "医生",
                    UserManager.Companion.getDoctorHead(), "这是我为您开具的调理方案，请及时查看购药，并及时复诊");
            finish();
        }
    }

    // True once the herbal editor has returned. It is sent as signature status "1" or "0", and it
    // stops verificationDrugs from opening the editor on its own.
    private boolean isSign = false;

    // The parameter drugsType is the list's mode and shadows the field; initClinic below still
    // acts on the field, which is the mode on screen. For herbs, the first group and its first
    // pharmacy are preselected and read at once when the list is non-empty. For patent and
    // hospital, the first entries are preselected and the radio button is shown, or hidden when
    // there is nothing to choose; their pharmacy ids are read when that mode is selected.
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> list, int drugsType) {
        switch (drugsType) {
            case 0:
                this.clinicModels = list;
                if (clinicModels != null && clinicModels.size() > 0) {
                    clinicModels.get(0).setSelect(true);
                    clinicModels.get(0).getTisanesList().get(0).setSelect(true);
                    initClinic();
                }
                break;
            case 1:
                // Patent mode is also hidden when the first group has no pharmacies, because
                // preselecting needs that group's first pharmacy.
                if (list == null || list.size() <= 0 || list.get(0).getTisanesList() == null || list.get(0).getTisanesList().size() == 0) {
                    wayChineseDrugs.setVisibility(View.GONE);
                    break;
                }
                this.chineseClinicModels = list;
                if (chineseClinicModels != null && chineseClinicModels.size() > 0) {
                    wayChineseDrugs.setVisibility(View.VISIBLE);
                    chineseClinicModels.get(0).setSelect(true);
                    chineseClinicModels.get(0).getTisanesList().get(0).setSelect(true);
                }
                break;
            case 2:
                if (list == null || list.size() <= 0) {
                    wayHospitalDrugs.setVisibility(View.GONE);
                    break;
                }
                this.hospitalClinicModels = list;
                if (hospitalClinicModels != null && hospitalClinicModels.size() > 0) {
                    wayHospitalDrugs.setVisibility(View.VISIBLE);
                    hospitalClinicModels.get(0).setSelect(true);
                    hospitalClinicModels.get(0).getTisanesList().get(0).setSelect(true);
                }
                break;
        }
    }

    // Holds the coefficients of all three modes, filled one mode at a time by serverFee; getFee
    // turns a drug cost into the fee for a mode. It exists from the start, so initTotalPrice can
    // call it before any coefficient has arrived.
    private ServerFeeModel serverFeeModel = new ServerFeeModel();

    // Re-reads the current mode's selected pharmacy and requests its fee coefficient. The true
    // argument lets the patent and hospital readers clear that mode's drugs when the pharmacy
    // changed.
    private void initClinic() {

        switch (drugsType) {
            case 0:
                initHerbDrugsView();
                serverFeePresenter.getServerFeePresenter(clinicId, drugsType);
                break;
            case 1:
                initChineseClinic(true);
                serverFeePresenter.getServerFeePresenter(clinicChineseId, drugsType);
                break;
            case 2:
                initHospitalClinic(true);
                serverFeePresenter.getServerFeePresenter(clinicHospitalId, drugsType);
                break;
        }
    }

    // Starts empty, so the first non-empty hospital pharmacy id read counts as a change.
    private String clinicHospitalId = "";

    // Finds the selected pharmacy in the selected group, shows its name and records its id. When
    // the id changed and isHas is true, the chosen hospital drug is dropped and the total
    // recomputed first. Nothing changes while no hospital list has loaded.
    private void initHospitalClinic(boolean isHas) {
        if (hospitalClinicModels == null) return;
        for (ClinicModel hospitalClinicModel : hospitalClinicModels) {
            if (hospitalClinicModel.isSelect()) {
                for (ClinicModel.TisanesListBean tisanesListBean : hospitalClinicModel.getTisanesList()) {
                    if (tisanesListBean.isSelect()) {
                        tvPharmacyName.setText(tisanesListBean.getTisanesCenterName());
                        if (!TextUtils.equals(clinicHospitalId, tisanesListBean.getTisanesCenterId())) {
                            if (isHas) {
                                hospitalDrugs = null;
                                llHospital.setVisibility(View.GONE);
                                initTotalPrice(false);
                            }
                            clinicHospitalId = tisanesListBean.getTisanesCenterId();
                        }
                    }
                }
            }
        }
    }

    private String clinicChineseId = "";

    // Same walk for patent drugs: it hides the plaster section, shows the pharmacy name, and on an
    // id change with isHas true empties the patent list and refreshes its count. Once a list is
    // loaded, it ends with initTotalPrice(false) even when nothing changed, so a mode switch
    // recomputes the patent price.
    private void initChineseClinic(boolean isHas) {
        llDrugsPlaster.setVisibility(View.GONE);
        if (chineseClinicModels == null) return;
        for (ClinicModel chineseClinicModel : chineseClinicModels) {
            if (chineseClinicModel.isSelect()) {
                for (ClinicModel.TisanesListBean tisanesListBean : chineseClinicModel.getTisanesList()) {
                    if (tisanesListBean.isSelect()) {
                        tvPharmacyName.setText(tisanesListBean.getTisanesCenterName());
                        if (!TextUtils.equals(clinicChineseId, tisanesListBean.getTisanesCenterId())) {
                            if (isHas) {
                                chineseDrugsAdapter.getData().clear();
                                chineseDrugsAdapter.notifyDataSetChanged();
                                initChineseDrugsDosage();
                                initTotalPrice(false);
                            }
                            clinicChineseId = tisanesListBean.getTisanesCenterId();
                        }
                    }
                }
            }
        }
        initTotalPrice(false);
    }

    // Reads the selected herbal group. Its handle type sets up the dose fields, and its selected
    // pharmacy sets the name and clinicId. For group type 6, the actual type is picked in
    // selectHandlerType from the pharmacy's supported types. Otherwise the pharmacy's first
    // processing option becomes the default, the prescription type comes from the group, the total
    // is recomputed and the herbs are verified against clinicId.
    private void initHerbDrugsView() {
        llDrugsPlaster.setVisibility(View.GONE);
        if (clinicModels == null) return;
        for (ClinicModel clinicModel : clinicModels) {
            if (clinicModel.isSelect()) {
                initHandleType(clinicModel.getHandleType());
                for (ClinicModel.TisanesListBean tisanesListBean : clinicModel.getTisanesList()) {
                    if (tisanesListBean.isSelect()) {
                        tvPharmacyName.setText(tisanesListBean.getTisanesCenterName());
                        clinicId = tisanesListBean.getTisanesCenterId();
                        if (clinicModel.getHandleType().equals("6")) {
                            selectHandlerType(tisanesListBean);

                        } else {
                            doHandleTypeList = tisanesListBean.getSupportHandleType();
                            prescriptionTypeBean.setBaseCodeValue(clinicModel.getHandleType());
                            prescriptionTypeBean.setBaseName(clinicModel.getHandleTypeName());
                            btDrugsType.setContentText(doHandleTypeList.get(0).getHandleType());
                            doHandleListBean = doHandleTypeList.get(0);
                            initTotalPrice(false);
                            verificationDrugsPresenter.verificationDrugs(handleType, drugsShowTypeAdapter.getData(), clinicId, "");
                        }
                    }
                }
            }
        }
    }

    // Names of the selected taboos, rebuilt by initBanUI.
    private List<String> strBan = new ArrayList<>();

    // 初始化禁忌UI
    private void initBanUI() {
        // Shows up to three names joined by StringUtils.listToStr; with five selected it shows the
        // first three followed by 等. With none selected, the text is left as it was.
        strBan.clear();
        for (DoctorAdviceListBean.TakeMedicineTimeBean childListBean : doctorAdviceBeans.get(0).getChildList()) {
            if (childListBean.isSelect()) strBan.add(childListBean.getBaseName());
        }
        if (strBan.size() > 0 && strBan.size() <= 3) {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan));
        } else if (strBan.size() > 3) {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan.subList(0, 3)) + "等");
        }
    }

    // 选择煎药处理方式
    private void selectHandlerType(ClinicModel.TisanesListBean tisanesListBean) {
        ArrayList<String> typeList = new ArrayList<>();
        for (ClinicModel.TisanesListBean.DoHandleListBean doHandleListBean : tisanesListBean.getSupportHandleTypeList()) {
            typeList.add(doHandleListBean.getHandleType());
        }
        // After a type is chosen, the group with that handle type becomes the selection, together
        // with its pharmacy whose id equals clinicId. That pharmacy's first processing option
        // becomes the default and the total is recomputed, while every other group and its
        // pharmacies are deselected. The chosen type is also stored on the pharmacy that opened
        // the dialog and applied through initHandleType.
        SelectPrescriptionTypeV2Dialog.newInstance(typeList)
                .setOnSelectListen(typeBean -> {
                    prescriptionTypeBean.setBaseCodeValue(typeBean.getBaseCodeValue());
                    prescriptionTypeBean.setBaseName(typeBean.getBaseName());
                    for (ClinicModel clinicModel1 : clinicModels) {
                        if (clinicModel1.getHandleType().equals(typeBean.getBaseCodeValue())) {
                            for (ClinicModel.TisanesListBean item : clinicModel1.getTisanesList()) {
                                if (item.getTisanesCenterId().equals(clinicId)) {
                                    doHandleTypeList = item.getSupportHandleType();
                                    btDrugsType.setContentText(doHandleTypeList.get(0).getHandleType());
                                    doHandleListBean = doHandleTypeList.get(0);
                                    initTotalPrice(false);
                                    tisanesListBean.setHandleType(typeBean.getBaseCodeValue()); // 设置方式
                                    initHandleType(typeBean.getBaseCodeValue());
                                    item.setSelect(true);
                                }
                            }
                            clinicModel1.setSelect(true);
                        } else {
                            clinicModel1.setSelect(false);
                            for (ClinicModel.TisanesListBean item : clinicModel1.getTisanesList()) {
                                item.setSelect(false);
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), SelectPrescriptionTypeV2Dialog.TAG);
    }

    // Stores the handle type and lays out the dose row for it. For types 1 and 2, count comes from
    // tvDose1 (1 when blank) and the labels read as doses per day. For types 3 and 4, count comes
    // from tvDose4 and the extra whole-batch row is shown. Type 5 fixes count at 1 and shows the
    // plaster section. Any other code changes nothing but handleType.
    private void initHandleType(String handleType) {
        this.handleType = handleType;
        switch (handleType) {
            case "1":
            case "2":
                if (TextUtils.isEmpty(tvDose1.getText().toString().trim())) {
                    count = 1;
                } else {
                    count = Integer.parseInt(tvDose1.getText().toString().trim());
                }
                llDrugsPlaster.setVisibility(View.GONE);
                tvTips1.setText("共");
                tvTips2.setText("付，每日");
                tvTips3.setText("付，每日");
                tvTips4.setText("次");
                lTipsAll.setVisibility(View.GONE);
                break;
            case "3":
                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                    count = 1;
                } else {
                    count = Integer.parseInt(tvDose4.getText().toString().trim());
                }
                llDrugsPlaster.setVisibility(View.GONE);
                tvTips1.setText("每日");
                tvTips2.setText("次，每次");
                tvTips3.setText("克，约可用");
                tvTips4.setText("天");
                tvTips5.setText("付，整体制丸");
                lTipsAll.setVisibility(View.VISIBLE);
                break;
            case "4":
                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                    count = 1;
                } else {
                    count = Integer.parseInt(tvDose4.getText().toString().trim());
                }
                llDrugsPlaster.setVisibility(View.GONE);
                tvTips1.setText("每日");
                tvTips2.setText("次，每次");
                tvTips3.setText("克，约可用");
                tvTips4.setText("天");
                tvTips5.setText("付，整体打粉");
                lTipsAll.setVisibility(View.VISIBLE);
                break;
            case "5":
                count = 1;
                llDrugsPlaster.setVisibility(View.VISIBLE);
                tvTips1.setText("每日");
                tvTips2.setText("次，每次");
                tvTips3.setText("克，约可用");
                tvTips4.setText("天");
                tvTips5.setText("付，整体打粉");
                lTipsAll.setVisibility(View.GONE);
                break;
        }
    }

    // drugsPrice becomes the verified per-dose price and the total is recomputed; the fee label
    // first reads 系统默认 when that price changed. Each local herb then takes the server's mark,
    // sign-up and replaceable drugs by matching drug id. A local type 7 is kept when the server's
    // check type is 2, and herbs the server did not return are reset to type 0.
    @Override
    public void verificationDrugs(VerDrugsModel model) {
        if (drugsPrice != model.getDrugPrice()) {
            tvServerFeeValue.setText("系统默认");
        }
        drugsPrice = model.getDrugPrice();
        initTotalPrice(false);
        boolean isXG = false;
        for (DrugsBean item : drugsShowTypeAdapter.getData()) {
            boolean isDD = false;
            for (DrugsBean item2 : model.getDrugList()) {
                if (item.getDrugId().equals(item2.getDrugId())) {
                    // 标记类型
                    if (item2.getDrugsVerType() != 2 || item.getDrugsType() != 7) {
                        item.setDrugsType(item2.getType()); // 设置标记类型
                    }
                    isDD = true;
                    item.setSignUp(item2.getSignUp());
                    item.setReplaceableDrugList(item2.getReplaceableDrugList());
                    isXG = true;
                }
            }
            if (!isDD) {
                item.setDrugsType(0);
            }
        }
        // If any herb matched and the herbal editor has not yet returned, the editor opens with
        // the marked list.
        if (isXG && !isSign) {
            Bundle drugBundle = new Bundle();
            drugBundle.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
            drugBundle.putSerializable("clinic", clinicModels);
            skipActForResult(EditDrugsActivity.class, drugBundle, JumpCodeConstants.EDIT_PRESCRIPTION);
        }
    }

    // 聚焦编辑框并弹出软键盘
    private void getEditText(EditText editText) {
        // Focuses the field, then shows the keyboard 300 ms later from a one-shot java.util.Timer.
        // The timer task runs on the timer's own thread and cancels the timer after running.
        editText.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Service.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 2);
                inputManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 300);
    }

    // Shared fields are set first. The checks then run in order (name, age, complaint, disease
    // name, then the mode's own checks), and the first failure shows a toast and returns without
    // sending. A patient sends its ids with isWxEvolution 0; otherwise the typed name, sex, age
    // and unit go with 1. appTotalMoney is totalPrice as text, so 91.0 gives "91.0".
    private void commitOrder() {
        CommitOrderRequest request = new CommitOrderRequest();
        if (patientBean != null) {
            request.setSuffererId(patientBean.getSuffererId());
            request.setSuffererArchivesId(patientBean.getSuffererArchivesId());
            request.setIsWxEvolution(0);
        } else {
            request.setIsWxEvolution(1);
            request.setSuffererName(etPatientName.getText().toString().trim());
            request.setSex(sex);
            request.setAge(etPatientAge.getText().toString().trim());
            request.setAgeUnit(tvAgeUnit.getText().toString().trim());
        }
        request.setReturnTime(returnTime);
        request.setArrangeTime(arrangeTime);
        // Clinic id, doctor id and doctor number come from the logged-in doctor, not from the
        // chosen pharmacy.
        request.setClinicId(UserManager.Companion.getDoctorVo().getClinicId());
        request.setDoctorId(UserManager.Companion.getDoctorId());
        request.setDoctorNo(UserManager.Companion.getDoctorNo());
        request.setPayShow(isVisible ? 1 : 0);
        request.setSignatureStatus(isSign ? "1" : "0");
        request.setAppTotalMoney(String.valueOf(totalPrice));
        if (TextUtils.isEmpty(etPatientName.getText().toString().trim())) {
            showToast("请输入患者姓名");
            etPatientName.getEditableText();
            return;
        }
        if (TextUtils.isEmpty(etPatientAge.getText().toString().trim())) {
            showToast("请输入患者年龄");
            etPatientAge.getEditableText();
            return;
        }
        if (TextUtils.isEmpty(etDiseaseDetail.getText().toString().trim())) {
            showToast("请输入主诉症状");
            getEditText(etDiseaseDetail);
            return;
        }
        if (TextUtils.isEmpty(etDisease.getText().toString().trim())) {
            showToast("请输入中医病症名称");
            getEditText(etDisease);
            return;
        }
        // Both diagnosis texts are shared by every mode; each mode attaches its own prescription
        // list to this record.
        CommitOrderRequest.DiagnoseRecordVOBean bean = new CommitOrderRequest.DiagnoseRecordVOBean();
        bean.setMedicalDiagnosisZh(etDisease.getText().toString().trim());
        bean.setMedicalDiagnosisName(etDiseaseDetail.getText().toString().trim());
        // 按药品类型组装处方
        switch (drugsType) {
            // Herbs: the herbal fee goes as ratio and clinicId as the pharmacy. A way must be
            // chosen and tvDose1 to tvDose3 filled. The taboo text is sent unless it still shows
            // the 选填 placeholder.
            case 0:
                request.setRatio(String.valueOf(serverFee));
                request.setTisanesCenterId(clinicId);
                if (drugsShowTypeAdapter.getData().size() == 0) {
                    showToast("请选择药品");
                    return;
                }
                ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean> list = new ArrayList<>();
                CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean diagnoseBean = new CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean();
                diagnoseBean.setHandleId(doHandleListBean.getHandleId());
                if (!btSelectTaboo.getContentText().equals("选填"))
                    diagnoseBean.setTherapy(btSelectTaboo.getContentText());
                if (btSelectWay.getContentText().equals("必填")) {
                    showToast("请选择用药方法");
                    return;
                } else {
                    diagnoseBean.setDirections(btSelectWay.getContentText());
                    diagnoseBean.setRemark(etRemake.getText().toString().trim());
                }
                if (TextUtils.isEmpty(tvDose1.getText().toString().trim()) || TextUtils.isEmpty(tvDose2.getText().toString().trim()) ||
                        TextUtils.isEmpty(tvDose3.getText().toString().trim())) {
                    showToast("请完成用药信息");
                    return;
                }
                // Field mapping by handle type. Types 1 and 2 send tvDose1 as count, tvDose2 as
                // doses per day and tvDose3 as times per day. Types 3 and 4 require tvDose4 for
                // count and send tvDose1 to tvDose3 as times per day, amount per time and days.
                // Type 5 fixes count at 1 and adds the plaster list as JSON.
                switch (handleType) {
                    case "1":
                    case "2":
                        diagnoseBean.setCount(tvDose1.getText().toString().trim());
                        diagnoseBean.setDayNumberCount(tvDose2.getText().toString().trim());
                        diagnoseBean.setDayNumberTimes(tvDose3.getText().toString().trim());
                        break;
                    case "3":
                    case "4":
                        if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                            showToast("请完成用药信息");
                            return;
                        }
                        diagnoseBean.setCount(tvDose4.getText().toString().trim());
                        diagnoseBean.setDayNumberTimes(tvDose1.getText().toString().trim());
                        diagnoseBean.setDayNumberDosage(tvDose2.getText().toString().trim());
                        diagnoseBean.setDays(tvDose3.getText().toString().trim());
                        break;
                    case "5":
                        diagnoseBean.setCount("1");
                        diagnoseBean.setDayNumberTimes(tvDose1.getText().toString().trim());
                        diagnoseBean.setDayNumberDosage(tvDose2.getText().toString().trim());
                        diagnoseBean.setDays(tvDose3.getText().toString().trim());
                        diagnoseBean.setGfflType(new Gson().toJson(plasterAdapter.getData()));
                        break;
                }
                // Only types 1 and 2 set a per-day count, so only they are checked here: a total
                // of 3 with 5 per day is rejected.
                if (diagnoseBean.getCount() != null && diagnoseBean.getDayNumberCount() != null &&
                        Integer.parseInt(diagnoseBean.getCount()) < Integer.parseInt(diagnoseBean.getDayNumberCount())) {
                    showToast("每日付数大于总付数");
                    return;
                }
                list.add(diagnoseBean);
                List<CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean> drugList = new ArrayList<>();
                for (DrugsBean datum : drugsShowTypeAdapter.getData()) {
                    // Each herb is sent with its dosage as text, its drug id and its decoction
                    // value.
                    drugList.add(new CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean(
                            String.valueOf(datum.getDosage()), datum.getDrugId(), datum.getDecoction()
                    ));
                }
                diagnoseBean.setPrescriptionDrugList(drugList);
                bean.setDiagnosePrescriptionList(list);
                request.setDiagnoseRecordVO(bean);
                commitPrescriptionPresenter.commitEditPrescription(request);
                break;
            case 1:
                // Patent drugs: pharmacy and fee are set as for herbs, the list must be non-empty
                // and complete per the adapter, and a way is required. Remark, way and taboo (null
                // when the placeholder shows) are copied into every drug entry under one pharmacy
                // record.
                request.setTisanesCenterId(clinicChineseId);
                request.setRatio(String.valueOf(serverChineseFee));
                if (chineseDrugsAdapter.getData().size() == 0) {
                    showToast("请添加药品");
                    return;
                }
                if (chineseDrugsAdapter.isNoComplete()) {
                    showToast("请完善用药信息");
                    return;
                }

                String therapy = null;
                if (!btSelectTaboo.getContentText().equals("选填")) therapy = btSelectTaboo.getContentText();

                if (btSelectWay.getContentText().equals("必填")) {
                    showToast("请选择用药方法");
                    return;
                }
                String directions = btSelectWay.getContentText(); // 用药方法 必填
                ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean> zcyList = new ArrayList<>();
                ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean.PrescriptionDrugListBeanXX> drugsListB = new ArrayList<>();
                CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean zcyDatum = new CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean();
                zcyDatum.setClinicId(clinicChineseId);
                for (DrugsBean datum : chineseDrugsAdapter.getData()) {
                    drugsListB.add(new CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean.PrescriptionDrugListBeanXX(
                            datum, etRemake.getText().toString().trim(), directions, therapy));
                }
                zcyDatum.setPrescriptionDrugList(drugsListB);
                zcyList.add(zcyDatum);
                bean.setZcyDiagnosePrescriptionList(zcyList);
                request.setDiagnoseRecordVO(bean);
                commitPrescriptionPresenter.commitEditPrescription(request);
                break;
            case 2:
                // Hospital preparation: both dose fields are checked before the drug itself, then
                // a way is required. A single record with count 1 carries the times per day, the
                // amount per time and the one drug with its dosage, usage and the unit from
                // tvHospitalUnit. The taboo is sent as empty text when none is chosen.
                request.setTisanesCenterId(clinicHospitalId);
                request.setRatio(String.valueOf(serverHospitalFee));
                if (TextUtils.isEmpty(etHospitalDayTime.getText().toString().trim()) ||
                        TextUtils.isEmpty(hospitalVeryTime.getText().toString().trim())) {
                    showToast("请完善用药信息");
                    return;
                }
                if (hospitalDrugs == null) {
                    showToast("请添加药品");
                    return;
                }
                if (btSelectWay.getContentText().equals("必填")) {
                    showToast("请选择用药方法");
                    return;
                }
                ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean> hospitalList = new ArrayList<>();
                CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean hospitalData = new CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean();
                hospitalData.setDirections(btSelectWay.getContentText());
                if (!btSelectTaboo.getContentText().equals("选填"))
                    hospitalData.setTherapy(btSelectTaboo.getContentText());
                else
                    hospitalData.setTherapy("");
                hospitalData.setRemark(etRemake.getText().toString().trim());
                hospitalData.setCount("1");
                hospitalData.setDayNumberTimes(etHospitalDayTime.getText().toString().trim());
                hospitalData.setDayNumberDosage(hospitalVeryTime.getText().toString().trim());
                ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean.PrescriptionDrugListBeanX> hosList = new ArrayList<>();
                CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean.PrescriptionDrugListBeanX hospital = new CommitOrderRequest.DiagnoseRecordVOBean.HospitalPreparationListBean.PrescriptionDrugListBeanX();
                hospital.setDosage(String.valueOf(hospitalDrugs.getDosage()));
                hospital.setDrugId(hospitalDrugs.getDrugId());
                hospital.setExtendField1(hospitalDrugs.getUsage());
                hospital.setDosageUnit(tvHospitalUnit.getText().toString().trim());
                hosList.add(hospital);
                hospitalData.setPrescriptionDrugList(hosList);
                hospitalList.add(hospitalData);
                bean.setHospitalPreparationList(hospitalList);
                request.setDiagnoseRecordVO(bean);
                commitPrescriptionPresenter.commitEditPrescription(request);
                break;
        }
    }

    // 设置性别
    private void setSex() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("男");
        strings.add("女");
        // The list position doubles as the sex code, so the order 男, 女 must stay in step with
        // initUI, which maps "0" to 男.
        SelectItemDialog.newInstance(strings).setOnSetItemChickListen(position -> {
            tvSex.setText(strings.get(position));
            sex = String.valueOf(position); // 男0女1
        }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
    }

    // 设置年龄单位
    private void setAgeUtils() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("岁");
        strings.add("月");
        strings.add("天");
        // Only the label changes; it is read back as text for the order and the share link.
        SelectItemDialog.newInstance(strings).setOnSetItemChickListen(position -> {
            tvAgeUnit.setText(strings.get(position));
        }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
    }

    // Each answer stores only the coefficient of the mode it reports, so answers for different
    // modes fill separate slots. Visibility of the fee rows then follows the mode on screen: a
    // zero coefficient hides the fee entry and the fee row. The total is recomputed afterwards
    // with the new coefficient.
    @Override
    public void serverFee(ServerFeeModel model) {
        switch (model.getDrugsType()) {
            case 0:
                serverFeeModel.setDiagnosePrescriptionCoefficient(model.getDiagnosePrescriptionCoefficient());
                break;
            case 1:
                serverFeeModel.setZcyCoefficient(model.getZcyCoefficient());
                break;
            case 2:
                serverFeeModel.setHospitalPreparationCoefficient(model.getHospitalPreparationCoefficient());
                break;
        }
        switch (drugsType) {
            case 0:
                if (serverFeeModel.getDiagnosePrescriptionCoefficient() == 0) {
                    ivsServerFee.setVisibility(View.GONE);
                    rlServer.setVisibility(View.GONE);
                } else {
                    ivsServerFee.setVisibility(View.VISIBLE);
                    rlServer.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (serverFeeModel.getZcyCoefficient() == 0) {
                    ivsServerFee.setVisibility(View.GONE);
                    rlServer.setVisibility(View.GONE);
                } else {
                    ivsServerFee.setVisibility(View.VISIBLE);
                    rlServer.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (serverFeeModel.getHospitalPreparationCoefficient() == 0) {
                    ivsServerFee.setVisibility(View.GONE);
                    rlServer.setVisibility(View.GONE);
                } else {
                    ivsServerFee.setVisibility(View.VISIBLE);
                    rlServer.setVisibility(View.VISIBLE);
                }
                break;
        }
        initTotalPrice(false);

    }

    // The body is empty, so this callback has no effect in this activity.
    @Override
    public void commitResultPForNoPatient(EditPrescriptionRequest bean) {

    }
}
