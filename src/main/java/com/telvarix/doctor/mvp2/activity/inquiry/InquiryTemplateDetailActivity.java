/*
 * Fills a header and a question list from the InquiryPaper passed in the intent. init writes to
 * the bound fields rvInquiry, tvTabTitle and tvTabNum, so they must already be bound when it runs.
 * With no paper in the intent the header keeps its layout text and the list stays empty.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.inquiry.InquiryTemplateDetailAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * The questions of one inquiry form, passed as the InquiryPaper in the "data" extra: its name,
 * its question count and each question with its options.
 */
public class InquiryTemplateDetailActivity extends BaseMvpActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_tab_num)
    TextView tvTabNum;
    @BindView(R.id.rv_inquiry)
    RecyclerView rvInquiry;

    @Override
    protected int getContentView() {
        return R.layout.activity_inquiry_template_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("问诊单详情");
        InquiryPaper inquiryPaper = (InquiryPaper) getIntent().getSerializableExtra("data");
        // The layout manager is set before the null check, so even without a paper the list has
        // one.
        rvInquiry.setLayoutManager(new LinearLayoutManager(mContext));
        if (inquiryPaper == null) {
            return;
        }
        tvTabTitle.setText(inquiryPaper.getDiagnosisTemplateContent());
        // The loaded questions take precedence over the stored count: a paper whose list holds 3
        // subjects shows 共3题 whatever getSubjectCount returns; only without a list does the count
        // apply.
        int count = inquiryPaper.getSubjectList() != null ? inquiryPaper.getSubjectList().size() : inquiryPaper.getSubjectCount();
        tvTabNum.setText("共" + count + "题");
        // The adapter gets the subject list as it is, including null when the paper has none.
        rvInquiry.setAdapter(new InquiryTemplateDetailAdapter(inquiryPaper.getSubjectList()));
    }

    @Override
    public void initListen() {
    }
}
