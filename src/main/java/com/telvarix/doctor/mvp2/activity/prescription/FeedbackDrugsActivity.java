/*
 * Screen where a doctor reports a missing drug and submits the report through
 * FeedbackDrugsPresenter. The integer intent extra "type" picks one of two form sections: 0 shows
 * the llHerbsDrugs block, and any other value shows the llChineseDrugs block. Tapping the unit,
 * dosage-form, route and frequency fields opens picker dialogs that write the chosen text straight
 * back into those fields. On commit, the visible form is checked for required entries and copied
 * into a parameter map with the doctor id and contact phone from UserManager. That map is handed
 * to the presenter, whose setSuccess callback confirms and closes the screen.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.FeedbackSelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.presenter.medical.FeedbackDrugsPresenter;
import com.telvarix.doctor.mvp2.view.BasicSettingsView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 缺药反馈
 */
@CreatePresenter(presenter = FeedbackDrugsPresenter.class)
public class FeedbackDrugsActivity extends BaseMvpActivity implements BasicSettingsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_drugs_opposition)
    EditText etDrugsOpposition;
    @BindView(R.id.et_replace)
    EditText etReplace;
    @BindView(R.id.et_top_dose)
    EditText etTopDose;
    @BindView(R.id.tv_dose_unit)
    TextView tvDoseUnit;
    @BindView(R.id.et_factory)
    EditText etFactory;
    @BindView(R.id.et_chinese_dose)
    EditText etChineseDose;
    @BindView(R.id.tv_chinese_dose_unit)
    TextView tvChineseDoseUnit;
    @BindView(R.id.ty_drugs_type)
    TextView tyDrugsType;
    @BindView(R.id.ty_drugs_user)
    TextView tyDrugsUser;
    @BindView(R.id.ty_drugs_dose)
    TextView tyDrugsDose;
    @BindView(R.id.ll_herbs_drugs)
    LinearLayout llHerbsDrugs;
    @BindView(R.id.ll_chinese_drugs)
    LinearLayout llChineseDrugs;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_drugs_type)
    TextView tvDrugsType;
    private ClinicModel.TisanesListBean tisanesListBean;
    /**
     * Form mode read once in init. 0 selects the herbs section and anything else the other
     * section; onViewClicked branches on the same value, so the fields it validates are always the
     * visible ones.
     */
    private int type = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so a launch without it gets the herbs form.
        type = getIntent().getIntExtra("type", 0);
        setTitleAndBar("缺药反馈");
        if (type == 0) {
            llHerbsDrugs.setVisibility(View.VISIBLE);
            llChineseDrugs.setVisibility(View.GONE);
        } else {
            llHerbsDrugs.setVisibility(View.GONE);
            llChineseDrugs.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void initListen() {
        // Dialog mode 0 serves both unit pickers and mode 1 serves the dosage-form picker; the
        // listener receives the chosen text and sets it on the field that opened the dialog.
        tvDoseUnit.setOnClickListener(v ->
                FeedbackSelectItemDialog.newInstance(0).setOnSetServerFeeListen(price ->
                        tvDoseUnit.setText(price)).show(getSupportFragmentManager(), FeedbackSelectItemDialog.TAG));
        tvChineseDoseUnit.setOnClickListener(v ->
                FeedbackSelectItemDialog.newInstance(0).setOnSetServerFeeListen(price ->
                        tvChineseDoseUnit.setText(price)).show(getSupportFragmentManager(), FeedbackSelectItemDialog.TAG));
        tyDrugsType.setOnClickListener(v ->
                FeedbackSelectItemDialog.newInstance(1).setOnSetServerFeeListen(price ->
                        tyDrugsType.setText(price)).show(getSupportFragmentManager(), FeedbackSelectItemDialog.TAG));
        // The list is rebuilt on each tap, and the callback returns only an index, which is looked
        // up in this same list to get the text shown.
        tyDrugsUser.setOnClickListener(v -> {
            ArrayList list = new ArrayList();
            list.add("口服");
            list.add("外用");
            SelectItemDialog.newInstance(list).setOnSetItemChickListen(pos ->
                    tyDrugsUser.setText((CharSequence) list.get(pos))).show(getSupportFragmentManager(), SelectItemDialog.TAG);
        });
        // Four fixed frequency choices, once to four times a day, handled the same way as the
        // route picker above.
        tyDrugsDose.setOnClickListener(v -> {
            ArrayList list = new ArrayList();
            list.add("每天1次");
            list.add("每天2次");
            list.add("每天3次");
            list.add("每天4次");
            SelectItemDialog.newInstance(list).setOnSetItemChickListen(pos ->
                    tyDrugsDose.setText((CharSequence) list.get(pos))).show(getSupportFragmentManager(), SelectItemDialog.TAG);
        });
    }

    /**
     * Callback from the presenter after a successful submission; it shows a confirmation toast and
     * finishing closes this form.
     */
    @Override
    public void setSuccess() {
        showToast("您的反馈提交成功");
        finish();
    }

    /**
     * Validates and submits the visible form. Every failed check shows a toast and returns before
     * any map is built, so nothing is sent.
     */
    @OnClick(R.id.bt_commit)
    public void onViewClicked() {

        // Herbs section: only the drug name is required, and the other fields are sent even when
        // empty, as empty strings after trim.
        if (type == 0) {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                showToast("请输入缺药名称");
                return;
            }


            HashMap<String, Object> stringObjectHashMap = SJKJ.INSTANCE.getHashMapObj();
            // Cleared first so the request carries only the keys put below, whatever the map held
            // when returned.
            stringObjectHashMap.clear();

            stringObjectHashMap.put("applyName", etName.getText().toString().trim());
            stringObjectHashMap.put("applySD", etDrugsOpposition.getText().toString().trim());
            stringObjectHashMap.put("applyReplace", etReplace.getText().toString().trim());
            stringObjectHashMap.put("calculate", etTopDose.getText().toString().trim());
            // In this branch applyUnit carries the dose unit picked in tvDoseUnit.
            stringObjectHashMap.put("applyUnit", tvDoseUnit.getText().toString().trim());
            stringObjectHashMap.put("applyPhone", UserManager.Companion.getDoctorVo().getContactsPhone());
            stringObjectHashMap.put("doctorId", UserManager.Companion.getDoctorId());

            feedbackDrugsPresenter.getOpenPrescription(stringObjectHashMap);


        } else {
            // Other section: name, manufacturer/origin and dosage form are required, checked in
            // that order so the toast names the first empty one.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                showToast("请输入缺药名称");
                return;
            }
            if (TextUtils.isEmpty(etFactory.getText().toString().trim())) {
                showToast("请输入厂商/产地");
                return;
            }
            if (TextUtils.isEmpty(tyDrugsType.getText().toString().trim())) {
                showToast("请选择药品剂型");
                return;
            }

            HashMap<String, Object> stringObjectHashMap = SJKJ.INSTANCE.getHashMapObj();
            stringObjectHashMap.clear();

            stringObjectHashMap.put("applyName", etName.getText().toString().trim());
            stringObjectHashMap.put("applyPhone", UserManager.Companion.getDoctorVo().getContactsPhone());
            stringObjectHashMap.put("doctorId", UserManager.Companion.getDoctorId());

            stringObjectHashMap.put("applyManufacturer", etFactory.getText().toString().trim());
            stringObjectHashMap.put("calculate", etChineseDose.getText().toString().trim());
            // Here the unit picked in tvChineseDoseUnit goes under applyMode, while applyUnit
            // takes the dosage form from tyDrugsType; route and frequency are not checked and may
            // be sent empty.
            stringObjectHashMap.put("applyMode", tvChineseDoseUnit.getText().toString().trim());
            stringObjectHashMap.put("applyUnit", tyDrugsType.getText().toString().trim());
            stringObjectHashMap.put("applyUsage", tyDrugsUser.getText().toString().trim());
            stringObjectHashMap.put("applyFrequency", tyDrugsDose.getText().toString().trim());

            feedbackDrugsPresenter.getOpenPrescription(stringObjectHashMap);


        }


    }

    @PresenterVariable
    FeedbackDrugsPresenter feedbackDrugsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires bt_commit to onViewClicked. Every bound id must
        // exist in the inflated layout or binding throws.
        ButterKnife.bind(this);
    }

    /**
     * Layout for this screen; it has to contain every id bound above.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_feedback_drugs;
    }
}
