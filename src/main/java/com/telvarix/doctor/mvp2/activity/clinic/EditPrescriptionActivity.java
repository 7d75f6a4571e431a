/*
 * Screen where a doctor writes a prescription: patient details, diagnosis, a drug list, dosage,
 * fees and a decoction center, then sends it. Intent extras decide which parts arrive prefilled,
 * and drugList with count flows into findClinicRequest through initData. Text watchers and
 * returned screen results call initPrice, which fills the fee fields once mTisanesListBean is set.
 * Pharmacy and drug-editor screens report back through onActivityResult, which replaces drugList,
 * clinics and the chosen center. A send button runs checkInfo, builds a SquareRootRequest and
 * either passes it to the presenter or opens EditOrderActivity; the presenter answers through
 * commitResult or commitResultPForNoPatient.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.constants.ConstansFrom;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.data.request.FindClinicRequest;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.data.request.SquareRootRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.pharmacy.PharmacyListActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditDrugsActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.CommitPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑处方
 */
@CreatePresenter(presenter = CommitPrescriptionPresenter.class)
public class EditPrescriptionActivity extends BaseMvpActivity implements CommitPrescriptionView {

    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.et_patient_tel)
    EditText etPatientTel;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_disease)
    EditText etDisease;
    @BindView(R.id.et_disease_detail)
    EditText etDiseaseDetail;
    @BindView(R.id.tv_prescription_detail)
    TextView tvPrescriptionDetail;
    @BindView(R.id.tv_prescription_num)
    TextView tvPrescriptionNum;
    @BindView(R.id.tv_prescription_name)
    TextView tvPrescriptionName;
    @BindView(R.id.tv_usage)
    TextView tvUsage;
    @BindView(R.id.et_day_pair)
    EditText etDayPair;
    @BindView(R.id.et_time_pair)
    EditText etTimePair;
    @BindView(R.id.et_total_pair)
    EditText etTotalPair;
    @BindView(R.id.et_fee_hospital)
    EditText etFeeHospital;
    @BindView(R.id.tv_fee_hospital)
    TextView tvFeeHospital;
    @BindView(R.id.et_fee_service)
    EditText etFeeService;
    @BindView(R.id.tv_fee_server)
    TextView tvFeeServer;
    @BindView(R.id.tv_fee_drug)
    TextView tvFeeDrug;
    @BindView(R.id.tv_fee_total)
    TextView tvFeeTotal;
    @BindView(R.id.iv_pharmacy_head)
    ImageView ivPharmacyHead;
    @BindView(R.id.tv_pharmacy_name)
    MediumBoldTextView tvPharmacyName;
    @BindView(R.id.tv_pharmacy_distance)
    TextView tvPharmacyDistance;
    @BindView(R.id.bt_select_pharmacy)
    LinearLayout btSelectPharmacy;
    @BindView(R.id.bt_edit_pharmacy)
    LinearLayout btEditPharmacy;
    @BindView(R.id.tv_visual_status)
    TextView tvVisualStatus;
    @BindView(R.id.bt_select_eyes)
    LinearLayout llSelectEyes;
    @BindView(R.id.iv_way_select)
    ImageView ivWaySelect;
    @BindView(R.id.rv_doctor_advice)
    LinearLayout rvDoctorAdvice;
    @BindView(R.id.bt_usage)
    RelativeLayout btUsage;
    @BindView(R.id.bt_send_patient)
    MediumBoldTextView btSendPatient;
    @BindView(R.id.bt_no_user)
    MediumBoldTextView btNoUser;

    /**
     * Created in init before getIntentData, because initData writes the doctor id, count and drug
     * list into it.
     */
    private FindClinicRequest findClinicRequest;
    private RegisterationRequest registerationRequest;
    private MedicallBean medicallBean;
    private MedPreBean medPreBean;
    /**
     * "0" when the male button is checked and "1" for any other check. It stays null until a
     * registration supplies it or the group changes, and checkInfo refuses to send while it is
     * null.
     */
    private String sex;
    private List<DrugsBean> drugList = new ArrayList<>();
    /**
     * Number of pairs typed in etTotalPair, falling back to 1 when the field is empty. initPrice
     * multiplies the drug price by it.
     */
    private int count = 1;
    /**
     * Decoction center chosen on a returned screen. Null blocks initPrice and checkInfo, and
     * sendPatient reads its id and the first of its supported handle types.
     */
    private ClinicModel.TisanesListBean mTisanesListBean;
    /**
     * Clinic list as last returned by either pharmacy screen; it is handed back to
     * EditDrugsActivity so the editor starts from the previous choice.
     */
    private ArrayList<ClinicModel> clinics = new ArrayList<>();

    /**
     * Two-digit code from the intent. The tens digit 1 means registration data is present, and a
     * units digit below 4 means a medical record and prescription are present. For 13, 13 / 10 = 1
     * and 13 % 10 = 3, so both are read. It also picks the diagnostic method sent with the
     * request.
     */
    public int fromType;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;


    @PresenterVariable
    CommitPrescriptionPresenter commitPrescriptionPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        // Must come first: getIntentData leads to no request writes, but initData right after
        // needs the object.
        findClinicRequest = new FindClinicRequest();
        setTitleAndBar("开具处方");
        // Runs before initData so drugList already holds any template drugs when the summary is
        // drawn.
        getIntentData();
        initData();
    }

    /**
     * Called at start-up, after every pair-count edit and after the drug editor returns, so the
     * request always carries the current count as a string and the current drugList.
     */
    private void initData() {
        findClinicRequest.setDoctorId(UserManager.Companion.getDoctorId());
        findClinicRequest.setCount(count + "");
        findClinicRequest.setDrugsList(drugList);
        setDrugsDetail();
    }

    /**
     * Assumes the intent has extras; getInt on a null bundle would throw. When the units digit is
     * below 4, medPreBean and its drug list must also be present, since both are dereferenced.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        fromType = bundle.getInt("fromType");
        // Integer division keeps only the tens digit, so 12 and 15 both read registration data
        // while 2 or 25 do not.
        if (fromType / 10 == 1) {
            registerationRequest = (RegisterationRequest) bundle.getSerializable("register_data");
        }
        if (fromType % 10 < 4) {
            medicallBean = (MedicallBean) bundle.getSerializable("medicall_data");
            medPreBean = (MedPreBean) bundle.getSerializable("medPre_bean");
            // Template drugs are appended to the existing list object rather than replacing it, so
            // references to drugList stay valid.
            drugList.addAll(medPreBean.getDrugsList());
        }
        initUI();
    }

    /**
     * Each block runs only for the beans that arrived, so a code without registration data leaves
     * the patient fields empty for manual entry.
     */
    private void initUI() {

        if (registerationRequest != null) {
            // Copying sex into the field lets checkInfo pass without the doctor touching the radio
            // group. Any value other than "0" only unchecks the male button and leaves the women
            // button as it was.
            sex = registerationRequest.getSuffererVO().getSex();
            if (registerationRequest.getSuffererVO().getSex().equals("0")) {
                rbMan.setChecked(true);
            } else {
                rbMan.setChecked(false);
            }
            etPatientName.setText(registerationRequest.getSuffererVO().getSuffererName());
            etPatientAge.setText(registerationRequest.getSuffererVO().getAge());
            etPatientTel.setText(registerationRequest.getSuffererVO().getPhone());
        }
        if (medicallBean != null) {
            // Null checks keep the diagnosis fields empty instead of showing the text "null".
            if (medicallBean.getMedicalDiagnosisName() != null)
                etDiseaseDetail.setText(medicallBean.getMedicalDiagnosisName());
            if (medicallBean.getMedicalDiagnosisZh() != null) {
                etDisease.setText(medicallBean.getMedicalDiagnosisZh());
            }
        }
        if (medPreBean != null) {
            tvPrescriptionName.setText(medPreBean.getPrescriptionName());
        }
    }

    /**
     * Builds the one-line drug summary. Each drug adds its name, its dosage passed through
     * NumUtils.replace and its unit, followed by a full-width comma. An empty list returns early
     * and leaves the previous text on screen.
     */
    private void setDrugsDetail() {
        if (drugList.size() == 0) return;
        StringBuffer stringBuffer = new StringBuffer();
        for (DrugsBean bean : drugList) {
            stringBuffer.append(bean.getDrugName() + NumUtils.replace(bean.getDosage()) + bean.getUnitName() + "，");
        }
        // Drops the trailing separator. This is safe only because the early return guarantees at
        // least one appended entry.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        tvPrescriptionDetail.setText(stringBuffer);
    }

    @Override
    public void initListen() {
        // Keeps sex in step with the radio group so sendPatient can read it without querying the
        // views.
        rgSex.setOnCheckedChangeListener((radioGroup, checkedId) -> sex = (checkedId == R.id.rb_man ? "0" : "1"));
        etTotalPair.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field counts as one pair. Text that is not a whole number would make
                // parseInt throw NumberFormatException.
                if (ViewClickUtils.isEmpty(etTotalPair)) {
                    count = 1;
                } else {
                    count = Integer.parseInt(etTotalPair.getText().toString().trim());
                }
                // initData runs first so the request's count matches the new value before the
                // prices are refreshed.
                initData();
                initPrice();
            }
        });
        etFeeHospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the entered consultation fee into the display text, which initPrice reads
                // when summing the total.
                tvFeeHospital.setText(etFeeHospital.getText());
                initPrice();
            }
        });
        etFeeService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the service fee into its display text in the same way, feeding the total
                // in initPrice.
                tvFeeServer.setText(etFeeService.getText());
                initPrice();
            }
        });
    }

    /**
     * Shows the drug fee for the current pair count, then the grand total as drug fee plus service
     * fee plus consultation fee.
     */
    private void initPrice() {
        // no decoction center chosen yet; totals are computed once one is selected
        if (mTisanesListBean == null) return;
        tvFeeDrug.setText(NumUtils.replace(NumUtils.mul(mTisanesListBean.getSingleReturnMap().getDrugPrice(), count)));
        // The drug fee is read back from tvFeeDrug's text, so that text must parse as a double.
        // Empty fee fields count as 0; for example, drug fee 37.5, service 5 and an empty
        // consultation fee give 42.5.
        double totalPrice = Double.valueOf(tvFeeDrug.getText().toString()) + (ViewClickUtils.isEmpty(tvFeeServer) ? 0 : NumUtils.str2Double(tvFeeServer.getText())) + (ViewClickUtils.isEmpty(tvFeeHospital) ? 0 : NumUtils.str2Double(tvFeeHospital.getText()));
        tvFeeTotal.setText(NumUtils.replace(totalPrice));
    }

    /**
     * Routes the six buttons: two option pickers, two pharmacy screens and two send paths.
     */
    @OnClick({R.id.bt_select_eyes, R.id.bt_usage, R.id.bt_send_patient, R.id.bt_edit_pharmacy, R.id.bt_no_user, R.id.bt_select_pharmacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_select_eyes:
                ArrayList<String> eyesList = new ArrayList<>();
                // The picked option's text is shown in tvVisualStatus. sendPatient sets payShow to
                // "1" only when that text equals the first option.
                eyesList.add("是");
                eyesList.add("否");
                SelectItemDialog.newInstance(eyesList)
                        .setOnSetItemChickListen(position -> tvVisualStatus.setText(eyesList.get(position)))
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.bt_usage:
                ArrayList<String> usageList = new ArrayList<>();
                // The picked usage becomes the first segment of the directions string in
                // sendPatient.
                usageList.add("口服");
                usageList.add("外用");
                SelectItemDialog.newInstance(usageList)
                        .setOnSetItemChickListen(position -> tvUsage.setText(usageList.get(position)))
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.bt_send_patient:
                // true selects the presenter route for a registered patient.
                sendPatient(true);
                break;
            case R.id.bt_edit_pharmacy:
                // The editor receives the drug list and the pharmacies as last picked (empty until
                // one is chosen).
                Intent intent = new Intent(mContext, EditDrugsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("drugs", (Serializable) drugList);
                bundle.putSerializable("clinic", clinics);
                intent.putExtras(bundle);
                // Both pharmacy buttons use request code EDIT_PRESCRIPTION. onActivityResult tells
                // the outcomes apart by result code.
                startActivityForResult(intent, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            case R.id.bt_select_pharmacy:
                // Unlike the editor, the pharmacy list gets only the drugs, not the previous
                // clinic choice.
                Intent intent1 = new Intent(mContext, PharmacyListActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("drugs", (Serializable) drugList);
                intent1.putExtras(bundle2);
                startActivityForResult(intent1, JumpCodeConstants.EDIT_PRESCRIPTION);
                break;
            case R.id.bt_no_user:
                // false builds the request locally and opens the order page without calling the
                // presenter.
                sendPatient(false);
                break;
        }
    }

    private void sendPatient(boolean isRegister) {//是否是给注册用户发消息
        // Every later dereference of mTisanesListBean and its handle types relies on checkInfo
        // having passed.
        if (!checkInfo()) return;
        SquareRootRequest request = new SquareRootRequest();
        request.setDoctorId(UserManager.Companion.getDoctorId());
        request.setTisanesCenterId(mTisanesListBean.getTisanesCenterId());
        request.setMedicalDiagnosisName(etDiseaseDetail.getText().toString());
        request.setMedicalDiagnosisZh(etDisease.getText().toString());
        request.setDiagnosticMethods(ConstansFrom.getDiagnosticMethods(fromType));//问诊方式
        if (medicallBean != null)
            request.setPrescriptionId(medicallBean.getMedicalLibraryId());
        // Joins usage, the day field and the time field with "$"; values "A", "1" and "2" give
        // "A$1$2".
        request.setDirections(tvUsage.getText().toString() + "$" + etDayPair.getText().toString() + "$" + etTimePair.getText().toString());
        List<SquareRootRequest.DrugsBean> beanList = new ArrayList<>();
        // Also writes the prescription id and handle id into each DrugsBean in drugList, so the
        // list shared with the drug editor keeps these values. Every drug gets the center's first
        // handle type, so a center with an empty handle list would throw
        // IndexOutOfBoundsException.
        for (DrugsBean drugsBean : drugList) {
            if (medicallBean != null)
                drugsBean.setPrescriptionId(medicallBean.getMedicalLibraryId());
            drugsBean.setHandleId(mTisanesListBean.getSupportHandleType().get(0).getHandleId());
            // Each drug entry carries the total pair count text, its own dosage and id, the handle
            // id and the medical library id, or null when no medical record came in.
            SquareRootRequest.DrugsBean bean = new SquareRootRequest.DrugsBean(etTotalPair.getText().toString(),
                    drugsBean.getDosage(),
                    drugsBean.getDrugId(),
                    mTisanesListBean.getSupportHandleType().get(0).getHandleId(),
                    medicallBean == null ? null : medicallBean.getMedicalLibraryId());
            beanList.add(bean);
        }
        request.setDiagnosePrescription(beanList);
        SquareRootRequest.BookingFormVOBean bookingFormVOBean = new SquareRootRequest.BookingFormVOBean();
        // Registration type 1 for codes whose tens digit is 1, otherwise 3.
        bookingFormVOBean.setRegType(fromType / 10 == 1 ? 1 : 3);
        SquareRootRequest.OrderVoBean orderVoBean = new SquareRootRequest.OrderVoBean();
        // On the registration path, the edited screen fields are written back into the
        // registration's sufferer object, which then goes into the booking form along with the
        // booking id.
        if (fromType / 10 == 1) {
            RegisterationRequest.SuffererVOBean suffererVOBean = registerationRequest.getSuffererVO();
            registerationRequest.getSuffererVO().setSuffererName(etPatientName.getText().toString());
            registerationRequest.getSuffererVO().setSex(sex);
            registerationRequest.getSuffererVO().setPhone(etPatientTel.getText().toString());
            registerationRequest.getSuffererVO().setAge(etPatientAge.getText().toString());
            bookingFormVOBean.setSuffererVO(registerationRequest.getSuffererVO());
            request.setBookingFormId(registerationRequest.getBookingFormId());
            orderVoBean.setName(suffererVOBean.getSuffererName());
            orderVoBean.setTel(suffererVOBean.getPhone());
            // Only the part of the address before the first "$" is used as the shipping address. A
            // null address would throw here.
            orderVoBean.setShippingAddress(suffererVOBean.getAddress().split("\\$")[0]);
            orderVoBean.setShippingType("3");

        } else {
            // Without registration data, a fresh sufferer is built from the screen fields, and the
            // order carries no name, phone, address or shipping type.
            RegisterationRequest.SuffererVOBean suffererVOBean = new RegisterationRequest.SuffererVOBean();
            suffererVOBean.setSuffererName(etPatientName.getText().toString());
            suffererVOBean.setSex(sex);
            suffererVOBean.setPhone(etPatientTel.getText().toString());
            suffererVOBean.setAge(etPatientAge.getText().toString());
            bookingFormVOBean.setSuffererVO(suffererVOBean);
        }
        // Both fees are sent as the raw field text, which checkInfo has already required to be
        // non-empty.
        orderVoBean.setRatio(etFeeService.getText().toString());
        orderVoBean.setConsultationFees(etFeeHospital.getText().toString());
        orderVoBean.setPayShow(tvVisualStatus.getText().toString().equals("是") ? "1" : "0");
        request.setOrderVO(orderVoBean);
        request.setBookingFormVO(bookingFormVOBean);
        // The registered path goes through the presenter. The other path opens the order page
        // directly with the request in its edit form and the drug fee text.
        if (isRegister) {
            commitPrescriptionPresenter.commitEditPrescription(request);
        } else {
            // The order page takes the request in its edit form: the prescription as one record.
            JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
            JsonArray records = new JsonArray();
            // The copy is taken before the array is added, so the single record holds the
            // request's fields without containing itself.
            records.add(json.deepCopy());
            json.add("editDiagnoseRecord", records);
            Bundle bundle = new Bundle();
            // Gson maps the tree onto EditPrescriptionRequest and skips JSON fields that the class
            // does not declare.
            bundle.putSerializable("data", new Gson().fromJson(json, EditPrescriptionRequest.class));
            bundle.putString("drugsFee", tvFeeDrug.getText().toString());
            skipAct(EditOrderActivity.class, bundle);
        }
    }

    /**
     * Checks run in a fixed order: patient info, sex, center, drugs, dosage and fees. The first
     * failure shows its toast and returns false, so only one message appears per tap.
     */
    private boolean checkInfo() {
        if (ViewClickUtils.isEmpty(etPatientName, etPatientAge, etPatientTel, etDisease, etDiseaseDetail)) {
            showToast("请完善患者信息");
            return false;
        }
        if (sex == null) {
            showToast("请选择患者性别");
            return false;
        }
        if (mTisanesListBean == null) {
            showToast("请选择煎药中心");
            return false;
        }
        if (drugList.size() == 0) {
            showToast("请编辑处方");
            return false;
        }
        if (ViewClickUtils.isEmpty(etTotalPair, etDayPair, etTimePair)) {
            showToast("请完善服药量");
            return false;
        }
        if (ViewClickUtils.isEmpty(etFeeHospital)) {
            showToast("请输入诊金");
            return false;
        }
        if (ViewClickUtils.isEmpty(etFeeService)) {
            showToast("请输入服务费");
            return false;
        }
        return true;
    }

    /**
     * Error handling is left entirely to the base activity.
     */
    @Override
    public void onError(@NotNull HttpCode code, @Nullable String message, @Nullable String orientation) {
        super.onError(code, message, orientation);
    }

    /**
     * Shows only the center's name; callers ensure mTisanesListBean is non-null first.
     */
    private void initPharmacy() {
        tvPharmacyName.setText(mTisanesListBean.getTisanesCenterName());
    }

    /**
     * Only results for EDIT_PRESCRIPTION are handled. Other result codes, such as a cancel, change
     * nothing, and both handled codes assume data and its extras are non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JumpCodeConstants.EDIT_PRESCRIPTION) {
            switch (resultCode) {
                case JumpCodeConstants.EDIT_PRESCRIPTION_EDIT_DRUGS:
                    // EDIT_PRESCRIPTION_EDIT_DRUGS returns an edited drug list and a center. The
                    // list is refilled in place so the request keeps referring to it.
                    drugList.clear();
                    drugList.addAll((List<DrugsBean>) data.getExtras().getSerializable("drugs"));
                    clinics = (ArrayList<ClinicModel>) data.getExtras().getSerializable("clinics");
                    // Takes the last center marked selected inside a clinic that is also marked
                    // selected. If none matches, mTisanesListBean keeps its earlier value.
                    for (ClinicModel clinic : clinics)
                        for (ClinicModel.TisanesListBean center : clinic.getTisanesList()) if (clinic.isSelect() && center.isSelect()) mTisanesListBean = center;
                    if (mTisanesListBean != null) initPharmacy();
                    // initData runs before initPrice so the summary and request reflect the new
                    // drugs before the fees are recalculated.
                    initData();
                    initPrice();
                    break;
                case JumpCodeConstants.EDIT_PRESCRIPTION_SELECT_PHARMACY:
                    // EDIT_PRESCRIPTION_SELECT_PHARMACY returns a chosen center (and the list
                    // marked with it), so just the name and prices are refreshed.
                    mTisanesListBean = (ClinicModel.TisanesListBean) data.getExtras().getSerializable("data");
                    clinics = (ArrayList<ClinicModel>) data.getExtras().getSerializable("clinics");
                    initPharmacy();
                    initPrice();
                    break;
            }
        }
    }

    /**
     * Presenter success callback; it only shows a toast.
     */
    @Override
    public void commitResult(OrderResultBean bean) {
        showToast("提交成功");
    }

    /**
     * Presenter callback for a patient without the app. It opens the same order page as the local
     * route, passing the presenter's request and the current drug fee text.
     */
    @Override
    public void commitResultPForNoPatient(EditPrescriptionRequest request) {
        showToast("该患者为无app用户");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", request);
        bundle.putString("drugsFee", tvFeeDrug.getText().toString());
        skipAct(EditOrderActivity.class, bundle);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_edit_prescription;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);


        Observable.just("")
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        return null;
                    }
                })
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        return null;
                    }
                })
                .compose(applySchedulers())
                .subscribe(new Observer<Bitmap>() {
                    @Nullable
                    ProgressDialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog = new ProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Generic transformer that subscribes upstream work on the io scheduler and delivers results
     * on the Android main thread, so subscriber callbacks can touch views.
     */
    private static <UD>ObservableTransformer<UD, UD> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
