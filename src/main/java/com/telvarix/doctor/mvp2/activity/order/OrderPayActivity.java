/*
 * Shows a charge sheet for one order: the serialized OrderResultBean passed in the launching
 * intent under "data" fills the patient details, the fee lines, the current time and a QR code
 * built from the order's pay URL. All the work happens once in init, which reads the bean, writes
 * each bound view and wires the back button, while initListen registers nothing. The @BindView
 * fields it writes are assigned by OrderPayActivity_ViewBinding.
 */
package com.telvarix.doctor.mvp2.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.QRCodeUtil;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderPayActivity extends BaseMvpActivity{
    @BindView(R.id.tv_clinic_title)
    TextView tvClinicTitle;
    @BindView(R.id.iv_head_sex)
    ImageView ivHeadSex;
    @BindView(R.id.tv_patient_name)
    MediumBoldTextView tvPatientName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_patient_tel)
    TextView tvPatientTel;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_consultation_fee)
    TextView tvConsultationFee;
    @BindView(R.id.tv_drug_fee)
    TextView tvDrugFee;
    @BindView(R.id.tv_handle_fee)
    TextView tvHandleFee;
    @BindView(R.id.tv_carriage_fee)
    TextView tvCarriageFee;

    /**
     * Order shown on this screen; set once in init from the intent extras and read only there.
     */
    private OrderResultBean orderResultBean;

    /**
     * Pattern for the time shown in tvTime: the date, then a 24-hour hour and minutes, so 9:05 in
     * the evening shows as 21:05.
     */
    private SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
       StatusBarUtil.setDarkMode(mContext);
        // Requires extras holding a Serializable OrderResultBean under "data"; an object of
        // another type makes the cast throw ClassCastException.
        orderResultBean = (OrderResultBean) getIntent().getExtras().getSerializable("data");
        tvClinicTitle.setText("收费单");
        // Sex "0" picks the male default avatar; any other string picks the female one.
        ivHeadSex.setImageResource(
                orderResultBean.getSuffererVOBean().getSex().equals("0") ?
                R.mipmap.icon_default_man : R.mipmap.icon_default_woman
        );
        tvPatientAge.setText(orderResultBean.getSuffererVOBean().getAge());
        tvPatientName.setText(orderResultBean.getSuffererVOBean().getSuffererName());
        tvPatientTel.setText(orderResultBean.getSuffererVOBean().getPhone());

        // The time is the moment the screen is built, not a value taken from the order.
        tvTime.setText(dft.format(new Date()));
        tvTotalFee.setText(orderResultBean.getTotalFee());

        // The drug line shows ratio plus drug total, both parsed from strings with Double.valueOf,
        // which throws NumberFormatException for text that is not a number; e.g. ratio "5" and
        // drug total "20" go to NumUtils.add as 5.0 and 20.0, and NumUtils.replace turns the sum
        // into the text shown.
        double add = NumUtils.add(Double.valueOf(orderResultBean.getRatio()), Double.valueOf(orderResultBean.getDrugTotalFee()));
        tvDrugFee.setText(NumUtils.replace(add));

        tvCarriageFee.setText(orderResultBean.getCarriageFee());
        tvConsultationFee.setText(orderResultBean.getConsultationFee());
        tvHandleFee.setText(orderResultBean.getHandlerFee());

        // The pay URL becomes a QR bitmap so it can be scanned from this screen.
        ivCode.setImageBitmap(QRCodeUtil.createQRCode(orderResultBean.getPayURL()));
        // Back leads to MainActivity through skipAct rather than calling finish here.
        findViewById(R.id.tv_back).setOnClickListener(v -> {
            skipAct(MainActivity.class);
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initListen() {

    }
}
