/*
 * Lets a doctor create or edit a saved common prescription: a name, a prescription type, a drug
 * list, therapy selections, a directions choice and a remark. On start it parses the prescription
 * types from a bundled JSON asset and asks the advice presenter for the advice lists. It then
 * fills the form either from an existing CommonlyUsedBean passed as "data", or from a type (and
 * optional drugs) passed as "type". The active PrescriptionTypeBean's isHerbsDrugs() decides which
 * of two adapters and detail panels is in use. Drug lists are edited in EditInterrogationActivity
 * and come back through onActivityResult. Saving builds an InterrogationRequest, sends it to the
 * prescription presenter as an add or an update, and operateRequest closes the screen once the
 * presenter reports success.
 */
package com.telvarix.doctor.mvp2.activity.medical;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.ChineseDrugsShowTypeAdapter;
import com.telvarix.doctor.adapter.drugs.DrugsShowTypeAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.InterrogationRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.prescription.EditInterrogationActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectBanDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionTypeDialog;
import com.telvarix.doctor.mvp2.presenter.medical.DoctorAdvicePresenter;
import com.telvarix.doctor.mvp2.presenter.medical.DoctorPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.medical.DoctorAdviceView;
import com.telvarix.doctor.mvp2.view.medical.DoctorPrescriptionView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.widget.ItemSelectView;
import com.telvarix.zfy_common.widget.utils.StreamUtil;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Advice lists arrive through DoctorAdviceView.setDoctorAdvice, and add or update outcomes arrive
 * through DoctorPrescriptionView.operateRequest.
 */
