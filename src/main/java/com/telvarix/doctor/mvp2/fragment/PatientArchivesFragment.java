/*
 * Shows one patient's archive: the profile, contact line, visit counts, habits, history, record
 * images and inquiry records. init reads the two ids from the arguments and asks both presenters
 * for data. The presenters answer through setPatientInfo and setRecord, which fill the header
 * views and the two lists. The loaded model is kept in patientArchivesModel and handed to the edit
 * screen. When that screen returns with EDIT_PATIENT as its result code, onActivityResult asks for
 * the archive again with the same ids, so setPatientInfo runs again and repaints everything.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.InquiryRecordAdapter;
import com.telvarix.doctor.adapter.patient.MedicalRecordAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.patient.InquiryRecordModel;
import com.telvarix.doctor.data.patient.PatientArchivesModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.comment.ImageActivity;
import com.telvarix.doctor.mvp2.activity.patient.EditPatientActivity;
import com.telvarix.doctor.mvp2.activity.patient.HospitalPlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.patient.InquiryRecordPresenter;
import com.telvarix.doctor.mvp2.presenter.patient.PatientArchivesInfoPresenter;
import com.telvarix.doctor.mvp2.view.patient.InquiryRecordView;
import com.telvarix.doctor.mvp2.view.patient.PatientArchivesInfoView;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.zfy_common.widget.view.RoundImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@CreatePresenter(presenter = {PatientArchivesInfoPresenter.class, InquiryRecordPresenter.class})
public class PatientArchivesFragment extends BaseMvpFragment implements PatientArchivesInfoView, InquiryRecordView {

    @PresenterVariable
    PatientArchivesInfoPresenter patientArchivesInfoPresenter;
    @BindView(R.id.iv_patient_head)
    RoundImageView ivPatientHead;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.bt_edit_patient)
    ImageView btEditPatient;
    @BindView(R.id.tv_patient_wechat)
    TextView tvPatientWechat;
    @BindView(R.id.tv_patient_tel)
    TextView tvPatientTel;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_habit)
    TextView tvHabit;
    @BindView(R.id.tv_jw_history)
    TextView tvJwHistory;
    @BindView(R.id.tv_images)
    TextView tvImages;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_patient_disease)
    TextView tvPatientDisease;
    @BindView(R.id.tv_drugs_detail)
    TextView tvDrugsDetail;
    @BindView(R.id.tv_drugs_tips)
    TextView tvDrugsTips;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    // Kept after init so that onActivityResult can refetch with the same pair of ids.
    private String suffererId;
    private String suffererArchivesId;
    private MedicalRecordAdapter medicalRecordAdapter;
    // Holds the last archive given to setPatientInfo; it is null until the first answer, and while
    // it is null the edit button does nothing.
    private PatientArchivesModel patientArchivesModel;

    @PresenterVariable
    InquiryRecordPresenter inquiryRecordPresenter;
    private InquiryRecordAdapter inquiryRecordAdapter;


    // The ids go into the fragment arguments, which init reads.
    public static PatientArchivesFragment newInstance(String suffererId, String suffererArchivesId) {
        Bundle bundle = new Bundle();
        bundle.putString("suffererId", suffererId);
        bundle.putString("suffererArchivesId", suffererArchivesId);
        PatientArchivesFragment fragment = new PatientArchivesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Both ids come from the arguments that newInstance set.
        suffererId = getArguments().getString("suffererId");
        suffererArchivesId = getArguments().getString("suffererArchivesId");
        // Both requests go out before the adapters below exist; setRecord and setPatientInfo use
        // those adapters, so they rely on the answers arriving after init returns.
        inquiryRecordPresenter.getConsultingList(suffererId, suffererArchivesId);
        patientArchivesInfoPresenter.getPatientArchivesInfo(suffererId, suffererArchivesId);

        // Record images show four per row.
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        medicalRecordAdapter = new MedicalRecordAdapter();
        rvImage.setAdapter(medicalRecordAdapter);

        rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        inquiryRecordAdapter = new InquiryRecordAdapter();
        rvRecord.setAdapter(inquiryRecordAdapter);
        // Runs last because it registers click listeners on the two adapters created just above.
        initListen();

    }

    private void initListen() {
        // Looks up the same view that is bound to btEditPatient.
        findViewById(R.id.bt_edit_patient).setOnClickListener(view -> {
            if (patientArchivesModel != null) {
                Intent intent = new Intent(mContext, EditPatientActivity.class);
                Bundle bundle = new Bundle();
                // The editor gets the whole loaded model under "data", the archive id, and
                // "fromWhere" set to this class's simple name, PatientArchivesFragment.
                bundle.putSerializable("data", patientArchivesModel);
                bundle.putString("suffererArchivesId", suffererArchivesId);
                intent.putExtra("fromWhere", getClass().getSimpleName());
                intent.putExtras(bundle);
                // The editor is started with request code EDIT_PATIENT. onActivityResult checks
                // for EDIT_PATIENT as the result code.
                startActivityForResult(intent, JumpCodeConstants.EDIT_PATIENT);
            }
        });
        medicalRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The viewer opens at the tapped picture: "page" is its index, and "path" is the
            // adapter's full list, which must be serializable at runtime for this cast to hold.
            bundle.putInt("page", position);
            bundle.putInt("type", 1);
            bundle.putSerializable("path", (Serializable) medicalRecordAdapter.getData());
            skipAct(ImageActivity.class, bundle);
        });
        inquiryRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", inquiryRecordAdapter.getItem(position).getBookingFormId());
            // A regSource of 2 opens PlanDetailActivity and any other value opens
            // HospitalPlanDetailActivity; both get the row's bookingFormId under "id".
            if (inquiryRecordAdapter.getItem(position).getRegSource() == 2) {
                skipAct(PlanDetailActivity.class, bundle);
            } else {
                skipAct(HospitalPlanDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void setPatientInfo(PatientArchivesModel patientArchivesModel) {
        this.patientArchivesModel = patientArchivesModel;
        // A null model, or one with no archive details, skips all view updates; a null model also
        // disables the edit button, because it was already stored above.
        if (null != patientArchivesModel && null != patientArchivesModel.getSuffererArchives()) {
            PatientArchivesModel.SuffererArchivesBean suffererArchives = patientArchivesModel.getSuffererArchives();
            // The placeholder head image is the woman icon when sex is "1" and the man icon
            // otherwise.
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(patientArchivesModel.getHeadimgurl()),
                    patientArchivesModel.getSuffererArchives().getSex().equals("1")?R.mipmap.icon_default_woman:R.mipmap.icon_default_man, ivPatientHead);
            // Sex "0" gives the 男 label on the man background, and any other value gives 女 on the
            // women background; age and unit are joined with no space between them.
            if (suffererArchives.getSex().equals("0")) {
                tvPatientInfo.setText("男" + "  " + suffererArchives.getAge() + suffererArchives.getAgeUnit());
                tvPatientInfo.setBackgroundResource(R.drawable.shape_patient_sex_man);
            } else {
                tvPatientInfo.setText("女" + "  " + suffererArchives.getAge() + suffererArchives.getAgeUnit());
                tvPatientInfo.setBackgroundResource(R.drawable.shape_patient_sex_women);
            }
            tvPatientName.setText(suffererArchives.getName());
            // The nickname text and its icon are shown or hidden together; a null or empty
            // nickname hides both.
            if (this.patientArchivesModel.getNickname() != null && !TextUtils.isEmpty(this.patientArchivesModel.getNickname())){
                tvPatientWechat.setVisibility(View.VISIBLE);
                ivWechat.setVisibility(View.VISIBLE);
                tvPatientWechat.setText(this.patientArchivesModel.getNickname());
            }else {
                tvPatientWechat.setVisibility(View.GONE);
                ivWechat.setVisibility(View.GONE);
            }

            tvPatientTel.setText(patientArchivesModel.getPhone());
            StringBuffer buffer = new StringBuffer();
            // Example: 2 consultations, 5 purchases and a returnTime of 0 give "咨询2次     购药5次
            // 复诊时间：暂无"; a nonzero returnTime is read as epoch milliseconds and formatted with the
            // pattern yyyy.MM.dd in the device time zone.
            buffer.append("咨询" + patientArchivesModel.getConsultations() + "次     购药" + patientArchivesModel.getBuyMedicine() + "次       复诊时间：");
            if (patientArchivesModel.getReturnTime() == 0){
                buffer.append("暂无");
            }else {
                buffer.append(new SimpleDateFormat("yyyy.MM.dd").format(new Date(patientArchivesModel.getReturnTime())));
            }
            tvBuyTime.setText(buffer);
            // A null habit or history leaves the text already in the view, whether it came from
            // the layout or an earlier load.
            if (suffererArchives.getHabit() != null) {
                tvHabit.setText(suffererArchives.getHabit());
            }
            if (suffererArchives.getMedicalRecord() != null) {
                tvJwHistory.setText(suffererArchives.getMedicalRecord());
            }
            if (suffererArchives.getImgUrl() != null && suffererArchives.getImgUrl().length() > 0) {
                // image URLs are joined with '$'
                ArrayList<String> list = new ArrayList<>();
                // split takes a regex, where a bare $ means end of input, so it is escaped.
                // Example: "a.jpg$b.jpg" gives two items, and split drops trailing empty pieces.
                String[] path = suffererArchives.getImgUrl().split("\\$");
                for (String item : path) {
                    list.add(item);
                }
                medicalRecordAdapter.setNewData(list);
                rvImage.setVisibility(View.VISIBLE);
                tvImages.setVisibility(View.GONE);
            }else {
                rvImage.setVisibility(View.GONE);
                tvImages.setVisibility(View.VISIBLE);
            }
        }

        // Registered on every setPatientInfo call, even for a null model; the button finishes the
        // host activity.
        btCreate.setOnClickListener(view -> mContext.finish());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of EDIT_PATIENT refetches the archive, so edits show up without
        // reopening the screen.
        if (resultCode == JumpCodeConstants.EDIT_PATIENT) {
            patientArchivesInfoPresenter.getPatientArchivesInfo(suffererId, suffererArchivesId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_archives;
    }

    @Override
    public void setRecord(List<InquiryRecordModel> recordModels) {
        // An empty list hides the whole record section, but the adapter still gets the list so
        // that old rows are replaced.
        if (recordModels.size() > 0) {
            llRecord.setVisibility(View.VISIBLE);
        }else{
            llRecord.setVisibility(View.GONE);
        }
        inquiryRecordAdapter.setNewData(recordModels);
    }

}
