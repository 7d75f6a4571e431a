/*
 * Runs the first page of doctor sign-up: it collects name, sex, practice area, practice
 * institution, mobile number and SMS code, plus an agreement checkbox. The send-code view is
 * enabled when the phone text passes Utils.isMobileNO and no countdown is running. Tapping it asks
 * SendMsgPresenter for a code, and the sendMsg callback then starts a 120-second countdown.
 * Register validates the form, then sends phone and code to RegisterUserPresenter. Its setUserInfo
 * callback fills a RegisterRequest from the form, passes it to ImproveInformationActivity and
 * finishes. onRequestCompleted hides the loading dialog shown before either request.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.RegisterRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.CommentWebActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.presenter.user.RegisterUserPresenter;
import com.telvarix.doctor.mvp2.presenter.user.SendMsgPresenter;
import com.telvarix.doctor.mvp2.view.user.RegisterUserView;
import com.telvarix.doctor.mvp2.view.user.SendMsgView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.doctor.util.Utils;
import com.telvarix.zfy_common.widget.address_select.AddressSelectDialog;
import com.telvarix.zfy_common.widget.data.AreaModel;
import com.telvarix.zfy_common.widget.utils.StreamUtil;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = {SendMsgPresenter.class, RegisterUserPresenter.class})
public class RegisterStepOneActivity extends BaseMvpActivity
        implements SendMsgView, RegisterUserView {

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.bt_agree_detail)
    TextView btAgreeDetail;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_hospital)
    EditText tvHospital;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_phone)
    EditText tvPhone;

    @PresenterVariable
    RegisterUserPresenter registerUserPresenter;
    @PresenterVariable
    SendMsgPresenter sendMsgPresenter;

    // -1 means no sex chosen yet, and register() refuses while it is negative. Otherwise it holds
    // the picked list position, 0 or 1.
    private int sex = -1;
    // True while the resend countdown runs. The phone watcher checks it so that typing a valid
    // number cannot re-enable the send view mid-countdown.
    private boolean isCustomDown;
    // Handle of the running countdown. It is disposed before a new countdown starts and again in
    // onDestroy.
    private Disposable subscribe;
    // Created in init and filled only in setUserInfo, once the server has accepted phone and code.
    private RegisterRequest registerRequest;
    private List<AreaModel> provinces;
    // Set by the area dialog callback in selectPro.
    private AreaModel areaModelPro, areaModelCity;

    @Override
    protected int getContentView() {
        return R.layout.activity_register_step_one;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        registerRequest = new RegisterRequest();
        initAddressInfo();
        setTitleAndBar("注册");
        // Starts the send view disabled, because the phone field is empty at this point.
        setTextFocusable(false);
        cbAgree.setChecked(true);
    }

    // Reads the bundled areas.json line by line into one string and parses it with Gson into a
    // list of AreaModel. Dropping the line breaks does not change the JSON. If reading fails, the
    // stack trace is printed and the parse still runs on whatever text was collected.
    private void initAddressInfo() {
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            InputStream stream = getAssets().open("areas.json");
            reader = new BufferedReader(new InputStreamReader(stream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader stays null when opening the asset threw, so there is nothing to close.
            if (reader != null) {
                StreamUtil.close(reader);
            }
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AreaModel objects rather than untyped maps.
        provinces = new Gson().fromJson(sb.toString(), new TypeToken<ArrayList<AreaModel>>() {
        }.getType());
    }

    @Override
    public void initListen() {
        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit. For example, typing the last digit of a number that
                // isMobileNO accepts enables the view, unless a countdown is running.
                setTextFocusable(Utils.isMobileNO(tvPhone.getText().toString().trim()) && !isCustomDown);
            }
        });
        // The prefilled number is set after the watcher is attached, so the watcher fires and
        // enables the send view at once for a valid number.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("phone")){
            tvPhone.setText(getIntent().getExtras().getString("phone"));
        }
    }

    // Keeps clickable, focusable, enabled and text colour in step, so the view looks disabled
    // exactly when it ignores taps.
    private void setTextFocusable(boolean status) {
        tvSendCode.setClickable(status);
        tvSendCode.setFocusable(status);
        tvSendCode.setEnabled(status);
        tvSendCode.setTextColor(getResources().getColor(status ? R.color.colorAccent : R.color.lightGray));
    }

    @OnClick({R.id.bt_agree_detail, R.id.bt_register, R.id.cb_agree, R.id.tv_sex, R.id.tv_area, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_agree_detail:
                Bundle coverBundle = new Bundle();
                // The agreement page URL goes to CommentWebActivity under the "url" key.
                coverBundle.putString("url", SJKJ.INSTANCE.getUSER_AGREEMENT_URL());
                skipAct(CommentWebActivity.class, coverBundle);
                break;
            case R.id.tv_hospital:
                selectHospital();
                break;
            case R.id.tv_sex:
                final List<String> strings = new ArrayList<>();
                strings.add("男");
                strings.add("女");
                // The dialog reports the tapped position. It is shown as text and kept in sex, so
                // 0 is the first entry and 1 the second.
                SelectItemDialog.newInstance(strings).setOnSetItemChickListen(position -> {
                    tvSex.setText(strings.get(position));
                    sex = position;
                }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.tv_area:
                selectPro();
                break;
            case R.id.bt_register:
                register();
                break;
            case R.id.tv_send_code:
                // The loading dialog stays up until onRequestCompleted. The countdown starts only
                // from the sendMsg success callback, not here.
                showLoadingDialog();
                sendMsgPresenter.getMsgCode(tvPhone.getText().toString());
                break;
        }
    }

    private void selectHospital() {
    }

    // Checks name, sex, area, hospital, phone format, code and agreement in that order, and stops
    // at the first failure with a toast. Only phone and code go to the presenter; the other fields
    // are read later in setUserInfo.
    private void register() {
        if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
            showToast("请输入您的真实姓名");
            return;
        }
        if (sex < 0) {
            showToast("请选择您的性别");
            return;
        }
        if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
            showToast("请选择您的执业机构所在地");
            return;
        }
        if (TextUtils.isEmpty(tvHospital.getText().toString().trim())) {
            showToast("请输入您的执业机构");
            return;
        }
        if (!Utils.isMobileNO(tvPhone.getText().toString().trim())) {
            showToast("请输入正确的电话号码");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast("请输入短信验证码");
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast("请阅读并同意用户服务协议及隐私协议");
            return;
        }
        showLoadingDialog();
        registerUserPresenter.register(tvPhone.getText().toString().trim(), etCode.getText().toString().trim());
    }

    // 120-second countdown before another code can be requested
    private void sendCode() {
        // Disposing any earlier countdown stops two timers from writing to tvSendCode at once.
        if (subscribe != null) subscribe.dispose();
        isCustomDown = true;
        setTextFocusable(false);
        // interval emits 0, 1, 2… one second apart, take(120) stops after 120 ticks, and map turns
        // tick n into 120 - n. Tick 0 shows 120 and tick 119 shows 1, then doOnComplete runs.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(120)
                .map(aLong -> 120 - aLong)
                .doOnSubscribe(disposable -> {
                })
                .doOnComplete(() -> {
                    isCustomDown = false;
                    tvSendCode.setText("重新获取");
                    // Enabled state and colour are recomputed from the current number, since it may
                    // have changed during the countdown.
                    setTextFocusable(Utils.isMobileNO(tvPhone.getText().toString().trim()));
                })
                .subscribe(aLong -> {
                    isCustomDown = true;
                    // Each tick repaints the view grey, keeping it in the disabled look for the
                    // whole countdown.
                    tvSendCode.setTextColor(getResources().getColor(R.color.lightGray));
                    tvSendCode.setText(aLong + "s后重新获取");
                });
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Both presenter requests show the loading dialog first, so this single override hides it
        // for either one.
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch views after the activity is destroyed.
        if (subscribe != null) subscribe.dispose();
    }

    private void selectPro() {
        AddressSelectDialog addressSelectDialog = new AddressSelectDialog(mContext, true);
        addressSelectDialog.show();
        // Only province and city are shown, joined by "-". This text is what register checks for
        // non-empty and what setUserInfo sends as the practice district.
        addressSelectDialog.setAreaSelectListener((pro, city, area) -> {
            this.areaModelPro = pro;
            this.areaModelCity = city;
            tvArea.setText(pro.getName() + "-" + city.getName());
        });
    }

    @Override
    public void sendMsg(Object success) {
        // Called when the code request succeeds. The payload is ignored, and the countdown only
        // starts here.
        sendCode();
    }

    @Override
    public void setUserInfo(String token) {
        registerRequest.setPhone(tvPhone.getText().toString().trim());
        registerRequest.setVerificationCode(token);
        registerRequest.setName(tvName.getText().toString().trim());
        registerRequest.setSex(String.valueOf(sex));
        registerRequest.setPracticePlace(tvHospital.getText().toString().trim());
        registerRequest.setRegisterId(UserManager.Companion.getRegId());
        registerRequest.setPracticeDistrict(tvArea.getText().toString().trim());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", registerRequest);
        skipAct(ImproveInformationActivity.class, bundle);
        finish();
    }
}
