/*
 * Asks InquiryTemplatePresenter for the inquiry forms as soon as init has built the list and its
 * adapter; the presenter answers through setInquiryTemplateList, which gives the whole list to the
 * adapter and redraws it. initListen attaches the row click listener to the adapter that init
 * created. A tapped row's item is passed on as the "data" extra, the key the detail screen reads
 * back.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.inquiry.InquiryTemplatePresenter;
import com.telvarix.doctor.mvp2.view.inquiry.InquiryTemplateListView;
import com.telvarix.doctor.widget.recycler.InquiryPaperAdapter;
import com.telvarix.zfy_common.widget.address_select.base.BaseAdapter;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;

import java.util.List;

/**
 * 问诊模板: the inquiry forms the doctor can send (the same list the setting screen picks from).
 * A row opens the form's questions; "设置" opens the per-group template choice.
 */
@CreatePresenter(presenter = InquiryTemplatePresenter.class)
public class InquiryTemplateActivity extends BaseMvpActivity implements InquiryTemplateListView {

    @PresenterVariable
    InquiryTemplatePresenter inquiryTemplatePresenter;

    private InquiryPaperAdapter inquiryPaperAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_inquiry_template;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("问诊模板");
        RecyclerView rvInquiryPaper = findViewById(R.id.rv_inquiry_paper);
        rvInquiryPaper.setLayoutManager(new LinearLayoutManager(mContext));
        inquiryPaperAdapter = new InquiryPaperAdapter(R.layout.recycler_inquiry_paper, mContext);
        rvInquiryPaper.setAdapter(inquiryPaperAdapter);
        // The same filters as InquiryTemplateSettingActivity, so both screens show the same forms.
        inquiryTemplatePresenter.getInquiryTemplateList("2", "2");
    }

    @Override
    public void initListen() {
        // The right-hand text of the title bar leads to the per-group template choice.
        setRightText("设置", v -> skipAct(InquiryTemplateSettingActivity.class));
        inquiryPaperAdapter.setItemOnClickListener(new BaseAdapter.ItemOnClickListener<Object, Object>() {
            @Override
            public void onItemClick(int itemPosition, Object vh, Object data) {
                Bundle bundle = new Bundle();
                // The cast holds because the adapter's rows come from the List<InquiryPaper>
                // handed to setInquiryTemplateList; the paper must be Serializable to travel in
                // the bundle.
                bundle.putSerializable("data", (InquiryPaper) data);
                skipAct(InquiryTemplateDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void setInquiryTemplateList(List<InquiryPaper> inquiryPapers) {
        // Gives the adapter the whole list, then redraws every row, since no finer change notice
        // is sent.
        inquiryPaperAdapter.setAllDatas(inquiryPapers);
        inquiryPaperAdapter.notifyDataSetChanged();
    }
}
