/*
 * Shows an order setup screen for a prescription request passed in the launching intent, along
 * with its drug fee. It fills in the patient header and the fee lines, and sets the delivery date
 * to today unless the date picker replaces it. The shipping address is kept as one "$"-joined
 * string in addressDetail. That string can come from the patient search, from the request itself,
 * or from AddAddressActivity's result. Saving splits the string into the order's address, name and
 * phone fields and sends the request through CommitPrescriptionPresenter. A successful commit
 * trims the activity stack and moves on to OrderPayActivity.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.order.OrderPayActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.CommitPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SiteRegistrationPresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.SiteRegistrationView;
import com.telvarix.doctor.util.ActivityPageManager;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * This activity implements both view interfaces, so the callbacks from these two presenters
 * (commitResult, searchPatientInfo and the rest) arrive here.
 */
@CreatePresenter(presenter = {CommitPrescriptionPresenter.class, SiteRegistrationPresenter.class})
public class EditOrderActivity extends BaseMvpActivity implements CommitPrescriptionView, SiteRegistrationView {

    @BindView(R.id.iv_sex_head)
    ImageView ivSexHead;
    @BindView(R.id.tv_patient_name)
    MediumBoldTextView tvPatientName;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.bt_add_address)
    TextView btAddAddress;
    @BindView(R.id.tv_address_tel)
    TextView tvAddressTel;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.iv_select_time)
    ImageView ivSelectTime;
    @BindView(R.id.bt_select_time)
    RelativeLayout btSelectTime;
    @BindView(R.id.bt_edit_address)
    ImageView btEditAddress;
    @BindView(R.id.tv_fee_hospital)
    TextView tvFeeHospital;
    @BindView(R.id.tv_fee_server)
    TextView tvFeeServer;
    @BindView(R.id.tv_fee_drug)
    TextView tvFeeDrug;
    @BindView(R.id.tv_fee_total)
    TextView tvFeeTotal;
    @BindView(R.id.bt_save_sure)
    Button btSaveSure;

    // Holds the "$"-joined address string, read as part 0 = address, part 1 = name, part 2 =
    // phone; null means no address has been chosen yet, and in that case saving opens the address
    // picker instead of committing.
    private String addressDetail;
    // Produces a year-month-day string with no time part; it is used both for the default delivery
    // date and for the picked one.
    private SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
    // Request received from the intent; it is changed in place (order fields, patient address) and
    // then sent as-is to the commit presenter.
    private EditPrescriptionRequest squareRootRequest;
    private String deliverTime;
    // Fee string taken from the extras; initUI parses it with Double.valueOf, so it must be
    // numeric text.
    private String drugsFee;
    private String[] split;
    @PresenterVariable
    CommitPrescriptionPresenter commitPrescriptionPresenter;
    @PresenterVariable
    SiteRegistrationPresenter siteRegistrationPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("订单配置");
        // Requires non-null extras whose "data" entry is an EditPrescriptionRequest; the cast
        // would fail on any other type.
        squareRootRequest = (EditPrescriptionRequest) getIntent().getExtras().getSerializable("data");
        // The order part must exist before the delivery date is stamped and before initUI reads
        // the fees from it.
        if (squareRootRequest.getOrderVo() == null) {
            EditPrescriptionRequest.OrderVoBean orderVoBean = new EditPrescriptionRequest.OrderVoBean();
            squareRootRequest.setOrderVo(orderVoBean);
        }
        // The delivery date defaults to today; the time picker callback overwrites it.
        squareRootRequest.getOrderVo().setDeliverGoodsDatetime(dft.format(new Date()));
        drugsFee = getIntent().getExtras().getString("drugsFee");
        //查询地址请求
        siteRegistrationPresenter.searchPatientInfo(
                squareRootRequest.getBookingFormVO().getSuffererVO().getPhone(),
                squareRootRequest.getBookingFormVO().getSuffererVO().getSuffererName()
        );
        // initUI fills the address area from the request; a later non-null searchPatientInfo
        // result with three parts replaces both the views and addressDetail.
        initUI();
    }

    private void initUI() {
        RegisterationRequest.SuffererVOBean suffererVO = squareRootRequest.getBookingFormVO().getSuffererVO();
        // Only the value "0" selects the man icon; every other value, including an empty one,
        // shows the woman icon.
        ivSexHead.setImageResource(suffererVO.getSex().equals("0") ? R.mipmap.icon_default_man : R.mipmap.icon_default_woman);
        tvPatientAge.setText(suffererVO.getAge()+"岁");
        tvPatientName.setText(suffererVO.getSuffererName());

        // The visible phone and address come from the order, but addressDetail is taken from the
        // patient's stored address, so that stored string is the one sureCommit splits.
        if (squareRootRequest.getOrderVo() != null && squareRootRequest.getOrderVo().getShippingAddress() != null) {
            addressDetail = squareRootRequest.getBookingFormVO().getSuffererVO().getAddress();
            tvAddressTel.setText(squareRootRequest.getOrderVo().getTel());
            tvAddressDetail.setText(squareRootRequest.getOrderVo().getShippingAddress());
            tvAddressTel.setVisibility(View.VISIBLE);
            tvAddressDetail.setVisibility(View.VISIBLE);
            btAddAddress.setVisibility(View.GONE);
        } else {
            tvAddressTel.setVisibility(View.GONE);
            tvAddressDetail.setVisibility(View.GONE);
            btAddAddress.setVisibility(View.VISIBLE);
        }

        tvFeeDrug.setText(drugsFee);
        tvFeeHospital.setText(squareRootRequest.getOrderVo().getConsultationFees());
        tvFeeServer.setText(squareRootRequest.getOrderVo().getRatio());
        // Total = drug fee + consultation fee + ratio; for example 10 + 20 + 5 gives 35, which
        // NumUtils.replace then formats for display, and all three strings must parse as doubles.
        double add = NumUtils.add(Double.valueOf(drugsFee), Double.valueOf(squareRootRequest.getOrderVo().getConsultationFees()));
        double add1 = NumUtils.add(Double.valueOf(squareRootRequest.getOrderVo().getRatio()), add);
        tvFeeTotal.setText(NumUtils.replace(add1));
    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.bt_add_address, R.id.bt_edit_address, R.id.iv_select_time, R.id.bt_save_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add and edit buttons fall through to the same launch of the address screen.
            case R.id.bt_add_address:
            case R.id.bt_edit_address:
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // The same extras are used as the forced address prompt in sureCommit. The result
                // returns through request code SELECT_ADDRESS.
                bundle.putInt("editType", 2);
                // Passing the current string (or null when none exists) lets the address screen
                // start from the existing value.
                if (addressDetail != null) {
                    bundle.putString("shippingAddress", addressDetail);
                } else
                    bundle.putString("shippingAddress", null);
                intent.putExtras(bundle);
                startActivityForResult(intent, JumpCodeConstants.SELECT_ADDRESS);
                break;
            case R.id.iv_select_time:
                // The current moment becomes the earliest date the picker allows; the null end
                // leaves the range open.
                final Calendar instance = Calendar.getInstance();
                // Each pick stores the same formatted date in deliverTime, in the label and on the
                // order, so they always match.
                TimePickerBuilder myPickViewBuilder = new TimePickerBuilder(mContext, (date, v) -> {
                    deliverTime = dft.format(date);
                    tvSendTime.setText(dft.format(date));
                    squareRootRequest.getOrderVo().setDeliverGoodsDatetime(dft.format(date));
                });

                myPickViewBuilder.setRangDate(instance, null)
                        .build().show();
                break;
            case R.id.bt_save_sure:
                sureCommit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    private void sureCommit() {
        // With no address, the user is sent to pick one and nothing is committed; they must tap
        // save again after returning.
        if (addressDetail == null) {
            showToast("请选择收货地址");
            Intent intent = new Intent(mContext, AddAddressActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("editType", 2);
            bundle.putString("shippingAddress", null);
            intent.putExtras(bundle);
            startActivityForResult(intent, JumpCodeConstants.SELECT_ADDRESS);
            return;
        }
        // "$" is a regex anchor, so it is escaped; for example "A$B$C" yields address A, name B
        // and phone C.
        String[] split = addressDetail.split("\\$");
        // The dialog shown here is closed in onRequestCompleted.
        showLoadingDialog();
        EditPrescriptionRequest.OrderVoBean orderVo = squareRootRequest.getOrderVo();
        orderVo.setName(split[1]);
        orderVo.setTel(split[2]);
        orderVo.setShippingAddress(split[0]);
        // Shipping type is always set to "1" on this path.
        orderVo.setShippingType("1");
        // The full joined string, not just the address part, is written back to the patient
        // record.
        squareRootRequest.getBookingFormVO().getSuffererVO().setAddress(addressDetail);
        commitPrescriptionPresenter.commitEditPrescription(squareRootRequest);
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request SELECT_ADDRESS with result EDIT_ADDRESS_RESPONSE is handled. In that case
        // data is expected to carry "addressInfo".
        if (requestCode == JumpCodeConstants.SELECT_ADDRESS && resultCode == JumpCodeConstants.EDIT_ADDRESS_RESPONSE) {    //修改收货信息返回
            addressDetail = data.getExtras().getString("addressInfo");
            // The patient record is updated only when both the booking form and the patient exist.
            if (squareRootRequest.getBookingFormVO() != null && squareRootRequest.getBookingFormVO().getSuffererVO() != null) {
                squareRootRequest.getBookingFormVO().getSuffererVO().setAddress(addressDetail);
            }
            // Same part layout as sureCommit: part 0 is shown as the address and part 2 as the
            // phone.
            String[] split0 = addressDetail.split("\\$");
            tvAddressTel.setText(split0[2]);
            tvAddressDetail.setText(split0[0]);
            tvAddressTel.setVisibility(View.VISIBLE);
            tvAddressDetail.setVisibility(View.VISIBLE);
            btAddAddress.setVisibility(View.GONE);
        }
    }


    /*****************************处方相关***********************************/
    @Override
    public void commitResult(OrderResultBean bean) {
        // Finishes every tracked activity except MainActivity and this one; this one finishes
        // itself after the pay screen starts, so main sits below the pay screen.
        for (Activity activity : ActivityPageManager.getInstance().getAllActivity()) {
            if (!(activity instanceof MainActivity) && !(activity instanceof EditOrderActivity)) {
                activity.finish();
            }
        }
        // Attaches the patient to the result so the pay screen receives it inside the "data"
        // bundle.
        bean.setSuffererVOBean(squareRootRequest.getBookingFormVO().getSuffererVO());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        skipAct(OrderPayActivity.class, bundle);
        finish();
    }

    @Override
    public void commitResultPForNoPatient(EditPrescriptionRequest request) {

    }

    @Override
    public void commitInfo(RegisterationRequest request) {

    }

    @Override
    public void searchPatientInfo(PatientBean bean) {
        // A null result or a null address keeps whatever address initUI chose.
        if (bean == null || bean.getAddress() == null)
            return;
        // addressDetail is replaced only after the part-count check, so a value without exactly three
        // parts is neither kept for sureCommit nor displayed.
        String[] split = bean.getAddress().split("\\$");
        if (split.length != 3)
            return;
        addressDetail = bean.getAddress();
        tvAddressDetail.setText(split[0]);
        tvAddressTel.setText(split[2]);
        tvAddressTel.setVisibility(View.VISIBLE);
        tvAddressDetail.setVisibility(View.VISIBLE);
        btAddAddress.setVisibility(View.GONE);
    }
}
