/*
 * Collects a patient's details and diagnosis and hosts one of three prescription-type fragments,
 * which it swaps when the doctor picks a tab. On start it checks the herbs tab, reads any patient,
 * medical record or saved prescription from the intent, then asks the presenter for two tisane
 * lists; the replies decide whether the Chinese and hospital tabs stay visible. Each fragment is
 * created once and kept, so switching tabs only hides and shows them. getPatientInfo validates the
 * form and builds the order request, returning null after prompting for the first empty field.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.util.ToastUtil;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.request.CommitOrderRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.fragment.OpenPrescriptionChineseFragment;
import com.telvarix.doctor.mvp2.fragment.OpenPrescriptionDrugsFragment;
import com.telvarix.doctor.mvp2.fragment.OpenPrescriptionHospitalFragment;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@CreatePresenter(presenter = SearchPharmacyPresenter.class)
public class OpenPrescriptionActivity extends BaseMvpActivity implements SearchPharmancyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;

    /**
     * Checking the herbs tab first gives a default selection, which getIntentData and initUI may
     * then change. Both list requests use the archive id, or null when there is no patient, and
     * their replies arrive in setClinicTisanesList keyed by the same type, 1 or 2.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("开具处方");
        wayHerbsDrugs.setChecked(true);
        getIntentData();
        searchPharmacyPresenter.getClinicTisanesList(1, patientBean == null ? null : patientBean.getSuffererArchivesId());
        searchPharmacyPresenter.getClinicTisanesList(2, patientBean == null ? null : patientBean.getSuffererArchivesId());
    }



    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.tv_age_unit)
    TextView tvAgeUnit;
    @BindView(R.id.et_disease_detail)
    EditText etDiseaseDetail;
    @BindView(R.id.et_disease)
    EditText etDisease;
    @BindView(R.id.bt_save_prescription)
    TextView btSavePrescription;
    @BindView(R.id.way_herbs_drugs)
    RadioButton wayHerbsDrugs;
    @BindView(R.id.way_chinese_drugs)
    RadioButton wayChineseDrugs;
    @BindView(R.id.way_hospital_drugs)
    RadioButton wayHospitalDrugs;
    @BindView(R.id.rg_drug)
    RadioGroup rgDrug;
    @BindView(R.id.fl_child)
    FrameLayout flChild;
    /**
     * Sex code as sent in the request: "0" is the first picker option and "1" is the second,
     * matching setSex and the label logic in initUI.
     */
    private String sex = "0";

    /**
     * Set only from the "patient" intent extra. Being non-null locks the sex and age-unit pickers
     * and supplies the booking form id.
     */
    private ImPatientModel patientBean;
    private MedPreBean medical;
    private OpenPrescriptionBean openPrescriptionBean;


    /**
     * Fields are checked in order: name, age, chief complaint, disease name. The first empty one
     * gets a toast and focus, and the method returns null, so callers must stop on null. With no
     * archive id, the typed name, sex, age and unit are sent with flag 1; otherwise only the ids
     * are sent with flag 0.
     */
    public CommitOrderRequest getPatientInfo() {
        CommitOrderRequest commitOrderRequest = new CommitOrderRequest();
        if (TextUtils.isEmpty(etPatientName.getText().toString().trim())) {
            showToast("请输入患者姓名");
            getEditText(etPatientName);
            return null;
        }
        if (TextUtils.isEmpty(etPatientAge.getText().toString().trim())) {
            showToast("请输入患者年龄");
            getEditText(etPatientAge);
            return null;
        }
        if (TextUtils.isEmpty(etDiseaseDetail.getText().toString().trim())) {
            showToast("请输入主诉症状");
            getEditText(etDiseaseDetail);
            return null;
        }
        if (TextUtils.isEmpty(etDisease.getText().toString().trim())) {
            showToast("请输入中医病症名称");
            getEditText(etDisease);
            return null;
        }
        if (patientBean == null ||patientBean.getSuffererArchivesId()==null) {
            commitOrderRequest.setIsWxEvolution(1);
            commitOrderRequest.setSuffererName(etPatientName.getText().toString().trim());
            commitOrderRequest.setSex(sex);
            commitOrderRequest.setAge(etPatientAge.getText().toString().trim());
            commitOrderRequest.setAgeUnit(tvAgeUnit.getText().toString().trim());
        } else {
            commitOrderRequest.setSuffererId(patientBean.getSuffererId());
            commitOrderRequest.setSuffererArchivesId(patientBean.getSuffererArchivesId());
            commitOrderRequest.setIsWxEvolution(0);

        }
        CommitOrderRequest.DiagnoseRecordVOBean diagnoseRecordVOBean = new CommitOrderRequest.DiagnoseRecordVOBean();
        // The two text fields cross over: etDisease fills MedicalDiagnosisZh and etDiseaseDetail
        // fills MedicalDiagnosisName. initUI reads a saved prescription back in the same pairing.
        diagnoseRecordVOBean.setMedicalDiagnosisZh(etDisease.getText().toString().trim());
        diagnoseRecordVOBean.setMedicalDiagnosisName(etDiseaseDetail.getText().toString().trim());
        commitOrderRequest.setDiagnoseRecordVO(diagnoseRecordVOBean);
        // The booking form id is attached whenever a patient was passed, even when the archive-id
        // branch above took the manual-entry path.
        if(patientBean!=null){
            commitOrderRequest.setBookingFormId(patientBean.getBookingFormId());
        }
        return commitOrderRequest;
    }

    /**
     * A prescription's data is pushed into its fragment before that fragment is switched in. For
     * example, handle type 3 opens the herbs fragment, 6 the Chinese one, and 7 or above the
     * hospital one. With no "data" extra the herbs fragment is shown.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("patient")) {
            patientBean  = (ImPatientModel) getIntent().getExtras().getSerializable("patient");
        }
        if (getIntent().hasExtra("medical")) {
            medical = (MedPreBean) getIntent().getExtras().getSerializable("medical");
        }
        if (getIntent().hasExtra("data")) {
            openPrescriptionBean =  (OpenPrescriptionBean) getIntent().getExtras().getSerializable("data");
            Log.e("wxk",openPrescriptionBean.getHandleTypeNameId()+"");
            if (openPrescriptionBean.getHandleTypeNameId()<6){
                openPrescriptionDrugsFragment.setPrescriptionData(openPrescriptionBean);
                wayHerbsDrugs.setChecked(true);
                switchFragment(openPrescriptionDrugsFragment);
            }else if(openPrescriptionBean.getHandleTypeNameId()==6){
                openPrescriptionChineseFragment.setPrescriptionData(openPrescriptionBean);
                wayChineseDrugs.setChecked(true);
                switchFragment(openPrescriptionChineseFragment);
            }else {
                openPrescriptionHospitalFragment.setPrescriptionData(openPrescriptionBean);
                wayHospitalDrugs.setChecked(true);
                switchFragment(openPrescriptionHospitalFragment);
            }
        }else {
            switchFragment(openPrescriptionDrugsFragment);
        }
        initUI();
    }

    /**
     * Patient fields are filled and made non-focusable only when the patient has a name. A missing
     * age unit defaults to the first unit option. A saved prescription's diagnosis is applied
     * after the medical record's, so it wins when both extras are present.
     */
    private void initUI() {
        if (patientBean != null&&patientBean.getName()!=null) {
            etPatientName.setText(patientBean.getName());
            etPatientAge.setText(patientBean.getAge() + "");
            sex = String.valueOf(patientBean.getSex());
            tvSex.setText(sex.equals("0") ? "男" : "女");
            if (patientBean.getAgeUnit()!=null){
                tvAgeUnit.setText(patientBean.getAgeUnit());
            }else {
                tvAgeUnit.setText("岁");
            }
            etPatientName.setFocusable(false);
            etPatientName.setClickable(false);
            tvAgeUnit.setFocusable(false);
            tvAgeUnit.setClickable(false);
            etPatientAge.setFocusable(false);
            etPatientAge.setClickable(false);
        }
        if (medical != null) {
            etDisease.setText(medical.getDialecticalChinese());
            etDiseaseDetail.setText(medical.getDialectical());
            // Medical type 0, 1 and 2 check the herbs, Chinese and hospital tabs. Any other value
            // leaves the current tab checked.
            switch (medical.getType()) {
                case 0:
                    wayHerbsDrugs.setChecked(true);
                    break;
                case 1:
                    wayChineseDrugs.setChecked(true);
                    break;
                case 2:
                    wayHospitalDrugs.setChecked(true);
                    break;
            }
        }
        if (openPrescriptionBean != null) {
            etDisease.setText(openPrescriptionBean.getMedicalDiagnosisZh());
            etDiseaseDetail.setText(openPrescriptionBean.getMedicalDiagnosisName());
        }
    }

    /**
     * Focuses the field at once, then after 300 ms forces the soft keyboard open. The task cancels
     * its own timer, so the timer runs only once and its thread can end.
     */
    private void getEditText(EditText editText) {
        editText.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 300);
    }

    /**
     * One instance of each tab fragment lives for the whole activity, which keeps their state
     * across tab switches and lets getIntentData preload data into them.
     */
    private OpenPrescriptionDrugsFragment openPrescriptionDrugsFragment = new OpenPrescriptionDrugsFragment();
    private OpenPrescriptionChineseFragment openPrescriptionChineseFragment = new OpenPrescriptionChineseFragment();
    private OpenPrescriptionHospitalFragment openPrescriptionHospitalFragment = new OpenPrescriptionHospitalFragment();

    @Override
    public void initListen() {
        // Every tab change hides the save button and swaps the visible fragment to the tab's one.
        rgDrug.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.way_chinese_drugs:
                    btSavePrescription.setVisibility(View.GONE);
                    switchFragment(openPrescriptionChineseFragment);
                    break;
                case R.id.way_herbs_drugs:
                    btSavePrescription.setVisibility(View.GONE);
                    switchFragment(openPrescriptionDrugsFragment);
                    break;
                case R.id.way_hospital_drugs:
                    btSavePrescription.setVisibility(View.GONE);
                    switchFragment(openPrescriptionHospitalFragment);
                    break;
            }
        });
        ViewClickUtils.setOnClickListeners(v -> {
            // The save button reaches only the Chinese and herbs fragments. With the hospital tab
            // checked, a click does nothing.
            switch (rgDrug.getCheckedRadioButtonId()) {
                case R.id.way_chinese_drugs:
                    openPrescriptionChineseFragment.addPrescription();
                    break;
                case R.id.way_herbs_drugs:
                    openPrescriptionDrugsFragment.addPrescription();
                    break;
            }
        }, btSavePrescription);

    }

    /**
     * Starts as a bare, never-added fragment so the first switch has a non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * A fragment is added to the container on first use and only shown after that, while the
     * previous one is hidden rather than removed. commitAllowingStateLoss lets the switch go
     * through even after state is saved. currentFragment moves only when the transaction is built
     * without error, and any exception becomes a toast.
     */
    private void switchFragment(Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.fl_child, fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        } catch (Exception e) {
            ToastUtil.show("切换页面出错" + e.getMessage());
        }
    }

    /**
     * Type 1 hides the Chinese tab when the list is empty or its first clinic has no tisanes. Type
     * 2 hides the hospital tab when the list is empty. If the hidden tab was checked, the herbs tab
     * is checked, and the tab listener (set in initListen) shows its fragment.
     */
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> clinicTisanesList, int type) {
        switch (type) {
            case 1:
                if (clinicTisanesList == null || clinicTisanesList.size() <= 0 || clinicTisanesList.get(0).getTisanesList() == null || clinicTisanesList.get(0).getTisanesList().size() == 0) {
                    wayChineseDrugs.setVisibility(View.GONE);
                    if (wayChineseDrugs.isChecked()) wayHerbsDrugs.setChecked(true);
                } else {
                    wayChineseDrugs.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (clinicTisanesList == null || clinicTisanesList.size() <= 0) {
                    wayHospitalDrugs.setVisibility(View.GONE);
                    if (wayHospitalDrugs.isChecked()) wayHerbsDrugs.setChecked(true);
                } else {
                    wayHospitalDrugs.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_open_prescription;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // View binding runs after the base onCreate, so the bound fields are null until this
        // returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sex, R.id.tv_age_unit})
    public void onViewClicked(View view) {
        // Both pickers are ignored once a patient was passed in, because the sex and age unit then
        // come from that record.
        switch (view.getId()) {
            case R.id.tv_sex:
                if(patientBean!=null)return;
                setSex();
                break;
            case R.id.tv_age_unit:
                if(patientBean!=null)return;
                setAgeUtils();
                break;
        }
    }

    private void setSex() {
        ArrayList<String> sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");
        // The chosen list index becomes the sex code, so picking the second option stores "1".
        SelectItemDialog.newInstance(sexs).setOnSetItemChickListen(position -> {
            tvSex.setText(sexs.get(position));
            sex = String.valueOf(position);
        }).show(getSupportFragmentManager(), SelectItemDialog.TAG);

    }

    private void setAgeUtils() {
        ArrayList<String> ageUtils = new ArrayList<>();
        ageUtils.add("岁");
        ageUtils.add("月");
        ageUtils.add("天");
        // Only the label changes. getPatientInfo reads this label's text as the age unit.
        SelectItemDialog.newInstance(ageUtils).setOnSetItemChickListen(position -> {
            tvAgeUnit.setText(ageUtils.get(position));
        }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
    }
}
