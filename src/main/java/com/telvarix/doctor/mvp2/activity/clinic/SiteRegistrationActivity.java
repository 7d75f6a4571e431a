/*
 * Registers a walk-in patient. Once the name and an 11-character phone are both filled in, the
 * presenter looks the patient up, and searchPatientInfo fills sex, native place, age, occupation
 * and the consignee address. The address is kept as a "detail$name$phone" string. It comes from
 * the found patient, from an AddressListActivity pick, or from a new address entered in
 * AddAddressActivity. commitSiteInfo validates the form and builds a RegisterationRequest from
 * UserManager values and the form fields, and commitInfo then opens InterrogationSelectActivity
 * with that request.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.AddressBean;
import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SiteRegistrationPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SiteRegistrationView;
import com.telvarix.doctor.util.ViewClickUtils;

@CreatePresenter(presenter = SiteRegistrationPresenter.class)
public class SiteRegistrationActivity extends BaseMvpActivity implements ViewClickUtils.Action1<View>, SiteRegistrationView {
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;
    @BindView(R.id.et_native)
    EditText etNative;
    @BindView(R.id.et_vocation)
    EditText etVocation;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.bt_select_personal)
    ImageView btSelectPersonal;
    @BindView(R.id.bt_site_commit)
    Button btSiteCommit;
    @BindView(R.id.iv_select_address)
    ImageView ivSelectAddress;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.tv_title_native)
    TextView tvTitleNative;
    @BindView(R.id.tv_title_vocation)
    TextView tvTitleVocation;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_tel)
    TextView tvConsigneeTel;
    @BindView(R.id.tv_consignee_detail)
    TextView tvConsigneeDetail;
    @BindView(R.id.ll_consignee)
    LinearLayout llConsignee;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @PresenterVariable
    SiteRegistrationPresenter presenter;

    /**
     * "0" when rb_man is checked, otherwise "1"; it stays null until a radio button is checked,
     * and commitSiteInfo refuses to submit while it is null.
     */
    private String sex;                     //性别
    /**
     * The latest lookup result, which may be null. It decides which address screen opens, whether
     * a suffererId is sent, and whether a picked address is stored.
     */
    private PatientBean patientBean;
    /**
     * The "detail$name$phone" string sent as the address; it stays null until set, which blocks
     * submission.
     */
    private String address;
    @Override
    protected int getContentView() {
        return R.layout.activity_site_register;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("现场挂号");
        initback();
        initWhite();
        // Clicks on these three views are all routed to onClick.
        ViewClickUtils.setOnClickListeners(this, ivSelectAddress, btSelectPersonal, btSiteCommit);
    }

    @Override
    public void initListen() {
        // Both the name and phone watchers call searchText, so an edit to either field can trigger
        // a lookup.
        etPatientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText();
            }
        });
        etPatientPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText();
            }
        });

        // Checks made from code, as in searchPatientInfo, also pass through this listener and so
        // set sex.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_man) {
                sex = "0";
            } else {
                sex = "1";
            }
        });
    }

    /**
     * A lookup runs only when the name is non-empty and the trimmed phone is exactly 11
     * characters; for example, 11 digits triggers it and 10 digits does not.
     */
    private void searchText() {
        if (TextUtils.isEmpty(etPatientName.getText())) {
            return;
        }
        if (TextUtils.isEmpty(etPatientPhone.getText()) || (etPatientPhone.getText().toString().trim().length() != 11)) {
            return;
        }
        presenter.searchPatientInfo(etPatientPhone.getText().toString().trim(),
                etPatientName.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_select_personal:
                // All three launches share request code 1, and onActivityResult tells their
                // results apart by result code.
                startActivityForResult(new Intent(mContext, PatientListActivity.class), 1);
                break;
            case R.id.bt_site_commit:                       //提交挂号信息
                commitSiteInfo();
                break;
            case R.id.iv_select_address:                    //选择地址
                // A found patient gets a list of their saved addresses by suffererId; otherwise
                // AddAddressActivity opens with editType 2 to enter a new one.
                if (patientBean != null) {
                    Intent intent = new Intent(mContext, AddressListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", patientBean.getSuffererId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(mContext, AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("editType", 2);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    private void commitSiteInfo() {
        // The checks run in this order and stop at the first failure; native place and occupation
        // are optional, and the phone length is not rechecked here.
        if (ViewClickUtils.isEmpty(etPatientName)) {
            showToast("请输入患者姓名");
            return;
        }
        if (ViewClickUtils.isEmpty(etPatientPhone)) {
            showToast("请输入患者电话");
            return;
        }

        if (ViewClickUtils.isEmpty(etPatientAge)) {
            showToast("请输入患者年龄");
            return;
        }

        if (sex == null) {
            showToast("请选择患者性别");
            return;
        }

        if (address == null) {
            showToast("请添加收货地址");
            return;
        }

        RegisterationRequest registerationRequest = new RegisterationRequest();
        // Clinic and doctor fields come from UserManager, and createBy reuses the doctor id.
        registerationRequest.setRegistrationFee(UserManager.Companion.getConsultationFees());
        registerationRequest.setClinicId(UserManager.Companion.getClinicId());
        registerationRequest.setDoctorId(UserManager.Companion.getDoctorId());
        registerationRequest.setDoctorNo(UserManager.Companion.getDoctorNo());
        registerationRequest.setRegSource(3);
        registerationRequest.setRegType(1);
        registerationRequest.setCreateBy(UserManager.Companion.getDoctorId());
        RegisterationRequest.SuffererVOBean suffererVOBean = new RegisterationRequest.SuffererVOBean();
        // For a found patient, the patient's id is also sent.
        // Otherwise both branches fill the same fields.
        if (patientBean != null) {
            suffererVOBean.setSuffererId(patientBean.getSuffererId());
            suffererVOBean.setAddress(address);
            suffererVOBean.setAge(etPatientAge.getText().toString().trim());
            suffererVOBean.setNativePlace(etNative.getText().toString().trim());
            suffererVOBean.setOccupation(etVocation.getText().toString().trim());
            suffererVOBean.setSex(sex);
            suffererVOBean.setPhone(etPatientPhone.getText().toString().trim());
            suffererVOBean.setSuffererName(etPatientName.getText().toString().trim());
        } else {
            suffererVOBean.setAddress(address);
            suffererVOBean.setAge(etPatientAge.getText().toString().trim());
            suffererVOBean.setNativePlace(etNative.getText().toString().trim());
            suffererVOBean.setOccupation(etVocation.getText().toString().trim());
            suffererVOBean.setSex(sex);
            suffererVOBean.setPhone(etPatientPhone.getText().toString().trim());
            suffererVOBean.setSuffererName(etPatientName.getText().toString().trim());
        }
        registerationRequest.setSuffererVO(suffererVOBean);
        presenter.commitRegisteration(registerationRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 is handled, and the inner switch on result code picks the branch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case JumpCodeConstants.EDIT_ADDRESS_RESPONSE:    //地址返回
                        String addressInfo = data.getExtras().getString("addressInfo");
                        setTempAddress(addressInfo);
                        break;
                    case JumpCodeConstants.SELECT_ADDRESS_RESPONSE:
                        AddressBean addressBean = (AddressBean) data.getExtras().getSerializable("address");
                        // The picked address is joined back into "detail$name$phone" on the found
                        // patient, and initAddress then parses it and sets address; with no
                        // patient, initAddress hides the panel and address keeps its previous
                        // value.
                        if (patientBean != null)
                            patientBean.setAddress(addressBean.getSuffererAddress() + "$" + addressBean.getConsigneeName() + "$" + addressBean.getConsigneePhone());
                        initAddress();
                        break;
                    case 2:
                        PatientBean patientVO = (PatientBean) data.getExtras().getSerializable("data");
                        // A patient picked from the list only fills in name and phone; the text
                        // watchers then start the lookup that fills the other fields.
                        initPatientInfo(patientVO);
                        break;
                }
                break;
        }
    }

    private void setTempAddress(String addressInfo) {
        address = addressInfo;
        // "$" is escaped because split takes a regex; for example, "Room 1$Li$13900000000" gives
        // three parts. With any other count, address is still stored but the panel stays hidden.
        String[] splitStr = addressInfo.split("\\$");
        if (splitStr.length == 3) {
            tvConsigneeTel.setText(splitStr[2]);
            tvConsigneeName.setText(splitStr[1]);
            tvConsigneeDetail.setText(splitStr[0]);
            llConsignee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setting these texts fires the watchers, so searchText may query the presenter right after.
     */
    private void initPatientInfo(PatientBean patientVO) {
        etPatientName.setText(patientVO.getSuffererName());
        etPatientPhone.setText(patientVO.getPhone());
    }

    @Override
    public void searchPatientInfo(PatientBean patientBean) {
        // A null result is stored too, and initAddress then hides the panel; an address string set
        // earlier is kept.
        this.patientBean = patientBean;
        initAddress();
        if (patientBean == null) {
            return;
        }
        // Only "0" checks the male button; any other value checks the female one.
        if (patientBean.getSex().equals("0")) {
            rbMan.setChecked(true);
            rbWomen.setChecked(false);
        } else {
            rbMan.setChecked(false);
            rbWomen.setChecked(true);
        }
        if (patientBean.getNativePlace() != null) {
            etNative.setText(patientBean.getNativePlace());
        }
        // An age of 0 or below leaves the age field untouched.
        if (patientBean.getAge() > 0) {
            etPatientAge.setText(patientBean.getAge() + "");
        }
        if (patientBean.getOccupation() != null) {
            etVocation.setText(patientBean.getOccupation());
        }
    }

    private void initAddress() {

        // With no patient or no stored address, the consignee panel is hidden.
        if (patientBean == null || patientBean.getAddress() == null) {
            llConsignee.setVisibility(View.GONE);
            return;
        }
        String addressStr = patientBean.getAddress();
        String[] splitStr = addressStr.split("\\$");
        if (splitStr.length == 3) {
            // address is overwritten only when the stored string splits into exactly three parts.
            address = patientBean.getAddress();
            tvConsigneeTel.setText(splitStr[2]);
            tvConsigneeName.setText(splitStr[1]);
            tvConsigneeDetail.setText(splitStr[0]);
            llConsignee.setVisibility(View.VISIBLE);
        } else {
            llConsignee.setVisibility(View.GONE);
        }
    }

    @Override
    public void commitInfo(RegisterationRequest registerationRequest) {
        // After the presenter reports a successful commit, the request is handed on to
        // InterrogationSelectActivity under "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", registerationRequest);
        skipAct(InterrogationSelectActivity.class, bundle);
    }
}
