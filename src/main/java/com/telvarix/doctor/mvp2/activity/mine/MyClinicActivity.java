/*
 * Shows a clinic summary screen: a date label and counters filled from an UpdateBean. init puts
 * today's date into etSearch and asks UpdateDoctorInfoPresenter for data with no date. Tapping the
 * search row opens a date picker. The chosen date relabels etSearch and repeats the request with
 * that date. The presenter answers through updateUserInfo, and the two withdrawal buttons only
 * open other screens.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.user.UpdateDoctorInfoPresenter;
import com.telvarix.doctor.mvp2.view.user.UpdateDoctorInfoView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@CreatePresenter(presenter = {
        UpdateDoctorInfoPresenter.class
})
public class MyClinicActivity extends BaseMvpActivity implements UpdateDoctorInfoView {


    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tv_income_today)
    TextView tvIncomeToday;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.txt_diagnosed_count)
    MediumBoldTextView txtDiagnosedCount;
    @BindView(R.id.tv_total_diagnose)
    TextView tvTotalDiagnose;
    @BindView(R.id.tv_total_today)
    TextView tvTotalToday;
    @BindView(R.id.tv_need_diagnose)
    TextView tvNeedDiagnose;
    @BindView(R.id.bt_manger_reflect)
    MediumBoldTextView btMangerReflect;
    @BindView(R.id.bt_reflect)
    MediumBoldTextView btReflect;

    // Formats dates as a four-digit year, two-digit month and two-digit day joined by hyphens. The
    // same instance formats both the label and the string sent to the presenter, so the two always
    // match.
    private SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_more)
    TextView ivMore;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_server_income)
    TextView tvServerIncome;
    @BindView(R.id.tv_total_server)
    TextView tvTotalServer;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.tv_drugs_total)
    TextView tvDrugsTotal;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_delivery_total)
    TextView tvDeliveryTotal;
    @BindView(R.id.tv_prescription_num)
    TextView tvPrescriptionNum;
    @BindView(R.id.tv_prescription_tatal)
    TextView tvPrescriptionTatal;
    @BindView(R.id.tv_medial_num)
    TextView tvMedialNum;
    @BindView(R.id.tv_medial_total)
    TextView tvMedialTotal;
    // Listed for the presenter framework through @CreatePresenter. It is read in init and in the
    // picker callback, so it must be set before init runs.
    @PresenterVariable
    UpdateDoctorInfoPresenter updateDoctorInfoPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_clinic;
    }

    @Override
    public void init(Bundle bundle) {
        setTitleAndBar("我的诊所");
        etSearch.setText(dft.format(new Date()));
        // The first load passes no date, unlike the picker path, which sends the chosen day as
        // text.
        updateDoctorInfoPresenter.updateDoctorInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds MyClinicActivity_ViewBinding over the window's decor view, so
        // the layout must already be in place; until this call every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void updateUserInfo(UpdateBean data) {
        // The three counts the bean carries, placed as HomeFragment places them (total, complete,
        // waiting).
        if (data == null)
            return;
        // A null bean returns early and leaves the previous counts on screen. Each count becomes
        // text by concatenation with an empty string, so a count of 0 shows as "0".
        tvTotalDiagnose.setText(data.getAllSufferer() + "");
        txtDiagnosedCount.setText(data.getUnBuyCount() + "");
        tvNeedDiagnose.setText(data.getBuyCount() + "");
    }


    @OnClick({R.id.bt_manger_reflect, R.id.bt_reflect, R.id.ll_search})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here; an id outside the cases matches
        // nothing and does nothing.
        switch (view.getId()) {
            case R.id.bt_manger_reflect:
                skipAct(ReflectMangerActivity.class);
                break;
            case R.id.bt_reflect:
                skipAct(ReflectActivity.class);
                break;
            case R.id.ll_search:
                // Calendar.getInstance() captures the current moment, and setRangDate below uses
                // it as the picker's upper bound while passing null as the start.
                Calendar calendar = Calendar.getInstance();

                // dates after today cannot be picked
                TimePickerView timePickerView = new TimePickerBuilder(mContext, (date, v) -> {
                    // The picked date is formatted with dft once for the label and once for the
                    // request, so both carry the same text.
                    etSearch.setText(dft.format(date));
                    updateDoctorInfoPresenter.updateDoctorInfo(dft.format(date));

                }).setRangDate(null, calendar).build();
                // A new picker is built on every tap, so its upper bound is the time of this tap
                // rather than that of an earlier one.
                timePickerView.show();
                break;
        }
    }

}