@CreatePresenter(presenter = {DoctorAdvicePresenter.class, DoctorPrescriptionPresenter.class})
public class PrescriptionDetailActivity extends BaseMvpActivity implements DoctorAdviceView, DoctorPrescriptionView {


    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_prescription_name)
    EditText tvPrescriptionName;
    @BindView(R.id.bt_select_ban)
    ItemSelectView btSelectBan;
    @BindView(R.id.bt_select_way)
    ItemSelectView btSelectWay;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.rv_drugs_herbs)
    RecyclerView rvDrugsHerbs;
    @BindView(R.id.tv_drugs_num)
    TextView tvDrugsNum;
    @BindView(R.id.tv_drugs_weight)
    TextView tvDrugsWeight;
    @BindView(R.id.rv_drugs_chinese)
    RecyclerView rvDrugsChinese;
    @BindView(R.id.tv_drugs_total_num)
    TextView tvDrugsTotalNum;
    @BindView(R.id.bt_add_drugs)
    TextView btAddDrugs;
    @BindView(R.id.bt_add_chinese_drugs)
    TextView btAddChineseDrugs;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.ll_chinese_detail)
    LinearLayout llChineseDetail;
    @BindView(R.id.ll_drugs_detail)
    LinearLayout llDrugsDetail;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;

    @PresenterVariable
    DoctorAdvicePresenter doctorAdvicePresenter;
    // Index 0 holds the therapy options and index 2 the directions options, as read by
    // setDoctorAdvice and onViewClicked. It is null until setDoctorAdvice runs, which is why the
    // two selector clicks return early.
    private List<DoctorAdviceBean> doctorAdviceBeans;
    private List<DrugsBean> drugsBeans = new ArrayList<>();
    // Names of the currently selected therapy options, rebuilt by initBanUI and joined into the
    // request's therapy field on save.
    private List<String> strBan = new ArrayList<>();
    // Set only when an existing entry is passed under "data"; when set, it switches the title,
    // enables advice preselection and turns the save into an update.
    private CommonlyUsedBean commonlyUsedBean;

    private DrugsShowTypeAdapter drugsShowTypeAdapter;

    private ChineseDrugsShowTypeAdapter chineseDrugsShowTypeAdapter;
    // Chosen directions entry; it is required before saving a herb type, and its base name becomes
    // the request's directions.
    private DoctorAdviceListBean.TakeMedicineTimeBean takeType;

    // All types parsed from the asset by getDrugsType, used to find the type of an existing entry.
    private List<PrescriptionTypeBean> prescriptionTypeBeans;
    // The active type: every layout, summary and validation branch reads isHerbsDrugs() from it,
    // so it must be set before initDataUI and initDrugsType run.
    private PrescriptionTypeBean prescriptionTypeBean;

    @PresenterVariable
    DoctorPrescriptionPresenter doctorPrescriptionPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must run before the "data" branch below, which loops over the parsed types.
        getDrugsType();
        // Results come back through setDoctorAdvice, which preselects therapy and directions only
        // if commonlyUsedBean is already set at that point.
        doctorAdvicePresenter.getDoctorAdvice();
        // Rows wrap, so herb items flow across the width and continue on the next line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };

        rvDrugsHerbs.setLayoutManager(flexboxLayoutManager);
        rvDrugsChinese.setLayoutManager(new LinearLayoutManager(mContext));
        chineseDrugsShowTypeAdapter = new ChineseDrugsShowTypeAdapter();
        rvDrugsChinese.setAdapter(chineseDrugsShowTypeAdapter);
        drugsShowTypeAdapter = new DrugsShowTypeAdapter();
        rvDrugsHerbs.setAdapter(drugsShowTypeAdapter);

        // Editing path: the saved type is found by comparing each type's base code value with
        // customSolutions as a string, e.g. customSolutions 6 matches a type whose code is "6".
        // The loop does not stop at a match, so the last matching type wins.
        if (getIntent().getExtras().containsKey("data")) {
            commonlyUsedBean = (CommonlyUsedBean) getIntent().getExtras().getSerializable("data");

            drugsBeans.addAll(commonlyUsedBean.getDrugList());

            for (PrescriptionTypeBean typeBean : prescriptionTypeBeans) {
                if (typeBean.getBaseCodeValue().equals(String.valueOf(commonlyUsedBean.getCustomSolutions()))) {
                    prescriptionTypeBean = typeBean;
                    tvType.setText(prescriptionTypeBean.getBaseName());
                }
            }

            if (commonlyUsedBean.getRemark() != null) {
                etRemake.setText(commonlyUsedBean.getRemark());
            }

            tvPrescriptionName.setText(commonlyUsedBean.getClinicPrescriptionName());
        } else if (getIntent().getExtras().containsKey("type")) {
            prescriptionTypeBean = (PrescriptionTypeBean) getIntent().getExtras().getSerializable("type");
            tvType.setText(prescriptionTypeBean.getBaseName());
            if (getIntent().getExtras().containsKey("drugs")) {
                List drugs = (List) getIntent().getExtras().getSerializable("drugs");
                if (prescriptionTypeBean.isHerbsDrugs()) {
                    drugsShowTypeAdapter.setNewData(drugs);
                } else {
                    chineseDrugsShowTypeAdapter.setNewData(drugs);
                }
            }
        }

        if (commonlyUsedBean == null) {
            setTitleAndBar("新建常用方");
        } else {
            setTitleAndBar("修改常用方");
        }
        // The adapter that receives the saved list depends on the matched type's isHerbsDrugs().
        if (commonlyUsedBean != null) {
            if (prescriptionTypeBean.isHerbsDrugs()) {
                drugsShowTypeAdapter.setNewData(commonlyUsedBean.getDrugList());
            } else {
                chineseDrugsShowTypeAdapter.setNewData(commonlyUsedBean.getDrugList());
            }
        }

        // Summaries and panel visibility are computed after the adapters are filled, so the counts
        // reflect the loaded drugs.
        initDataUI();

        initDrugsType();
    }

    // Refreshes the summary for the active adapter only. For herb types it sums each dosage with
    // NumUtils.add: dosages 10, 15 and 5 give a weight of 30 and a count of 3. Other types show
    // only the item count, and the inactive panel's text is left as it was.
    private void initDataUI() {
        if (prescriptionTypeBean.isHerbsDrugs()) {
            double total = 0;
            for (DrugsBean drugsBean : drugsShowTypeAdapter.getData()) {
                total = NumUtils.add(total, drugsBean.getDosage());
            }
            tvDrugsWeight.setText(Html.fromHtml("总重约<font color='#C96269'>" + NumUtils.replace(total) + "</font>g"));

            tvDrugsNum.setText(Html.fromHtml("共<font color='#C96269'>" + drugsShowTypeAdapter.getData().size() + "</font>味"));
        } else {
            tvDrugsTotalNum.setText(Html.fromHtml("共<font color='#C96269'>" + chineseDrugsShowTypeAdapter.getData().size() + "</font>种"));
        }
    }

    @Override
    public void initListen() {
        // Only the save button goes through ViewClickUtils; the other clicks are bound with
        // @OnClick further down.
        ViewClickUtils.setOnClickListeners(view -> {
            saveDrugs();
        }, btSave);
    }


    // Checks run in this order: a non-blank name, then a non-empty list in the active adapter,
    // then a chosen directions entry for herb types. The first failure shows a toast and returns
    // without sending anything.
    private void saveDrugs() {

        if (TextUtils.isEmpty(tvPrescriptionName.getText().toString().trim())) {
            showToast("请输入常用方名称");
            return;
        }

        if (prescriptionTypeBean.isHerbsDrugs()) {
            if (drugsShowTypeAdapter.getData().size() == 0) {
                showToast("请选择药材");
                return;
            }
        } else {
            if (chineseDrugsShowTypeAdapter.getData().size() == 0) {
                showToast("请选择药材");
                return;
            }
        }

        if (prescriptionTypeBean.isHerbsDrugs()) {
            if (takeType == null) {
                showToast("请选择用药方法");
                return;
            }
        }

        InterrogationRequest interrogationRequest = new InterrogationRequest();
        interrogationRequest.setDoctorId(UserManager.Companion.getDoctorId());
        interrogationRequest.setClinicPrescriptionName(tvPrescriptionName.getText().toString().trim());
        // strBan stays empty unless initBanUI has run, which happens after preselection or after
        // the therapy dialog.
        interrogationRequest.setTherapy(StringUtils.listToStr(strBan));
        interrogationRequest.setUserId(UserManager.Companion.getUserId());

        // Only herb types carry directions; other types send the drug list alone.
        if (prescriptionTypeBean.isHerbsDrugs()) {
            interrogationRequest.setDirections(takeType.getBaseName());
            interrogationRequest.setDrugList(drugsShowTypeAdapter.getData());
        } else {
            interrogationRequest.setDrugList(chineseDrugsShowTypeAdapter.getData());
        }

        interrogationRequest.setCustomSolutions(prescriptionTypeBean.getBaseCodeValue());
        // Code "6" maps to prescription type "2", and every other code maps to "1".
        interrogationRequest.setPrescriptionType(prescriptionTypeBean.getBaseCodeValue().equals("6") ? "2" : "1");
        interrogationRequest.setRemark(etRemake.getText().toString());

        // With no existing entry an add is sent; otherwise the entry's id is attached and an
        // update is sent. The outcome comes back through operateRequest.
        if (commonlyUsedBean == null) {
            doctorPrescriptionPresenter.addPrescription(interrogationRequest);
        } else {
            interrogationRequest.setClinicPrescriptionId(commonlyUsedBean.getClinicPrescriptionId());
            doctorPrescriptionPresenter.updatePrescription(interrogationRequest);
        }
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        // A loading dialog covers each presenter request until onRequestCompleted hides it.
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void setDoctorAdvice(List<DoctorAdviceBean> doctorAdviceBeans) {
        this.doctorAdviceBeans = doctorAdviceBeans;
        if (commonlyUsedBean != null) {
            if (commonlyUsedBean.getTherapy() != null) {
                // Every comma-separated entry of the saved therapy is marked selected.
                // Every other child is explicitly cleared.
                for (DoctorAdviceListBean.TakeMedicineTimeBean childBean : doctorAdviceBeans.get(0).getChildList()) {
                    // For example, therapy "A,B" marks the children named A and B as selected.
                    String[] strings = commonlyUsedBean.getTherapy().split(",");
                    if (strings.length > 0) {
                        if (Arrays.asList(strings).contains(childBean.getBaseName())) {
                            childBean.setSelect(true);
                        } else {
                            childBean.setSelect(false);
                        }
                    }
                }
                // Rebuilds strBan and the button text from the new selection flags.
                initBanUI();
            }
        }
        if (commonlyUsedBean != null) {
            if (commonlyUsedBean.getDirections() != null) {
                // The directions are matched by exact name; the last matching child becomes
                // takeType and is shown on the button.
                for (DoctorAdviceListBean.TakeMedicineTimeBean childBean : doctorAdviceBeans.get(2).getChildList()) {
                    if (commonlyUsedBean.getDirections().equals(childBean.getBaseName())) {
                        takeType = childBean;
                        btSelectWay.setContentText(takeType.getBaseName());
                    }
                }
            }
        }
    }

    @OnClick({R.id.tv_select_type, R.id.bt_add_drugs, R.id.bt_select_ban, R.id.bt_select_way, R.id.bt_add_chinese_drugs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_type:
                selectType();
                break;
            // Herb editor launch: it passes the current herb list, the herb flag and the type code
            // as "herbsType".
            case R.id.bt_add_drugs: {
                Intent intent = new Intent(mContext, EditInterrogationActivity.class);
                Bundle bundle = new Bundle();
                // The current list is handed to the editor, which returns its result through
                // onActivityResult with request code EDIT_DRUGS_REQUEST.
                bundle.putSerializable("data", (Serializable) drugsShowTypeAdapter.getData());
                bundle.putBoolean("type", prescriptionTypeBean.isHerbsDrugs());
                bundle.putString("herbsType", prescriptionTypeBean.getBaseCodeValue());
                intent.putExtras(bundle);
                startActivityForResult(intent, JumpCodeConstants.EDIT_DRUGS_REQUEST);
            }
            break;

            // Non-herb editor launch: it uses the same request code, so onActivityResult handles
            // both, but it sends no "herbsType" extra.
            case R.id.bt_add_chinese_drugs: {
                Intent intent = new Intent(mContext, EditInterrogationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) chineseDrugsShowTypeAdapter.getData());
                bundle.putBoolean("type", prescriptionTypeBean.isHerbsDrugs());
                intent.putExtras(bundle);
                startActivityForResult(intent, JumpCodeConstants.EDIT_DRUGS_REQUEST);
            }

            break;

            case R.id.bt_select_ban: {
                if (doctorAdviceBeans == null) {
                    return;
                }
                // The dialog edits the therapy children and hands back a list that replaces the
                // index 0 children; the summary is then rebuilt from it.
                SelectBanDialog.newInstance(doctorAdviceBeans.get(0).getChildList()).selectOnBanListen(list -> {
                    doctorAdviceBeans.get(0).setChildList(list);
                    initBanUI();
                }).show(getSupportFragmentManager(), SelectBanDialog.TAG);
            }
            break;
            case R.id.bt_select_way:
                if (doctorAdviceBeans == null) {
                    return;
                }
                // Labels are built in child order, so the picked position indexes both the label
                // list and the index 2 children. For example, position 1 selects the second child.
                List<String> list = new ArrayList<>();
                for (DoctorAdviceListBean.TakeMedicineTimeBean childBean : doctorAdviceBeans.get(2).getChildList()) {
                    list.add(childBean.getBaseName());
                }
                SelectItemDialog.newInstance(list).setOnSetItemChickListen(position -> {
                    btSelectWay.setContentText(list.get(position));
                    takeType = doctorAdviceBeans.get(2).getChildList().get(position);
                }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
        }
    }

    // Collects the selected therapy names into strBan and shows up to three of them. With more
    // than three, the first three are joined and "等" is appended, so five selections show three
    // names plus that suffix. With none selected, the button text is not changed.
    private void initBanUI() {
        strBan.clear();
        for (DoctorAdviceListBean.TakeMedicineTimeBean childBean : doctorAdviceBeans.get(0).getChildList()) {
            if (childBean.isSelect()) {
                strBan.add(childBean.getBaseName());
            }
        }
        if (strBan.size() > 0 && strBan.size() <= 3) {
            btSelectBan.setContentText(StringUtils.listToStr(strBan));

        } else if (strBan.size() > 3) {
            btSelectBan.setContentText(StringUtils.listToStr(strBan.subList(0, 3)) + "等");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code EDIT_DRUGS_RESPONSE from the editor is applied. The returned list
        // replaces the adapter data entirely.
        if (requestCode == JumpCodeConstants.EDIT_DRUGS_REQUEST && resultCode == JumpCodeConstants.EDIT_DRUGS_RESPONSE) {
            // The list goes into the adapter for the type that is active on return, so that type
            // decides where the list lands.
            List list = (List) data.getExtras().getSerializable("data");
            if (prescriptionTypeBean.isHerbsDrugs()) {
                drugsShowTypeAdapter.setNewData(list);
            } else {
                chineseDrugsShowTypeAdapter.setNewData(list);
            }

            // The summary counts and weight are refreshed for the new list.
            initDataUI();
        }
    }

    private void selectType() {
        // The picked type replaces prescriptionTypeBean, and the panels and summary are recomputed
        // for it. Both adapters keep their existing data.
        SelectPrescriptionTypeDialog.newInstance().setOnSelectListen(prescriptionTypeBean -> {
            if (this.prescriptionTypeBean.getBaseCodeValue().equals("2")) {

            }
            this.prescriptionTypeBean = prescriptionTypeBean;
            tvType.setText(prescriptionTypeBean.getBaseName());
            initDrugsType();
            initDataUI();
        }).show(getSupportFragmentManager(), SelectPrescriptionTypeDialog.TAG);
    }

    // Herb types show the herb panel and the directions selector; other types show the other panel
    // and hide the selector. This matches saveDrugs, which asks for directions only for herb
    // types.
    private void initDrugsType() {
        if (prescriptionTypeBean.isHerbsDrugs()) {
            llDrugsDetail.setVisibility(View.VISIBLE);
            llChineseDetail.setVisibility(View.GONE);
            btSelectWay.setVisibility(View.VISIBLE);
        } else {
            llDrugsDetail.setVisibility(View.GONE);
            llChineseDetail.setVisibility(View.VISIBLE);
            btSelectWay.setVisibility(View.GONE);
        }
    }

    @Override
    public void operateRequest(int type) {
        if (type == 0) {
            showToast("添加成功");
            finish();
        } else if (type == 1) {
            showToast("修改成功");
            finish();
        }
    }


    // Reads the asset line by line into one string and parses it with Gson into the type list. If
    // reading fails, the stack trace is printed and the text read so far is still parsed.
    private void getDrugsType() {
        StringBuffer stringBuffer = new StringBuffer();

        BufferedReader reader = null;
        try {
            InputStream inputStream = mContext.getAssets().open("drugDosageformType.json");
            reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != reader) {
                // The finally block closes the reader whether or not reading failed.
                StreamUtil.close(reader);
            }
        }
        prescriptionTypeBeans = new Gson().fromJson(stringBuffer.toString(), new TypeToken<ArrayList<PrescriptionTypeBean>>() {
        }.getType());
    }
}
