/*
 * Builds a herbal prescription inside OpenPrescriptionActivity, prices it, and submits it as an
 * order. init reads the patient and an optional earlier prescription from the host intent and asks
 * SearchPharmacyPresenter for pharmacies. setClinicTisanesList picks a pharmacy, and initClinic
 * then chooses a processing method, copies the pharmacy's drug data into the list, requests drug
 * verification, the processing fee and the service-fee coefficient, and redraws the totals as each
 * answer arrives. The methods share clinicModels, clinicId, handleType, doHandleListBean, count
 * and the fee fields, and they overwrite them in place. setPrescriptionData must run before init
 * if the earlier prescription is to shape the first pharmacy search.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.DrugsShowTypeAdapter;
import com.telvarix.doctor.adapter.inquiry.PlasterAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.data.DoctorBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.ObtainHandleFeeModel;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.medical.PlasterInfo;
import com.telvarix.doctor.data.medical.ServerFeeModel;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.patient.VerDrugsModel;
import com.telvarix.doctor.data.request.CommitOrderRequest;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.data.request.ObtainHandleFeeRequest;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.manger.SaveOrShareUtils;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.medical.PrescriptionDetailActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditDrugsActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.dialog.FollowUpTimeDialog;
import com.telvarix.doctor.mvp2.dialog.SelectBanDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyV2Dialog;
import com.telvarix.doctor.mvp2.dialog.SelectPlasterDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionTypeV2Dialog;
import com.telvarix.doctor.mvp2.dialog.ServerFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.ServerTipsDialog;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.CommitPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.EditPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.VerificationDrugsPresenter;
import com.telvarix.doctor.mvp2.presenter.pharmacy.ObtainHandleFeePresenter;
import com.telvarix.doctor.mvp2.presenter.pharmacy.ServerFeePresenter;
import com.telvarix.doctor.mvp2.presenter.user.DoctorCodePresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.EditPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.mvp2.view.clinic.VerificationDrugsView;
import com.telvarix.doctor.mvp2.view.pharmacy.ObtainHandleFeeView;
import com.telvarix.doctor.mvp2.view.pharmacy.ServerFeeView;
import com.telvarix.doctor.mvp2.view.user.DoctorCodeView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.widget.ItemSelectView;
import com.telvarix.zfy_common.widget.data.SkillModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

@CreatePresenter(presenter = {ServerFeePresenter.class, EditPrescriptionPresenter.class,
        CommitPrescriptionPresenter.class, SearchPharmacyPresenter.class, VerificationDrugsPresenter.class,
        ObtainHandleFeePresenter.class,DoctorCodePresenter.class})
public class OpenPrescriptionDrugsFragment extends BaseMvpFragment implements EditPrescriptionView
        , CommitPrescriptionView, SearchPharmancyView, ServerFeeView, VerificationDrugsView, ObtainHandleFeeView,DoctorCodeView, ViewClickUtils.Action1<View> {

    // Opens a two-item chooser in onClick. Its choice is kept in isVis, and createOrder sends it
    // as payShow 1 or 0.
    @BindView(R.id.isv_visible)
    ItemSelectView isvVisible;
    @PresenterVariable
    EditPrescriptionPresenter editPrescriptionPresenter;
    @PresenterVariable
    CommitPrescriptionPresenter commitPrescriptionPresenter;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;
    @PresenterVariable
    ServerFeePresenter serverFeePresenter;
    @PresenterVariable
    VerificationDrugsPresenter verificationDrugsPresenter;
    @PresenterVariable
    ObtainHandleFeePresenter obtainHandleFeePresenter;
    @PresenterVariable
    DoctorCodePresenter doctorCodePresenter;

    // Written only by initHerbDrugs, together with tvDrugsNum. It is redrawn after the drug list
    // is replaced, either from an earlier prescription or from the drug editor.
    @BindView(R.id.tv_drugs_weight)
    TextView tvDrugsWeight;
    @BindView(R.id.tv_drugs_num)
    TextView tvDrugsNum;
    @BindView(R.id.rv_drugs_herbs)
    RecyclerView rvDrugsHerbs;
    @BindView(R.id.ll_herbs_drugs)
    LinearLayout llHerbsDrugs;
    @BindView(R.id.bt_add_herbs)
    TextView btAddHerbs;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.bt_select_remake)
    ItemSelectView btSelectRemake;
    @BindView(R.id.bt_select_pha)
    TextView btSelectPha;
    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.bt_select_pharmacy)
    TextView btSelectPharmacy;
    @BindView(R.id.bt_drugs_type)
    ItemSelectView btDrugsType;
    @BindView(R.id.bt_select_taboo)
    ItemSelectView btSelectTaboo;
    @BindView(R.id.bt_select_way)
    ItemSelectView btSelectWay;
    @BindView(R.id.tv_pharmacy_price_detail)
    TextView tvPharmacyPriceDetail;
    @BindView(R.id.tv_pharmacy_price_handle)
    TextView tvPharmacyPriceHandle;
    @BindView(R.id.ll_drugs_detail)
    LinearLayout llDrugsDetail;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.tv_mach_fee)
    TextView tvMachFee;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.rl_diagnosis_fee)
    RelativeLayout rlDiagnosisFee;
    @BindView(R.id.tv_diagnosis_fee)
    TextView tvDiagnosisFee;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.ll_fee_detail)
    LinearLayout llFeeDetail;
    // What the dose fields mean depends on handleType. In groups "1"/"2", tvDose1 is days,
    // tvDose22 is the daily count, tvDose3 is times per day and tvDose4 is the count. In groups
    // "3"/"4"/"5", tvDose1 is times per day, tvDose2 is the dosage and tvDose3 is days. tvDose4 is
    // the count for "3"/"4" and is not read for "5".
    @BindView(R.id.tv_dose_1)
    EditText tvDose1;
    @BindView(R.id.tv_dose_22)
    EditText tvDose22;
    @BindView(R.id.tv_dose_2)
    EditText tvDose2;
    @BindView(R.id.tv_dose_3)
    EditText tvDose3;
    @BindView(R.id.tv_dose_4)
    EditText tvDose4;
    @BindView(R.id.bt_create)
    Button btCreate;

    @BindView(R.id.isv_time)
    ItemSelectView isvTime;



    // Holds the working drug list. Every request (pharmacy search, verification, handle fee, drug
    // editor, order) reads from getData(), and several methods change these DrugsBean objects in
    // place.
    private DrugsShowTypeAdapter drugsShowTypeAdapter;
    private boolean isVis;
    // Becomes true only in onActivityResult, after the drug editor returns its edit result.
    // createOrder sends it as signatureStatus "1" or "0", and verificationDrugs reads it to decide
    // whether the editor must open again.
    private boolean isSign;

    private UpdateBean doctorInfo;
    private MedPreBean medical;
    private OpenPrescriptionBean openPrescriptionBean;
    private ImPatientModel patientBean;
    private ArrayList<ClinicModel> clinicModels;
    // The processing methods the selected pharmacy supports, and the method currently chosen from
    // them. getHandleFee, initTotalPrice and editDrugs all depend on doHandleListBean being
    // non-null, and the first two return early while it is null.
    private List<ClinicModel.TisanesListBean.DoHandleListBean> doHandleTypeList;
    private ClinicModel.TisanesListBean.DoHandleListBean doHandleListBean;
    // Id of the selected pharmacy. It stays null until a status-1 pharmacy is selected, and both
    // the add-herbs click and createOrder refuse to go on while it is null.
    private String clinicId;
    // Set only by initHandleType. It chooses which dose fields are read in getHandleFee and
    // createOrder and is passed to drug verification.
    private String handleType;
    // Price reported by the last drug verification. initTotalPrice shows it per count and
    // multiplies it by count for the totals.
    private double drugsPrice;

    // Initial value of dayNumberTimes in every handle-fee request. The switch in getHandleFee
    // replaces it for groups "1" to "5", so it is sent unchanged only for other handle types.
    private int dayNumberTimes = 1;
    // Filled with the chosen handle type's code and name in initHerbDrugsView or
    // selectHandlerType. It is passed as "type" to PrescriptionDetailActivity.
    private PrescriptionTypeBean prescriptionTypeBean = new PrescriptionTypeBean();

    // serverFee is either computed by initTotalPrice as a whole-number share of the drug cost, or
    // set by hand through the fee-setting dialog. commissionProportion is the percentage from
    // serverFee(), and 0 hides the service-fee rows.
    private double serverFee;
    private double handleFee;
    private int commissionProportion;
    // Number of counts (付) of the prescription. It is read from tvDose4 where that field is used
    // and is forced to 1 for handle type "5". It multiplies drugsPrice in every total and is sent
    // with fee requests and to the drug editor.
    private int count = 1;
    private double totalPrice = 0;
    private boolean isShowDetail = true;
    private CommitOrderRequest commitOrderRequest;

    // When true, the doctor's diagnosis fee is shown and added to totalPrice. init decides it once
    // from the patient's status and the doctor's diagnosisOn flag.
    private boolean isDiagnosis;
    // Advice groups loaded by getDoctorAdvice. Index 0 feeds the taboo chooser and initRemark, and
    // index 2 feeds the directions chooser, so the list must hold at least three entries before
    // those are used.
    private List<DoctorAdviceBean> doctorAdviceBeans;
    private List<DoctorBean> timesVolumeMlList;
    // Names of the selected taboo items, rebuilt by initBanUI. initRemark fills it only while it
    // is still empty.
    private List<String> strBan = new ArrayList<>();
    // Volume per dose in ml, sent only for handle type "1". It starts at "200" and is replaced by
    // an earlier prescription's value or by the ml chooser.
    private String timesVolumeMl ="200";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_prescription_drugs;
    }


    // Runs the setup in order: read extras, set up the adapters and listeners, decide the
    // diagnosis fee, preload drugs from "medical", then start the pharmacy search. The extras
    // bundle is read without a null check, so the host intent must carry one.
    @Override
    protected void init() {

        if (mContext.getIntent().getExtras().containsKey("patient")) {

            patientBean = (ImPatientModel) mContext.getIntent().getExtras().getSerializable("patient");
        }
        if (mContext.getIntent().getExtras().containsKey("medical")) {
            medical = (MedPreBean) mContext.getIntent().getExtras().getSerializable("medical");
        }
        doctorInfo = UserManager.Companion.getDoctorInfo();
        editPrescriptionPresenter.getDoctorAdvice();
        drugsShowTypeAdapter = new DrugsShowTypeAdapter();
        // A wrapping row layout that cannot scroll vertically, so the drug chips grow the list's
        // height and wrap instead of scrolling inside it.
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDrugsHerbs.setLayoutManager(flexLayoutManager);
        rvDrugsHerbs.setAdapter(drugsShowTypeAdapter);
        rvPlaster.setLayoutManager(new LinearLayoutManager(mContext));
        plasterAdapter = new PlasterAdapter();
        rvPlaster.setAdapter(plasterAdapter);
        initListen();

        // Worked cases: with a patient that has an archive id and status 0, the diagnosis fee is
        // off. With any other status, or with no such patient, it follows the doctor's diagnosisOn
        // == 1.
        if (patientBean != null&& patientBean.getSuffererArchivesId() != null){
            if (patientBean.getStatus()!=0){
                isDiagnosis = doctorInfo.getDiagnosisOn()==1;
            }else {
                isDiagnosis =false;
            }
        }else {
            isDiagnosis = doctorInfo.getDiagnosisOn()==1;
        }
        // A "medical" extra seeds the drug list before initClinicFast runs, so that method can
        // build its search from these drugs.
        if (medical!=null){
            drugsShowTypeAdapter.setNewData(medical.getDrugsList());
        }
        // With no patient archive, the order is shared instead of sent to a patient, and
        // createOrder(OrderResultBean) takes the matching WeChat-share branch.
        if (patientBean == null||patientBean.getSuffererArchivesId()==null){
            btCreate.setText("分享至微信");
        }
        initHerbDrugs();
        initClinicFast();

        // Asks for the measure-unit code list. setDoctorCode stores the answer as
        // timesVolumeMlList, which feeds the ml chooser behind tvDose5.
        doctorCodePresenter.getUserInfo("ZFCLOUD_MEASURE_UNIT");
    }

    // Chooses the first pharmacy search from what is known. An earlier prescription sends its
    // drugs tagged with its pharmacy id. "medical" drugs are sent by name and dosage with empty
    // ids. Otherwise a plain search runs, with the patient's archive id when there is a patient.
    // Every answer arrives in setClinicTisanesList.
    private void initClinicFast() {
        if (openPrescriptionBean != null) {
            SearchPharmacyRequest searchPharmacyRequest = new SearchPharmacyRequest();
            List<SearchPharmacyRequest.DrugListBean> list = new ArrayList<>();
            // These drugs already had their ids cleared by setPrescriptionData. This branch reads
            // patientBean without a null check, so an earlier prescription is expected to come
            // with a patient.
            for (DrugsBean drug : openPrescriptionBean.getDrugList()) {
                SearchPharmacyRequest.DrugListBean drugListBean = new SearchPharmacyRequest.DrugListBean(drug);
                drugListBean.setTisanesCenterId(openPrescriptionBean.getClinicId());
                list.add(drugListBean);
            }
            searchPharmacyRequest.setDrugList(list);
            searchPharmacyRequest.setTisanesCenterId(openPrescriptionBean.getClinicId());
            searchPharmacyRequest.setType(1);
            searchPharmacyRequest.setSuffererArchivesId(patientBean.getSuffererArchivesId());
            searchPharmacyPresenter.getClinicTisanesList(searchPharmacyRequest);
        } else if (medical != null) {
            SearchPharmacyRequest searchPharmacyRequest = new SearchPharmacyRequest();
            List<SearchPharmacyRequest.DrugListBean> list = new ArrayList<>();
            for (DrugsBean drug : drugsShowTypeAdapter.getData()) {
                SearchPharmacyRequest.DrugListBean drugListBean = new SearchPharmacyRequest.DrugListBean();
                drugListBean.setDrugName(drug.getDrugName());
                drugListBean.setDosage(String.valueOf(drug.getDosage()));
                drugListBean.setTisanesCenterId("");
                drugListBean.setDrugId("");
                list.add(drugListBean);
            }
            searchPharmacyRequest.setDrugList(list);
            searchPharmacyRequest.setType(1);
            Log.e("devtag", "请求了");
            if (patientBean != null) {
                searchPharmacyRequest.setSuffererArchivesId(patientBean.getSuffererArchivesId());
            }
            searchPharmacyPresenter.getClinicTisanesList(searchPharmacyRequest);
        } else {
            if (patientBean != null) {
                searchPharmacyPresenter.getClinicTisanesList(0, patientBean.getSuffererArchivesId());
            } else {
                searchPharmacyPresenter.getClinicTisanesList(0);
            }

        }


    }

    // Every view passed here sends its clicks to onClick through the Action1 interface. Removing a
    // plaster item re-runs initPlaster so the add button comes back under the limit of eight.
    private void initListen() {
        ViewClickUtils.setOnClickListeners(this, tvDose5, btAddPlaster, btCreate, btSelectPha, btSelectPharmacy, btAddHerbs, btDrugsType, btSelectTaboo,
                btSelectWay, tvServerFee, isvVisible, isvTime,ivsServerFee,tvShowDetail);
        initEditListen();
        plasterAdapter.setOnSetRemoveItem(() -> initPlaster());

    }


    // gfflType holds the plaster types and gfflDefault the dosage labels offered after a plaster
    // is picked. setPlasterInfo fills both, and the add-plaster click does nothing until gfflType
    // is set.
    private List<SkillModel> gfflType;
    private ArrayList<String> gfflDefault = new ArrayList<>();
    private PlasterAdapter plasterAdapter;

    private String[] unitStr = {"克", "片", "颗", "粒", "个", "支", "只", "丸", "枚", "张", "贴", "包", "袋", "条", "根", "块", "板", "盒", "瓶", "桶", "罐", "揿"};


    // Opens the prescription detail screen with the current type and drug list, or shows a toast
    // when the list is empty.
    public void addPrescription() {
        if (drugsShowTypeAdapter.getData().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", prescriptionTypeBean);
            bundle.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
            skipAct(PrescriptionDetailActivity.class, bundle);
        } else {
            showToast("请添加药品");
        }

    }

    @Override
    public void commitResult(OrderResultBean orderResultBean) {
        createOrder(orderResultBean);
    }

    // Takes one of two routes after the order succeeds. With no patient archive, it shares the
    // order link to WeChat and opens the plan detail. With a patient, it opens chat if an IM
    // account exists and the plan detail otherwise. Both routes finish the host activity.
    private void createOrder(OrderResultBean orderResultBean) {
        if (patientBean == null || patientBean.getSuffererArchivesId() == null) {
            SaveOrShareUtils.getInstance(mContext).shareToWeChat(orderResultBean.getDevUrl(), UserManager.Companion.getDoctorVo().getDoctorName() + "医生", UserManager.Companion.getDoctorHead(), "这是我为您开具的调理方案，请及时查看购药，并及时复诊");
            Bundle bundle = new Bundle();
            bundle.putString("id", orderResultBean.getBookingFormId());
            skipAct(PlanDetailActivity.class, bundle);
            mContext.finish();
        } else {
            // The booking form id is passed as both bookingFormId and diagnoseRecordId. "message"
            // is 1 on both the chat and the plan-detail route.
            Bundle bundle = new Bundle();
            bundle.putInt("message", 1);
            bundle.putString("bookingFormId", orderResultBean.getBookingFormId());
            bundle.putString("diagnoseRecordId", orderResultBean.getBookingFormId());
            bundle.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
            if (patientBean.getIMDefaultAccount() != null) {
                bundle.putString("userId", patientBean.getIMDefaultAccount());
                skipAct(ChatActivity.class, bundle);
            } else {
                bundle.putString("id", orderResultBean.getBookingFormId());
                skipAct(PlanDetailActivity.class, bundle);
            }

            mContext.finish();
        }
    }

    @Override
    public void setDoctorAdvice(List<DoctorAdviceBean> doctorAdviceBeans) {
        this.doctorAdviceBeans = doctorAdviceBeans;
    }

    // The first plaster type starts selected. Each default dosage except "适量" gets "克" appended,
    // so "5" becomes "5克". New labels are appended to gfflDefault without clearing it first.
    @Override
    public void setPlasterInfo(PlasterInfo plasterInfo) {
        gfflType = plasterInfo.getGfflType();
        gfflType.get(0).setSelect(true);
        for (int i = 0; i < plasterInfo.getGfflDefault().size(); i++) {
            if (!plasterInfo.getGfflDefault().get(i).equals("适量")) {
                gfflDefault.add(plasterInfo.getGfflDefault().get(i) + "克");
            } else {
                gfflDefault.add(plasterInfo.getGfflDefault().get(i));
            }
        }
    }

    // Selection order: if an earlier prescription exists, pick the clinic whose handleType equals
    // its handleTypeNameId, then the first pharmacy there with the same id and status 1. If
    // clinicId is still null after that, clear every flag and pick the first status-1 pharmacy of
    // the first clinic. A clinicId set by an earlier call skips the fallback.
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> clinicModels, int total) {
        this.clinicModels = clinicModels;
        if (this.clinicModels != null && this.clinicModels.size() > 0) {
            if (openPrescriptionBean != null) {
                for (ClinicModel clinic : clinicModels) {
                    if (clinic.getHandleType().equals(openPrescriptionBean.getHandleTypeNameId() + "")) {
                        clinic.setSelect(true);
                        for (ClinicModel.TisanesListBean bean : clinic.getTisanesList()) {
                            if (bean.getTisanesCenterId().equals(openPrescriptionBean.getClinicId()) && bean.getStatus() == 1) {
                                bean.setSelect(true);
                                clinicId = bean.getTisanesCenterId();
                                break;
                            }
                        }
                        break;
                    }
                }
                // Runs whenever an earlier prescription exists, even if no pharmacy matched. In
                // that case the fallback below runs it a second time.
                initDataUI();
            }

            if (clinicId == null) {
                for (ClinicModel clinic : this.clinicModels) {
                    clinic.setSelect(false);
                    if (clinic.getTisanesList() != null) {
                        for (ClinicModel.TisanesListBean bean : clinic.getTisanesList()) {
                            bean.setSelect(false);
                        }
                    }

                }
                this.clinicModels.get(0).setSelect(true);
                // If the first clinic has no pharmacy with status 1, clinicId stays null.
                // initClinic still runs, and adding herbs or ordering then asks for a pharmacy.
                for (ClinicModel.TisanesListBean bean : this.clinicModels.get(0).getTisanesList()) {
                    if (bean.getStatus() == 1) {
                        bean.setSelect(true);
                        clinicId = bean.getTisanesCenterId();
                        break;
                    }
                }
                if (openPrescriptionBean != null) {
                    initDataUI();
                }
            }
            initClinic();
        }
    }

    // Copies the earlier prescription into the screen: its drugs (which also redraws the weight
    // header), remark, visibility (payShow 1 means visible) and taboo text. Its directions are
    // applied unless they are "温服" or "冷服", in which case the directions field keeps its current
    // text.
    private void initDataUI() {
        drugsShowTypeAdapter.setNewData(openPrescriptionBean.getDrugList());
        initHerbDrugs();
        etRemake.setText(openPrescriptionBean.getRemark());
        isVis = openPrescriptionBean.getPayShow() == 1;
        isvVisible.setContentText(isVis ? "可见" : "不可见");
        if (openPrescriptionBean.getTherapy() != null && !TextUtils.isEmpty(openPrescriptionBean.getTherapy())) {
            btSelectTaboo.setContentText(openPrescriptionBean.getTherapy());
        }

        if (openPrescriptionBean.getDirections() != null && !TextUtils.isEmpty(openPrescriptionBean.getDirections()) && !openPrescriptionBean.getDirections().equals("温服") && !openPrescriptionBean.getDirections().equals("冷服")) {
            btSelectWay.setContentText(openPrescriptionBean.getDirections());
        }

    }

    // Redraws the pharmacy, handle and drug state, then asks for the service-fee coefficient of
    // the current clinicId. An empty archive id is sent when there is no patient, and the answer
    // arrives in serverFee().
    private void initClinic() {
        initHerbDrugsView();
        serverFeePresenter.getServerFeePresenter(clinicId,0,patientBean==null?"":patientBean.getSuffererArchivesId());


    }

    // Two passes over the clinics. The first applies the selected clinic's handle type, pharmacy
    // name, clinicId and processing method. The second copies that pharmacy's drug data into the
    // list and starts verification. The plaster section is hidden first, and only initHandleType
    // for type "5" shows it again.
    private void initHerbDrugsView() {
        llDrugsPlaster.setVisibility(View.GONE);
        if (clinicModels == null) {
            return;
        }
        for (ClinicModel clinic : this.clinicModels) {

            if (clinic.isSelect()) {
                initHandleType(clinic.getHandleType());
                for (ClinicModel.TisanesListBean bean : clinic.getTisanesList()) {
                    if (bean.isSelect()) {
                        tvPharmacyName.setText(bean.getTisanesCenterName());
                        clinicId = bean.getTisanesCenterId();
                        //检测支持的类型
                        if (clinic.getHandleType().equals("6")) {
                            //加载选择类型添加
                            selectHandlerType(bean);
                        } else {
                            // For every handle type except "6", the supported methods come
                            // straight from the selected pharmacy, and the handle type code and
                            // name come from its clinic.
                            doHandleTypeList = bean.getSupportHandleType();
                            //设置type
                            prescriptionTypeBean.setBaseCodeValue(clinic.getHandleType());
                            prescriptionTypeBean.setBaseName(clinic.getHandleTypeName());
                            //设置可用处置名
                            boolean exist = false;
                            // Keeps the current method if the new pharmacy still supports its
                            // handleId. Otherwise it uses the earlier prescription's handleId if
                            // listed, and falls back to the first entry. Example: the current
                            // method "B" is missing from [A, C], so A is chosen and shown. When
                            // the method is kept, the button text is left as it is.
                            if (doHandleListBean != null) {
                                //如果存在则使用现有的
                                for (ClinicModel.TisanesListBean.DoHandleListBean handle : doHandleTypeList) {
                                    if (handle.getHandleId().equals(doHandleListBean.getHandleId())) {
                                        exist = true;
                                        break;
                                    }
                                }
                                if (!exist) {
                                    btDrugsType.setContentText(doHandleTypeList.get(0).getHandleType());
                                    doHandleListBean = doHandleTypeList.get(0);
                                }
                            } else {
                                if (openPrescriptionBean != null) {
                                    for (ClinicModel.TisanesListBean.DoHandleListBean handle : doHandleTypeList) {
                                        if (handle.getHandleId().equals(openPrescriptionBean.getHandleId())) {
                                            btDrugsType.setContentText(handle.getHandleType());
                                            doHandleListBean = handle;
                                            exist = true;
                                            break;
                                        }
                                    }
                                    if (!exist) {
                                        btDrugsType.setContentText(doHandleTypeList.get(0).getHandleType());
                                        doHandleListBean = doHandleTypeList.get(0);
                                    }
                                } else {
                                    btDrugsType.setContentText(doHandleTypeList.get(0).getHandleType());
                                    doHandleListBean = doHandleTypeList.get(0);
                                }
                            }
                            // The fee request is asynchronous. initTotalPrice first draws with the
                            // previous handleFee, and setHandleFee redraws once the new fee
                            // arrives.
                            getHandleFee();
                            initTotalPrice();
                        }
                    }
                }
            }


        }
        // Drugs are matched by position. Drug i in the list takes its name, price, unit and id
        // from entry i of the pharmacy's returned list, so both lists must be in the same order
        // and the returned list at least as long. This is how the ids cleared by
        // setPrescriptionData are filled back in.
        for (ClinicModel clinicModel : clinicModels) {
            if (clinicModel.isSelect()) {
                for (ClinicModel.TisanesListBean bean : clinicModel.getTisanesList()) {
                    if (bean.isSelect()) {
                        for (int i = 0; i < drugsShowTypeAdapter.getData().size(); i++) {
                            if (bean.getSingleReturnMap().getDrugList() != null) {
                                drugsShowTypeAdapter.getData().get(i).setClinicId(clinicId);
                                drugsShowTypeAdapter.getData().get(i).setDrugName(bean.getSingleReturnMap().getDrugList().get(i).getDrugName());
                                drugsShowTypeAdapter.getData().get(i).setBuyingPrice(bean.getSingleReturnMap().getDrugList().get(i).getBuyingPrice());
                                drugsShowTypeAdapter.getData().get(i).setUnitName(bean.getSingleReturnMap().getDrugList().get(i).getUnitName());
                                drugsShowTypeAdapter.getData().get(i).setDrugId(bean.getSingleReturnMap().getDrugList().get(i).getDrugId());
                            }

                        }
                        drugsShowTypeAdapter.notifyDataSetChanged();
                        // handleType was set by initHandleType in the first pass. The answer comes
                        // back in verificationDrugs, which updates drugsPrice and may open the
                        // drug editor.
                        verificationDrugsPresenter.verificationDrugs(handleType, drugsShowTypeAdapter.getData(), clinicId,patientBean==null?null:patientBean.getSuffererArchivesId());
                        break;
                    }
                }
                break;
            }
        }
    }

    // Used for pharmacies of handle type "6". It lists their supported method names in a type
    // dialog. On selection, it marks the clinic whose handleType equals the chosen code as
    // selected, along with its pharmacy that has the current clinicId. It resets the method to
    // that pharmacy's first, requests the fee, and rewrites the original bean's handleType. All
    // other clinics and their pharmacies are cleared.
    private void selectHandlerType(ClinicModel.TisanesListBean bean) {
            ArrayList<String> strHandler = new ArrayList<>();
            for (ClinicModel.TisanesListBean.DoHandleListBean handle : bean.getSupportHandleTypeList()) {
                strHandler.add(handle.getHandleType());
            }
            SelectPrescriptionTypeV2Dialog.newInstance(strHandler).setOnSelectListen(prescriptionTypeBean1 -> {
                prescriptionTypeBean.setBaseCodeValue(prescriptionTypeBean1.getBaseCodeValue());
                prescriptionTypeBean.setBaseName(prescriptionTypeBean1.getBaseName());
                //再次检查类型符不符合
                //检查用法和可用处置名
                for (ClinicModel clinic : clinicModels) {
                    if (clinic.getHandleType().equals(prescriptionTypeBean.getBaseCodeValue())) {
                        for (ClinicModel.TisanesListBean bean1 : clinic.getTisanesList()) {
                            if (bean1.getTisanesCenterId().equals(clinicId)) {
                                doHandleTypeList = bean1.getSupportHandleType();
                                btDrugsType.setContentText(doHandleTypeList.get(0).getHandleType());
                                doHandleListBean = doHandleTypeList.get(0);
                                getHandleFee();
                                initTotalPrice();
                                bean.setHandleType(prescriptionTypeBean.getBaseCodeValue());
                                initHandleType(prescriptionTypeBean.getBaseCodeValue());
                                bean1.setSelect(true);
                            }
                        }
                        clinic.setSelect(true);
                    } else {
                        clinic.setSelect(false);
                        for (ClinicModel.TisanesListBean bean1 : clinic.getTisanesList()) {
                            bean1.setSelect(false);
                        }

                    }
                }
            }).show(getFragmentManager(), SelectPrescriptionTypeV2Dialog.TAG);

    }

    // Without a chosen method, nothing is drawn. With no drugs and a zero price, every fee shows
    // 0. Otherwise serverFee is recomputed, which replaces any value set by hand. The handle fee
    // is added once and not multiplied by count. Worked example: price 35.5, count 3, percentage
    // 10 gives a fee of (int) 10.65 = 10. With handle fee 20, the total is 20 + 106.5 + 10 =
    // 136.5, plus the diagnosis fee when isDiagnosis.
    private void initTotalPrice() {
        if (doHandleListBean == null) {
            return;
        }
        tvPharmacyPriceDetail.setText("单付：¥" + NumUtils.replace(drugsPrice));
        // Both conditions must hold for the zero display. A non-empty list whose verified price is
        // still 0 takes the full branch, and the diagnosis fee is added there.
        if (drugsPrice == 0 && drugsShowTypeAdapter.getData().size() == 0) {
            tvPharmacyPriceHandle.setText("加工费：¥" + 0);
            tvMachFee.setText("¥ " + 0 + " x " + count);
            tvDrugsFee.setText("¥ " + NumUtils.replace(drugsPrice) + " x " + count);
            totalPrice = 0;
            tvPriceTotal.setText("¥ " + NumUtils.round(totalPrice, 2));
            tvServerFeeValue.setText("¥ "+0);
            tvServersFee.setText("¥ " + 0);
            if (isDiagnosis){
                tvDiagnosisFee.setText("¥ " + 0);
                rlDiagnosisFee.setVisibility(View.VISIBLE);
            }else {
                rlDiagnosisFee.setVisibility(View.GONE);
            }
        } else {
            tvPharmacyPriceHandle.setText("加工费：¥" + NumUtils.replace(handleFee));
            tvMachFee.setText("¥ " + NumUtils.replace(handleFee));
            tvDrugsFee.setText("¥ " + NumUtils.replace(drugsPrice) + " x " + count);
            serverFee = (int) (drugsPrice * count * commissionProportion / 100.0);
            tvServerFeeValue.setText("¥ "+NumUtils.replace(serverFee));
            tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
            totalPrice = NumUtils.add(handleFee, NumUtils.add(NumUtils.mul(drugsPrice, count), serverFee));
            if (isDiagnosis){
                totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
            }
            tvPriceTotal.setText("¥ " + NumUtils.round(totalPrice, 2));
            if (isDiagnosis){
                tvDiagnosisFee.setText("¥ " + NumUtils.replace(doctorInfo.getDiagnosis()));
                rlDiagnosisFee.setVisibility(View.VISIBLE);
            }else {
                rlDiagnosisFee.setVisibility(View.GONE);
            }
        }

    }

    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @BindView(R.id.tv_tips_2)
    TextView tvTips2;
    @BindView(R.id.tv_tips_3)
    TextView tvTips3;
    @BindView(R.id.tv_tips_4)
    TextView tvTips4;
    @BindView(R.id.tv_tips_5)
    TextView tvTips5;
    @BindView(R.id.tv_tips_6)
    TextView tvTips6;
    @BindView(R.id.tv_dose_5)
    TextView tvDose5;

    @BindView(R.id.l_tips_all)
    LinearLayout lTipsAll;

    @BindView(R.id.ll_user)
    LinearLayout llUser;

    @BindView(R.id.ll_drugs_plaster)
    LinearLayout llDrugsPlaster;

    @BindView(R.id.rv_plaster)
    RecyclerView rvPlaster;
    @BindView(R.id.bt_add_plaster)
    LinearLayout btAddPlaster;
    @BindView(R.id.tv_dose_tips)
    TextView tvDoseTips;


    // Stores the handle type and lays out the dose row for its group. On the first call with an
    // earlier prescription, the row is prefilled from that prescription's first drug. isInput
    // stops later calls from overwriting what the doctor typed. Any other value, such as "6", only
    // updates the stored type.
    private void initHandleType(String handleType) {
        this.handleType = handleType;
        switch (handleType) {
            //服用组
            case "1":
            case"2":
                tvDose2.setVisibility(View.GONE);
                tvDose22.setVisibility(View.VISIBLE);
                llDrugsPlaster.setVisibility(View.GONE);
                tvDoseTips.setVisibility(View.GONE);
                tvTips5.setText("付");
                tvTips1.setText("");
                tvTips2.setText("日");
                tvTips3.setText("付，每日");
                tvTips4.setText("次");
                lTipsAll.setVisibility(View.VISIBLE);
                // The user row is shown only for "1", which is also the only type that prefills
                // and sends timesVolumeMl.
                llUser.setVisibility(handleType.equals("1") ? View.VISIBLE : View.GONE);
                if(openPrescriptionBean!=null&&openPrescriptionBean.getDrugList()!=null&&openPrescriptionBean.getDrugList().size()!=0){
                    // In this group, isInput is set only when an earlier prescription with drugs
                    // exists. Groups "3" to "5" set it on their first call regardless.
                    if (!isInput) {
                        isInput = true;
                        tvDose4.setText(NumUtils.replace(openPrescriptionBean.getCount()));
                        DrugsBean drug = openPrescriptionBean.getDrugList().get(0);
                        tvDose1.setText(NumUtils.replace(drug.getDays()));
                        // The daily count is prefilled only when the formatted value has no
                        // decimal point. A value formatted as "1.5" leaves tvDose22 as it was.
                        if (!String.valueOf(NumUtils.replace(drug.getDayNumberCount())).contains(".")) {
                            tvDose22.setText(NumUtils.replace(drug.getDayNumberCount()));
                        }
                        tvDose3.setText(NumUtils.replace(drug.getDayNumberTimes()));
                        // The ml value is taken only when it is present, parses to a non-zero
                        // number and the type is "1". The tvDose5 label then shows it followed by
                        // "ml".
                        if (drug.getTimesVolumeMl()!=null&&Double.parseDouble(drug.getTimesVolumeMl())!=0&&handleType.equals("1")){
                            tvDose5.setText(NumUtils.replace(drug.getTimesVolumeMl())+"ml");
                            timesVolumeMl = drug.getTimesVolumeMl();
                        }
                    }
                }
                // Recomputes count from tvDose4, with empty text meaning 1. Integer.parseInt
                // accepts only whole-number text here.
                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                    count = 1;
                }else {
                    count = Integer.parseInt(tvDose4.getText().toString().trim());
                }
                break;
            //冲调组
            case "3":
                tvDose2.setVisibility(View.VISIBLE);
                tvDose22.setVisibility(View.GONE);
                llUser.setVisibility(View.GONE);
                llDrugsPlaster.setVisibility(View.GONE);
                tvTips1.setText("每日");
                tvTips2.setText("次，每次");
                tvTips3.setText("克，约可用");
                tvTips4.setText("天");
                tvTips5.setText("付，整体制丸");
                tvDoseTips.setVisibility(View.VISIBLE);
                lTipsAll.setVisibility(View.VISIBLE);
                if (!isInput) {
                    isInput = true;
                    if(openPrescriptionBean!=null&&openPrescriptionBean.getDrugList()!=null&&openPrescriptionBean.getDrugList().size()!=0){
                        tvDose4.setText(NumUtils.replace(openPrescriptionBean.getCount()));
                        DrugsBean drug = openPrescriptionBean.getDrugList().get(0);
                        tvDose1.setText(NumUtils.replace(drug.getDayNumberTimes()));
                        tvDose2.setText(NumUtils.replace(drug.getDayNumberDosage()));
                        tvDose3.setText(NumUtils.replace(drug.getDays()));
                    }
                }
                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                    count = 1;
                }else {
                    count = Integer.parseInt(tvDose4.getText().toString().trim());
                }
                break;
            //研磨组
            case "4":
                tvDose2.setVisibility(View.VISIBLE);
                tvDose22.setVisibility(View.GONE);
                llUser.setVisibility(View.GONE);
                llDrugsPlaster.setVisibility(View.GONE);
                tvTips1.setText("每日");
                tvTips2.setText("次，每次");
                tvTips3.setText("克，约可用");
                tvTips4.setText("天");
                tvTips5.setText("付，整体打粉");
                lTipsAll.setVisibility(View.VISIBLE);
                tvDoseTips.setVisibility(View.GONE);
                if (!isInput) {
                    isInput = true;
                    if(openPrescriptionBean!=null&&openPrescriptionBean.getDrugList()!=null&&openPrescriptionBean.getDrugList().size()!=0){
                        tvDose4.setText(NumUtils.replace(openPrescriptionBean.getCount()));
                        DrugsBean drug = openPrescriptionBean.getDrugList().get(0);
                        tvDose1.setText(NumUtils.replace(drug.getDayNumberTimes()));
                        tvDose2.setText(NumUtils.replace(drug.getDayNumberDosage()));
                        tvDose3.setText(NumUtils.replace(drug.getDays()));
                    }
                }
                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                    count = 1;
                }else {
                    count = Integer.parseInt(tvDose4.getText().toString().trim());
                }
                break;
            //外敷组
            case "5":
                tvDose2.setVisibility(View.VISIBLE);
                tvDose22.setVisibility(View.GONE);
                llUser.setVisibility(View.GONE);
                count = 1;
                llDrugsPlaster.setVisibility(View.VISIBLE);
                tvTips1.setText("每日");
                tvTips2.setText("次，每次");
                tvTips3.setText("克，约可用");
                tvTips4.setText("天");
                lTipsAll.setVisibility(View.GONE);
                if (!isInput) {
                    isInput = true;
                    if(openPrescriptionBean!=null&&openPrescriptionBean.getDrugList()!=null&&openPrescriptionBean.getDrugList().size()!=0){
                        DrugsBean drug = openPrescriptionBean.getDrugList().get(0);
                        tvDose1.setText(NumUtils.replace(drug.getDayNumberTimes()));
                        tvDose2.setText(NumUtils.replace(drug.getDayNumberDosage()));
                        tvDose3.setText(NumUtils.replace(drug.getDays()));
                    }
                }
                break;
            default:
                break;
        }

    }

    @BindView(R.id.ivs_server_fee)
    RelativeLayout ivsServerFee;

    // When the verified price differs from the stored one, the service-fee label first shows
    // "系统默认". initTotalPrice, called right after, rewrites that label whenever a method is chosen.
    @Override
    public void verificationDrugs(VerDrugsModel verDrugsModel) {
        if (drugsPrice != verDrugsModel.getDrugPrice()) {
            tvServerFeeValue.setText("系统默认");
        }
        drugsPrice = verDrugsModel.getDrugPrice();
        initTotalPrice();
        boolean isNeedSign = false;
        boolean isSignOn = false;
        // Merges the verification result into the drug list by drug name. A matched drug takes the
        // new type, sign-up state and replaceable drugs. An unmatched drug gets type 0. The two
        // flags look at every returned drug, not only matched ones.
        for (DrugsBean drugs : drugsShowTypeAdapter.getData()) {
            boolean isChange = true;
            for (DrugsBean newDrugs : verDrugsModel.getDrugList()) {
                if (newDrugs.getDrugsVerType() == 2) {
                    isSignOn = true;
                }
                if (newDrugs.getDrugsVerType() == 1) {
                    isNeedSign = true;
                }
                if (drugs.getDrugName().equals(newDrugs.getDrugName())) {
                    if (newDrugs.getDrugsVerType() == 1) {
                        drugs.setDrugsType(newDrugs.getType());
                    } else if (newDrugs.getDrugsVerType() != 2 || drugs.getDrugsType() != 7) {
                        drugs.setDrugsType(newDrugs.getType());
                    }
                    drugs.setSignUp(newDrugs.getSignUp());
                    drugs.setReplaceableDrugList(newDrugs.getReplaceableDrugList());
                    isChange = false;
                }
            }
            if (isChange) {
                drugs.setDrugsType(0);
            }
        }
        // The drug editor opens when any drug has verification type 1, or when one has type 2 and
        // the doctor has not yet signed. isSign turns true only when the editor returns result
        // EDIT_PRESCRIPTION_EDIT_DRUGS.
        if (isNeedSign || (isSignOn && !isSign)) {
            editDrugs();
        }

    }

    // Opens the drug editor with the drugs, clinics, current handleId, count and the patient
    // archive when a patient exists. doHandleListBean must already be set. The result comes back
    // in onActivityResult under the same request code as the add-herbs click.
    private void editDrugs() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
        bundle.putSerializable("clinic", clinicModels);
        bundle.putString("handleId",doHandleListBean.getHandleId());
            if (patientBean!=null){
                bundle.putString("suffererArchivesId",patientBean.getSuffererArchivesId());
            }
        bundle.putInt("count",count);
        skipActForResult(EditDrugsActivity.class, bundle, JumpCodeConstants.EDIT_PRESCRIPTION);

    }

    @BindView(R.id.rl_server)
    RelativeLayout rlServer;
    @BindView(R.id.tv_server_fee_value)
    TextView tvServerFeeValue;
    @BindView(R.id.tv_servers_fee)
    TextView tvServersFee;
    @BindView(R.id.iv_server_fee)
    ImageView ivServerFee;
    @BindView(R.id.tv_server_fee)
    TextView tvServerFee;



    // The percentage from the server is set to 0 when there is no patient archive and
    // getBoundDoctorStatus() is not -1, or when the patient's ifClinic is 1. Totals are redrawn
    // before the fee rows are shown or hidden, so a 0 both removes the fee from the total and
    // hides its rows.
    @Override
    public void serverFee(ServerFeeModel serverFeeModel) {
        commissionProportion = serverFeeModel.getDiagnosePrescriptionCoefficient();
        if(patientBean==null||patientBean.getSuffererArchivesId()==null){
            if (getBoundDoctorStatus()!=-1){
                commissionProportion = 0;
            }
        }else {
            if (patientBean.getIfClinic()==1){
                commissionProportion = 0;
            }
        }
        initTotalPrice();
        if (commissionProportion==0){
            ivsServerFee.setVisibility(View.GONE);
            rlServer.setVisibility(View.GONE);
        }else {
            ivsServerFee.setVisibility(View.VISIBLE);
            rlServer.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dose_5:
                selectMl();
                break;
            // Two chained dialogs: first pick a plaster type, then one of the gfflDefault dosage
            // labels. Only after both choices is the plaster added, and initPlaster hides the add
            // button once eight plasters exist.
            case R.id.bt_add_plaster:
                if (gfflType != null) {
                    SelectPlasterDialog.newInstance(gfflType, plasterAdapter.getData()).setOnSetSelectListen((selectList, plasterModel) -> {

                        SelectItemDialog.newInstance(gfflDefault).setOnSetItemChickListen(pos -> {
                            String dosage = gfflDefault.get(pos);
                            plasterModel.setDosage(dosage);

                            plasterAdapter.addData(plasterModel);
                           initPlaster();
                        }).show(getFragmentManager(), SelectItemDialog.TAG);

                    }).show(getFragmentManager(), SelectPlasterDialog.TAG);
                }

                break;
            case R.id.tv_server_fee:
                ServerTipsDialog.newInstance().show(getFragmentManager(), ServerTipsDialog.TAG);
                break;
            // Lets the doctor set the service fee by hand, starting from drugsPrice times count.
            // The callback rebuilds the total like initTotalPrice but with the chosen fee, adding
            // the diagnosis fee unless the list is empty at price 0. Example: fee 12, handle 20,
            // price 35.5 x 3 gives 138.5. The next initTotalPrice replaces the chosen fee.
            case R.id.ivs_server_fee:
                double priceTotal = drugsPrice * count;
                ServerFeeSettingDialog.newInstance(priceTotal, 0, clinicId,patientBean==null?"":patientBean.getSuffererArchivesId())
                        .setOnSetServerFeeListen(serverFee -> {
                            this.serverFee = serverFee;
                            tvServerFeeValue.setText("¥ "+NumUtils.replace(this.serverFee));
                            tvServersFee.setText("¥ " + NumUtils.replace(this.serverFee));
                            totalPrice = NumUtils.add(handleFee, NumUtils.add(NumUtils.mul(drugsPrice, count), this.serverFee));
                            if (isDiagnosis && !(drugsPrice == 0 && drugsShowTypeAdapter.getData().size() == 0)) {
                                totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
                            }
                            tvPriceTotal.setText("¥ " + NumUtils.round(totalPrice, 2));

                        })

                        .show(getFragmentManager(), ServerFeeSettingDialog.TAG);
                break;
            case R.id.isv_visible:
                // Position 1 ("可见") sets isVis to true, and position 0 sets it to false.
                List<String> list1 = new ArrayList<>();
                list1.add("不可见");
                list1.add("可见");
                SelectItemDialog.newInstance(list1).setOnSetItemChickListen(pos -> {
                    isVis = pos == 1;
                    isvVisible.setContentText(list1.get(pos));
                }).show(getFragmentManager(), SelectItemDialog.TAG);
                break;
            // Both pharmacy buttons open the same chooser. The search is built from the current
            // drugs and clinicId. The chooser returns a clinic list with new selection flags, and
            // initClinic reads clinicId and the method from those flags instead of searching
            // again.
            case R.id.bt_select_pharmacy:
            case R.id.bt_select_pha:
                if (clinicModels == null) {
                    return;
                }

                SearchPharmacyRequest searchPharmacyRequest = new SearchPharmacyRequest();
                List<SearchPharmacyRequest.DrugListBean> list = new ArrayList<>();
                for (DrugsBean drugs : drugsShowTypeAdapter.getData()) {
                    list.add(new SearchPharmacyRequest.DrugListBean(drugs));
                }
                if (patientBean!=null){
                    searchPharmacyRequest.setSuffererArchivesId(patientBean.getSuffererArchivesId());
                }
                searchPharmacyRequest.setDrugList(list);
                searchPharmacyRequest.setTisanesCenterId(clinicId);
                searchPharmacyRequest.setType(1);
                SelectPharmacyV2Dialog.newInstance(true, count,clinicModels, searchPharmacyRequest,doHandleListBean==null?null:doHandleListBean.getHandleId()).setOnSetSelectListen(clinicModels1 -> {
                    this.clinicModels = clinicModels1;
                    initClinic();
                }).show(getFragmentManager(), SelectPharmacyV2Dialog.TAG);
                break;
            // Requires the clinics to be loaded and a pharmacy chosen. Unlike editDrugs, it passes
            // no handleId or count.
            case R.id.bt_add_herbs:
                if (clinicModels == null) {
                    return;
                }
                if (clinicId == null){
                    showToast("请选择药房");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("drugs", (Serializable) drugsShowTypeAdapter.getData());
                bundle.putSerializable("clinic", clinicModels);
                if (patientBean!=null&&patientBean.getSuffererArchivesId()!=null){
                    bundle.putString("suffererArchivesId",patientBean.getSuffererArchivesId());
                }
                skipActForResult(EditDrugsActivity.class, bundle, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            case R.id.bt_drugs_type:
                if (doHandleTypeList == null) {
                    return;
                }
                List<String> list2 = new ArrayList<>();
                for (ClinicModel.TisanesListBean.DoHandleListBean doHandle : doHandleTypeList) {
                    list2.add(doHandle.getHandleType());
                }
                // The total is redrawn with the old handle fee first. getHandleFee then asks for
                // the new method's fee, and setHandleFee redraws again.
                SelectItemDialog.newInstance(list2).setOnSetItemChickListen(pos -> {
                    doHandleListBean = doHandleTypeList.get(pos);
                    initTotalPrice();
                    btDrugsType.setContentText(list2.get(pos));
                    getHandleFee();
                }).show(getFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.bt_select_taboo:
                if (doctorAdviceBeans == null) {
                    return;
                }
                // Edits the child list of advice group 0 in place. initBanUI then rebuilds strBan
                // from the items whose selected flag is set.
                SelectBanDialog.newInstance(doctorAdviceBeans.get(0).getChildList()).selectOnBanListen(childListBeans -> {
                    doctorAdviceBeans.get(0).setChildList(childListBeans);
                    initBanUI();
                }).show(getFragmentManager(), SelectBanDialog.TAG);
                break;
            case R.id.bt_select_way:
                selectWay();
                break;
            case R.id.bt_create:
                createOrder();
                break;
            case R.id.tv_show_detail:
                // isShowDetail starts true, so the first tap collapses the fee details.
                isShowDetail = !isShowDetail;
                tvShowDetail.setSelected(isShowDetail);
                llFeeDetail.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
                tvShowDetail.setText(isShowDetail ? "收起明细" : "展开明细");
                break;
            case R.id.isv_time:
                // A returned value with a comma is split as "return,arrange": "a,b" gives
                // returnTime "a" and arrangeTime "b". A value without a comma resets both to "-1".
                FollowUpTimeDialog.newInstance(isvTime.getContentText()).setOnFollowTimeListen(time -> {
                    isvTime.setContentText(time);
                    if (time.contains(",")){
                        arrangeTime = time.split(",")[1];
                        returnTime = time.split(",")[0];
                    }else {
                        arrangeTime = "-1";
                        returnTime = "-1";
                    }
                }).show(getFragmentManager(), FollowUpTimeDialog.TAG);
                break;
            default:
                break;
        }
    }

    // Does nothing until setDoctorCode has delivered the list. Each code is shown with "ml"
    // appended, but timesVolumeMl keeps the bare code value.
    private void selectMl() {
        if (timesVolumeMlList==null){
            return;
        }
        List<String> list = new ArrayList<>();
        for (DoctorBean bean:timesVolumeMlList){
            list.add(bean.getBaseCodeValue()+"ml");
        }
        SelectItemDialog.newInstance(list).setOnSetItemChickListen(pos -> {
            timesVolumeMl = timesVolumeMlList.get(pos).getBaseCodeValue();
            tvDose5.setText(timesVolumeMl+"ml");
        }).show(getFragmentManager(), SelectItemDialog.TAG);
    }


    // Caps the plaster list at eight by hiding the add button at eight or more entries.
    private void initPlaster() {
        if (plasterAdapter.getData().size()>=8){
            btAddPlaster.setVisibility(View.GONE);
        }else {
            btAddPlaster.setVisibility(View.VISIBLE);
        }
    }

    // The choices come from advice group 2. The chosen name is written straight into btSelectWay,
    // which createOrder reads as the directions.
    private void selectWay() {
        if (doctorAdviceBeans==null){
            return;
        }
        List<String> selectWay = new ArrayList<>();
        for (DoctorAdviceListBean.TakeMedicineTimeBean time : doctorAdviceBeans.get(2).getChildList()) {
            selectWay.add(time.getBaseName());
        }
        SelectItemDialog.newInstance(selectWay).setOnSetItemChickListen(pos -> {
            btSelectWay.setContentText(selectWay.get(pos));
        }).show(getFragmentManager(), SelectItemDialog.TAG);
    }

    // Both default to "-1" and go into the order as is when no follow-up time was chosen.
    private String arrangeTime ="-1";
    private String returnTime ="-1";
    // Gets the base request from the host, which must be an OpenPrescriptionActivity, and stops if
    // it returns null. The checks run in a fixed order: drugs, pharmacy, ml for type "1", fee
    // answer, fee acceptance, directions, then dose fields. Any failed check stops after the
    // request object has already been partly filled.
    private void createOrder() {
        commitOrderRequest = ((OpenPrescriptionActivity) getActivity()).getPatientInfo();
        if (commitOrderRequest == null) {
            return;
        }
        commitOrderRequest.setReturnTime(returnTime);
        commitOrderRequest.setArrangeTime(arrangeTime);
        commitOrderRequest.setClinicId(UserManager.Companion.getDoctorVo().getClinicId());
        commitOrderRequest.setDoctorId(UserManager.Companion.getDoctorId());
        commitOrderRequest.setDoctorNo(UserManager.Companion.getDoctorNo());
        commitOrderRequest.setPayShow(isVis ? 1 : 0);
        commitOrderRequest.setSignatureStatus(isSign ? "1" : "0");
        commitOrderRequest.setAppTotalMoney(String.valueOf(totalPrice));
        CommitOrderRequest.DiagnoseRecordVOBean diagnoseRecordVOBean = commitOrderRequest.getDiagnoseRecordVO();
        commitOrderRequest.setRatio(String.valueOf(serverFee));
        commitOrderRequest.setTisanesCenterId(clinicId);
        if (drugsShowTypeAdapter.getData().size() == 0) {
            showToast("请选择药品");
            return;
        }
        if (clinicId == null) {
            showToast("请选择药房");
            return;
        }
        if (handleType.equals("1")&&TextUtils.isEmpty(tvDose5.getText().toString().trim())) {
            showToast("请选择服用计量");
            return;
        }

        // With no fee answer yet, this only sends the fee request and returns. The doctor must tap
        // create again after setHandleFee has stored the model.
        if (obtainHandleFeeModel == null) {
            getHandleFee();
            return;
        }
        // When the fee check is rejected, the server's message is shown. Confirming moves focus to
        // the count field for groups "1"/"2" and reopens the drug editor for groups "3" to "5".
        // The order is not sent either way.
        if (!obtainHandleFeeModel.isResult()) {
            SureOrCancelDialog.newInstance(obtainHandleFeeModel.getMsg(), "修改处方").setOnSureOrCancelListen(new SureOrCancelDialog.OnSetSureOrCancelListen() {
                @Override
                public void sure() {
                    switch (handleType) {
                        //服用组
                        case "1":
                        case "2":
                            getEditText(tvDose4);
                            break;
                        //冲调组
                        case "3":
                        //研磨组
                        case "4":
                        //外敷组
                        case "5":
                            editDrugs();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void cancel() {

                }
            }).show(getFragmentManager(), SureOrCancelDialog.TAG);
            return;
        }
        List<CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean> diagnosePrescriptionListBeans = new ArrayList<>();
        CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean diagnosePrescriptionListBean = new CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean();
        diagnosePrescriptionListBean.setHandleId(doHandleListBean.getHandleId());
        // "选填" and "必填" are the placeholder texts, meaning nothing was chosen. Taboos are
        // optional, while directions are required and reopen the chooser when missing.
        if (!btSelectTaboo.getContentText().equals("选填")) {
            diagnosePrescriptionListBean.setTherapy(btSelectTaboo.getContentText());
        }
        if (btSelectWay.getContentText() != null && !btSelectWay.getContentText().equals("必填")) {
            diagnosePrescriptionListBean.setDirections(btSelectWay.getContentText());
        } else {
            showToast("请选择用药方法");
            selectWay();
            return;
        }
        diagnosePrescriptionListBean.setRemark(etRemake.getText().toString().trim());
        // tvDose1 and tvDose3 are required for every group. tvDose22 is required for "1"/"2" and
        // tvDose2 for the rest. tvDose4 is checked only for "3"/"4", in the switch below.
        if (TextUtils.isEmpty(tvDose1.getText().toString().trim())){
            showToast("请完成用药信息");
            return;
        }else {
            if (TextUtils.isEmpty(tvDose3.getText().toString().trim())){
                showToast("请完成用药信息");
                return;
            }
        }
        if (handleType.equals("1")||handleType.equals("2")){
            if (TextUtils.isEmpty(tvDose22.getText().toString().trim())){
                showToast("请完成用药信息");
                return;
            }
        }else {
            if (TextUtils.isEmpty(tvDose2.getText().toString().trim())){
                showToast("请完成用药信息");
                return;
            }
        }
        switch (handleType) {
            //服用组
            case "1":
            case "2":
                // Only type "1" sends the ml volume. The field text is sent as is, so "3" stays
                // "3" and is not converted to a number here.
                if (handleType.equals("1")){
                    diagnosePrescriptionListBean.setTimesVolumeMl(timesVolumeMl);
                }
                diagnosePrescriptionListBean.setCount(tvDose4.getText().toString().trim());
                diagnosePrescriptionListBean.setDayNumberCount(tvDose22.getText().toString().trim());
                diagnosePrescriptionListBean.setDayNumberTimes(tvDose3.getText().toString().trim());
                diagnosePrescriptionListBean.setDays(tvDose1.getText().toString().trim());
                break;
            //冲调组
            case "3":
            //研磨组
            case "4":

                if (TextUtils.isEmpty(tvDose4.getText().toString().trim())){
                    showToast("请完成用药信息");
                    return;
                }else {
                    diagnosePrescriptionListBean.setCount(tvDose4.getText().toString().trim());
                }
                diagnosePrescriptionListBean.setDayNumberTimes(tvDose1.getText().toString().trim());
                diagnosePrescriptionListBean.setDayNumberDosage(tvDose2.getText().toString().trim());
                diagnosePrescriptionListBean.setDays(tvDose3.getText().toString().trim());
                break;
            //外敷组
            case "5":
                diagnosePrescriptionListBean.setCount("1");
                diagnosePrescriptionListBean.setDayNumberTimes(tvDose1.getText().toString().trim());
                diagnosePrescriptionListBean.setDayNumberDosage(tvDose2.getText().toString().trim());
                diagnosePrescriptionListBean.setDays(tvDose3.getText().toString().trim());
                //贴法
                if (plasterAdapter.getData().size()>0){
                    diagnosePrescriptionListBean.setGfflType(new Gson().toJson(plasterAdapter.getData()));
                }

                break;
            default:
                break;
        }
        diagnosePrescriptionListBeans.add(diagnosePrescriptionListBean);
        List<CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean> prescriptionDrugListBeans = new ArrayList<>();
        // One line per drug: dosage as text, id and decoction. The drug's unit name is used for
        // both the count unit and the dosage unit.
        for (DrugsBean drugs : drugsShowTypeAdapter.getData()) {

            CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean prescriptionDrugListBean = new CommitOrderRequest.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean(String.valueOf(drugs.getDosage()), drugs.getDrugId(), drugs.getDecoction());
            prescriptionDrugListBean.setCountUnit(drugs.getUnitName());
            prescriptionDrugListBean.setDosageUnit(drugs.getUnitName());
            prescriptionDrugListBeans.add(prescriptionDrugListBean);
        }
        diagnosePrescriptionListBean.setPrescriptionDrugList(prescriptionDrugListBeans);
        diagnoseRecordVOBean.setDiagnosePrescriptionList(diagnosePrescriptionListBeans);
        commitOrderRequest.setDiagnoseRecordVO(diagnoseRecordVOBean);
        // The loading dialog stays up until onRequestCompleted hides it. A successful order then
        // continues in commitResult.
        showLoadingDialog();
        commitPrescriptionPresenter.commitEditPrescription(commitOrderRequest);
    }

    @Override
    public void commitResultPForNoPatient(EditPrescriptionRequest editPrescriptionRequest) {

    }

    // Runs after each presenter request finishes, so it also hides the loading dialog shown by
    // createOrder when the order fails.
    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code EDIT_PRESCRIPTION is used by both ways of opening EditDrugsActivity.
        // Result EDIT_PRESCRIPTION_EDIT_DRUGS carries the edited drugs and clinic list, and it
        // marks the prescription as signed. The clinic refresh runs first, and then the weight
        // and count header is redrawn.
        if (requestCode == JumpCodeConstants.EDIT_PRESCRIPTION && resultCode == JumpCodeConstants.EDIT_PRESCRIPTION_EDIT_DRUGS) {
            isSign = true;
            drugsShowTypeAdapter.setNewData((List<DrugsBean>) data.getExtras().getSerializable("drugs"));
            clinicModels =  (ArrayList<ClinicModel>) data.getExtras().getSerializable("clinics");
            initClinic();
            initHerbDrugs();
            if(data.getExtras().containsKey("commonlyUsedBean")){
                CommonlyUsedBean commonlyUsedBean = (CommonlyUsedBean) data.getExtras().getSerializable("commonlyUsedBean");
                initRemark(commonlyUsedBean);
            }
        }
    }

    // Fills only what is still empty. The remark is set if the field is blank, taboos only while
    // strBan is empty, and directions only while the field shows "必填". Taboo names are matched
    // against the comma-separated therapy text, and each item's selected flag is set to whether it
    // matched.
    private void initRemark(CommonlyUsedBean commonlyUsedBean) {
        if (commonlyUsedBean.getRemark()!=null&&TextUtils.isEmpty(etRemake.getText().toString())){
            etRemake.setText(commonlyUsedBean.getRemark());
        }
        if (commonlyUsedBean.getTherapy()!=null&&!TextUtils.isEmpty(commonlyUsedBean.getTherapy())&&strBan.size()==0){
            for (DoctorAdviceListBean.TakeMedicineTimeBean bean:doctorAdviceBeans.get(0).getChildList()){
                boolean isAdd = false;
                String[] strs = commonlyUsedBean.getTherapy().split(",");
                for (String str:strs){
                    if (bean.getBaseName().equals(str)){
                        strBan.add(bean.getBaseName());
                        isAdd = true;
                    }
                }
                bean.setSelect(isAdd);
            }
            // Up to three names are joined. More than three show the first three followed by "等".
            // Example: five matches show three names and "等".
            if (strBan.size()>0&&strBan.size()<=3) {
                btSelectTaboo.setContentText(StringUtils.listToStr(strBan));
            } else if (strBan.size() > 3) {
                btSelectTaboo.setContentText(StringUtils.listToStr(strBan.subList(0, 3)) + "等");
            } else {
                btSelectTaboo.clearContentText("选填");
            }
        }

        if (commonlyUsedBean.getDirections()!=null&&!TextUtils.isEmpty(commonlyUsedBean.getDirections())&&btSelectWay.getContentText().equals("必填")){
            btSelectWay.setContentText(commonlyUsedBean.getDirections());
        }


    }


    // Sums every drug's dosage for the weight header, so 10 + 15 + 9.5 shows 34.5. The count
    // header shows the number of list entries.
    private void initHerbDrugs() {
        double weight = 0;

        for (DrugsBean drugs : drugsShowTypeAdapter.getData()) {
            weight = NumUtils.add(weight, drugs.getDosage());
        }
        tvDrugsWeight.setText(Html.fromHtml("总重约<font color='#C96269'>" + NumUtils.replace(weight) + "</font>g"));
        tvDrugsNum.setText(Html.fromHtml("共<font color='#C96269'>" + drugsShowTypeAdapter.getData().size() + "</font>味"));
    }

    // Rebuilds strBan from the selected flags of advice group 0 and shortens the label in the same
    // way as initRemark.
    private void initBanUI() {
        strBan.clear();
        for (DoctorAdviceListBean.TakeMedicineTimeBean bean:doctorAdviceBeans.get(0).getChildList()){
                if (bean.isSelect()) {
                    strBan.add(bean.getBaseName());
                }
        }
        if (strBan.size()>0&&strBan.size()<=3) {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan));
        } else if (strBan.size() > 3) {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan.subList(0, 3)) + "等");
        } else {
            btSelectTaboo.clearContentText("选填");
        }
    }


    // Every change to a dose field calls getHandleFee, so each edit sends a new fee request and
    // replaces obtainHandleFeeModel when it returns.
    private void initEditListen() {
        tvDose1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getHandleFee();
            }
        });
        tvDose2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limits tvDose2 to two decimal places, so "1.234" becomes "1.23". A lone "."
                // becomes "0.", and a leading zero followed by a digit is cut to "0", as "05"
                // becomes "0". Each setText call fires this watcher again on the shortened text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        tvDose2.setText(s);
                        tvDose2.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    tvDose2.setText(s);
                    tvDose2.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        tvDose2.setText(s.subSequence(0, 1));
                        tvDose2.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                getHandleFee();
            }
        });

        tvDose22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same input rules to the daily-count field as the tvDose2 watcher.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        tvDose22.setText(s);
                        tvDose22.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    tvDose22.setText(s);
                    tvDose22.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        tvDose22.setText(s.subSequence(0, 1));
                        tvDose22.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                getHandleFee();
            }
        });
        tvDose4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves count unchanged. Clearing serverFee before initTotalPrice
                // drops any fee set by hand, and initTotalPrice then recomputes it from the new
                // count.
                if (!TextUtils.isEmpty(tvDose4.getText().toString().trim())) {
                    count = Integer.parseInt(tvDose4.getText().toString().trim());
                    serverFee = 0;
                    initTotalPrice();
                }
                getHandleFee();
            }
        });
        tvDose3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getHandleFee();
            }
        });

    }

    @Override
    public void onError(@NotNull HttpCode code, @Nullable String errorReason, @Nullable String detailReason) {
        showToast(detailReason);
    }

    // Drug ids are cleared before storing, and initHerbDrugsView later fills them from the
    // pharmacy's returned drug list. Call this before init, because initClinicFast reads
    // openPrescriptionBean only there.
    public void setPrescriptionData(OpenPrescriptionBean openPrescriptionBean) {
        for (DrugsBean drugsBean:openPrescriptionBean.getDrugList()){
            drugsBean.setDrugId("");
        }
        this.openPrescriptionBean = openPrescriptionBean;
    }

    // Makes sure the earlier prescription prefills the dose fields at most once, so repeated
    // handle-type changes do not overwrite typed values.
    private boolean isInput = false;

    // Builds a fee request from clinicId, count, the chosen handleId and the drug list. Times per
    // day comes from tvDose3 for "1"/"2" (with daily count and days too) and from tvDose1 for "3"
    // to "5". Blank fields count as 1, so an empty tvDose3 sends 1. The answer arrives in
    // setHandleFee.
    private void getHandleFee() {
        if (doHandleListBean == null) {
            return;
        }
        ObtainHandleFeeRequest obtainHandleFeeRequest = new ObtainHandleFeeRequest();
        obtainHandleFeeRequest.setTisanesCenterId(clinicId);
        obtainHandleFeeRequest.setCount(count);
        obtainHandleFeeRequest.setHandleId(doHandleListBean.getHandleId());
        obtainHandleFeeRequest.setDrugList(drugsShowTypeAdapter.getData());
        obtainHandleFeeRequest.setDayNumberTimes(dayNumberTimes);
        switch (handleType) {
            //服用组
            case "1":
            case "2":
                if (TextUtils.isEmpty(tvDose3.getText().toString().trim())) {
                    obtainHandleFeeRequest.setDayNumberTimes(1);
                } else {
                    obtainHandleFeeRequest.setDayNumberTimes(Double.parseDouble(tvDose3.getText().toString().trim()));
                }

                if (TextUtils.isEmpty(tvDose22.getText().toString().trim())) {
                    obtainHandleFeeRequest.setDayNumberCount(1);
                } else {
                    obtainHandleFeeRequest.setDayNumberCount(Double.parseDouble(tvDose22.getText().toString().trim()));
                }

                if (TextUtils.isEmpty(tvDose1.getText().toString().trim())) {
                    obtainHandleFeeRequest.setDays(1);
                }else {
                    obtainHandleFeeRequest.setDays(Double.parseDouble(tvDose1.getText().toString().trim()));
                }

                break;
            //冲调组
            case "3":
            //研磨组
            case "4":
            //外敷组
            case "5":
                if (TextUtils.isEmpty(tvDose1.getText().toString().trim())) {
                    obtainHandleFeeRequest.setDayNumberTimes(1);
                } else {
                    obtainHandleFeeRequest.setDayNumberTimes(Double.parseDouble(tvDose1.getText().toString().trim()));
                }
                break;
            default:
                break;

        }
        obtainHandleFeePresenter.getHandleFee(obtainHandleFeeRequest);
    }


    // The latest fee answer. createOrder requires it to be present and its isResult() to be true
    // before sending.
    private ObtainHandleFeeModel obtainHandleFeeModel;

    // Stores the fee and its acceptance flag, then redraws every total with the new handle fee.
    @Override
    public void setHandleFee(ObtainHandleFeeModel obtainHandleFeeModel) {
        this.handleFee = obtainHandleFeeModel.getHandleFee();
        this.obtainHandleFeeModel = obtainHandleFeeModel;
        initTotalPrice();
    }

    // Focuses the field, then after 300 ms asks the input method to show the keyboard. The Timer
    // cancels itself after that single run.
    private void getEditText(final EditText editText) {
        editText.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 300);
    }

    // Stores the list for the ml chooser whatever type string comes back. The only request sent is
    // for the measure-unit codes in init.
    @Override
    public void setDoctorCode(List<DoctorBean> codeBeans ,String type)  {
        timesVolumeMlList = codeBeans;
    }
}
