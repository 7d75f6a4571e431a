/*
 * Lets the doctor choose which inquiry paper backs each of their template slots. init requests the
 * doctor settings and the inquiry-paper list with type "2". getDoctorSetting fills the slot list,
 * and setInquiryTemplateList stores the papers. Tapping a slot opens a dialog over the stored
 * papers. The chosen paper is saved through basicSettingsPresenter. setSuccess then reloads the
 * settings so the list reflects the change.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.inquiry.InquiryTemplateSettingAdapter;
import com.telvarix.doctor.data.DoctorSettingModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionSetDialog;
import com.telvarix.doctor.mvp2.presenter.BasicSettingsPresenter;
import com.telvarix.doctor.mvp2.presenter.DoctorSettingPresenter;
import com.telvarix.doctor.mvp2.presenter.inquiry.InquiryTemplatePresenter;
import com.telvarix.doctor.mvp2.view.BasicSettingsView;
import com.telvarix.doctor.mvp2.view.DoctorSettingView;
import com.telvarix.doctor.mvp2.view.inquiry.InquiryTemplateListView;
import com.telvarix.doctor.widget.recycler.InquiryPaperAdapter;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;

import java.util.HashMap;
import java.util.List;

@CreatePresenter(presenter = {InquiryTemplatePresenter.class,
        DoctorSettingPresenter.class,
        BasicSettingsPresenter.class})
public class InquiryTemplateSettingActivity extends BaseMvpActivity implements InquiryTemplateListView,
        DoctorSettingView, BasicSettingsView {

    @BindView(R.id.rv_inquiry_template)
    RecyclerView rvInquiryTemplate;

    @PresenterVariable
    InquiryTemplatePresenter inquiryTemplatePresenter;
   @PresenterVariable
    DoctorSettingPresenter doctorSettingPresenter;
   @PresenterVariable
    BasicSettingsPresenter basicSettingsPresenter;

    private InquiryTemplateSettingAdapter inquiryTemplateSettingAdapter;
    // The papers offered in the selection dialog. This stays null until setInquiryTemplateList
    // runs, and the click handler checks for that.
    private List<InquiryPaper> inquiryPapers;
    private InquiryPaperAdapter inquiryPaperAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        // The result arrives in getDoctorSetting, which replaces the slot rows shown by
        // inquiryTemplateSettingAdapter.
        doctorSettingPresenter.getDoctorSettingPresenter("2");
        inquiryTemplatePresenter.getInquiryTemplateList("2","2");
        setTitleAndBar("问诊模板");

        inquiryTemplateSettingAdapter = new InquiryTemplateSettingAdapter();
        rvInquiryTemplate.setLayoutManager(new LinearLayoutManager(mContext));
        rvInquiryTemplate.setAdapter(inquiryTemplateSettingAdapter);

    }

    @Override
    public void initListen() {
        // Clicks are ignored until the paper list has arrived.
        inquiryTemplateSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (inquiryPapers == null) {
                return;
            }
            // Marks as selected exactly the papers whose diagnosisTemplateId equals the clicked
            // slot's templateId and clears every other mark. The dialog therefore opens with the
            // current choice shown, and marks left by an earlier click are removed.
            for(InquiryPaper inquiryPaper : inquiryPapers){
                inquiryPaper.setSelect(inquiryPaper.getDiagnosisTemplateId().equals(inquiryTemplateSettingAdapter.getItem(position).getTemplateId()));
            }
            SelectPrescriptionSetDialog.newInstance(inquiryPapers)
                    .selectOnBanListen(inquiryPaper2 -> {
                        // The request links the clicked slot's doctorTemplateId to the chosen
                        // paper's diagnosisTemplateId, with setting type "2".
                        HashMap<String,String> map = new HashMap<>();
                        map.put("doctorTemplateId",inquiryTemplateSettingAdapter.getItem(position).getDoctorTemplateId()+"");
                        map.put("templateId",inquiryPaper2.getDiagnosisTemplateId());
                        map.put("doctorSettingType","2");
                        basicSettingsPresenter.setBasicSettings(map);
            }) .show(getSupportFragmentManager(), SelectPrescriptionSetDialog.TAG);
        });
    }


    @Override
    public void setInquiryTemplateList(List<InquiryPaper> inquiryPapers) {
        // The list is kept by reference, so the selection flags set in the click handler are
        // written onto these same objects.
        this.inquiryPapers = inquiryPapers;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_inquiry_template_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView field rvInquiryTemplate from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void getDoctorSetting(DoctorSettingModel doctorSettingModel) {
        inquiryTemplateSettingAdapter.setNewData(doctorSettingModel.getTemplateList());
    }

    @Override
    public void setSuccess() {
        // After a save succeeds, the settings are fetched again so getDoctorSetting repaints the
        // slots with the new assignment.
        doctorSettingPresenter.getDoctorSettingPresenter("2");
    }
}
