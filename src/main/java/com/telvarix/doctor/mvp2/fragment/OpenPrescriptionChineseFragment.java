/*
 * Screen where a doctor builds a Chinese-medicine prescription. The doctor picks a pharmacy
 * (tisanes center), edits the drug list in a separate editor activity, sets advice fields, reviews
 * a fee breakdown and submits an order. init loads doctor advice and requests the pharmacy list
 * for the current drugs. setClinicTisanesList marks the selected pharmacy, then initClinic reads
 * its price, minimum order and missing-drug count and requests the server-fee coefficient, whose
 * callback computes the totals. Drugs edited in the editor come back through onActivityResult and
 * trigger a fresh pharmacy-list load. The no-argument createOrder validates and sends the request,
 * and commitResult then either shares a link and opens the plan detail, or opens the chat with the
 * patient.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.ChineseDrugsAdapter;
import com.telvarix.doctor.chat.utils.ChatUserNameUtils;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.medical.PlasterInfo;
import com.telvarix.doctor.data.medical.ServerFeeModel;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.request.CommitOrderRequest;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.manger.SaveOrShareUtils;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.medical.PrescriptionDetailActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditChineseDrugsActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.dialog.FollowUpTimeDialog;
import com.telvarix.doctor.mvp2.dialog.SelectBanDialog;
import com.telvarix.doctor.mvp2.dialog.SelectGridItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyChineseDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyDialog;
import com.telvarix.doctor.mvp2.dialog.ServerFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.ServerTipsDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.CommitPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.EditPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.presenter.pharmacy.ServerFeePresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.EditPrescriptionView;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.mvp2.view.pharmacy.ServerFeeView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.widget.ItemSelectView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@CreatePresenter(presenter = {ServerFeePresenter.class, EditPrescriptionPresenter.class, CommitPrescriptionPresenter.class,
        SearchPharmacyPresenter.class})
public class OpenPrescriptionChineseFragment extends BaseMvpFragment implements EditPrescriptionView, CommitPrescriptionView,
        SearchPharmancyView, ServerFeeView, ViewClickUtils.Action1<View>
{
    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.bt_select_pharmacy)
    TextView btSelectPharmacy;
    @BindView(R.id.bt_select_pha)
    TextView btSelectPha;
    @BindView(R.id.bt_select_way)
    ItemSelectView btSelectWay;
    @BindView(R.id.bt_select_taboo)
    ItemSelectView btSelectTaboo;
    @BindView(R.id.bt_select_remake)
    ItemSelectView btSelectRemake;
    @BindView(R.id.rv_chinese_drugs)
    RecyclerView rvChineseDrugs;
    @BindView(R.id.bt_add_chinese)
    TextView btAddChinese;
    @BindView(R.id.ll_chinese_drugs)
    LinearLayout llChineseDrugs;
    @BindView(R.id.tv_drugs_fee)
    TextView tvDrugsFee;
    @BindView(R.id.tv_servers_fee)
    TextView tvServersFee;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.isv_time)
    ItemSelectView isvTime;
    @BindView(R.id.isv_visible)
    ItemSelectView isvVisible;
    @BindView(R.id.tv_pharmacy_price_detail)
    TextView tvPharmacyPriceDetail;
    @BindView(R.id.tv_pharmacy_price_handle)
    TextView tvPharmacyPriceHandle;
    @BindView(R.id.tv_mach_fee)
    TextView tvMachFee;
    @BindView(R.id.rl_diagnosis_fee)
    RelativeLayout rlDiagnosisFee;
    @BindView(R.id.tv_diagnosis_fee)
    TextView tvDiagnosisFee;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.ll_fee_detail)
    LinearLayout llFeeDetail;
    @BindView(R.id.ivs_server_fee)
    RelativeLayout ivsServerFee;
    @BindView(R.id.rl_server)
    RelativeLayout rlServer;
    @BindView(R.id.tv_server_fee_value)
    TextView tvServerFeeValue;
    @BindView(R.id.tv_server_fee)
    TextView tvServerFee;
    @BindView(R.id.iv_server_fee)
    ImageView ivServerFee;
    @BindView(R.id.tv_chinese_dose)
    TextView tvChineseDose;

    // Id of the selected tisanes center, null until one is chosen or preset by
    // setPrescriptionData. It is sent as the tisanesCenterId in pharmacy searches and orders, and
    // each pharmacy reload re-marks the entry with this id as selected.
    private String clinicId;
    // Pharmacy list from the last search; only the first group is ever read. While it is null the
    // pharmacy and add-drug clicks do nothing.
    private ArrayList<ClinicModel> clinicModels;
    // Advice option groups, read by position: index 0 feeds the taboo dialog, index 2 the usage
    // choices and index 3 the per-drug preparation choices. Null until the presenter answers, and
    // every dialog that reads it returns early on null.
    private List<DoctorAdviceBean> doctorAdviceBeans;
    private OpenPrescriptionBean openPrescriptionBean;
    private ChineseDrugsAdapter chineseDrugsAdapter;
    // Quantity multiplier for the drug price and server fee; nothing in this class reassigns it,
    // so it stays 1.
    private int count = 1;
    private double totalPrice = 0;
    // Follow-up times taken from the follow-up dialog; "-1" means none was chosen and is what
    // createOrder sends in that case.
    private String arrangeTime = "-1", returnTime = "-1";
    private boolean isShowDetail = true;
    // Minimum order amount of the selected pharmacy; createOrder refuses to submit while it
    // exceeds drugsPrice.
    private double orderFromPrice = 0;
    // Missing-drug count of the selected pharmacy; any value above zero blocks submission and
    // reopens the drug editor.
    private int lackDrugsCount = 0;
    // Names of the currently selected taboo options, rebuilt from scratch by initBanUI on each
    // change.
    private List<String> strBan = new ArrayList<>();

    @PresenterVariable
    EditPrescriptionPresenter editPrescriptionPresenter;
    @PresenterVariable
    CommitPrescriptionPresenter commitPrescriptionPresenter;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;
    @PresenterVariable
    ServerFeePresenter serverFeePresenter;

    // Request object supplied by the host activity; this fragment fills in the prescription,
    // pharmacy and fee fields before sending it.
    private CommitOrderRequest commitOrderRequest;
    private ImPatientModel patientBean;

    // Chosen by isNeedDiagnosis, and read by both total calculations to decide whether the
    // doctor's consultation fee is added.
    private boolean isDiagnosis;//是否开启问诊费
    private boolean isVis;//是否可见

    // Current server fee, either derived from commissionProportion in initTotalPrice or entered by
    // hand in the server-fee dialog; it is sent as the order ratio.
    private double serverFee;
    // Percentage of the drug price charged as server fee, taken from the fee model and forced to 0
    // in the cases handled by the serverFee callback.
    private int commissionProportion;
    // Drug price of the selected pharmacy, set in initChineseClinic; the server fee, the total and
    // the minimum-order check all depend on it.
    private double drugsPrice;
    private UpdateBean doctorInfo;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_open_prescription_chinese;
    }

    @Override
    protected void init()
    {
        // The patient extra is optional. Without it, or without an archive id, the fragment runs
        // in share mode: the button shares to WeChat instead of opening a chat.
        if (mContext.getIntent().getExtras().containsKey("patient"))
        {
            patientBean = (ImPatientModel) mContext.getIntent().getExtras().getSerializable("patient");
        }
        doctorInfo = UserManager.Companion.getDoctorInfo();
        // Asynchronous; the result only arrives in setDoctorAdvice, so early clicks on advice
        // dialogs are ignored rather than failing.
        editPrescriptionPresenter.getDoctorAdvice();
        chineseDrugsAdapter = new ChineseDrugsAdapter();
        rvChineseDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        rvChineseDrugs.setAdapter(chineseDrugsAdapter);
        // Must run after the adapter is created, because it registers the item-child listener on
        // that adapter.
        initListen();

        // Needs doctorInfo and patientBean, which are both assigned above.
        isNeedDiagnosis();

        if (patientBean == null || patientBean.getSuffererArchivesId() == null)
        {
            btCreate.setText("分享至微信");
        }

        // Prefill happens only when setPrescriptionData was called before init; otherwise the drug
        // list starts empty.
        if (openPrescriptionBean != null)
        {
            initDataUI();
        }

        // Starts the pharmacy load with the current drugs (none yet unless prefilled). The answer
        // arrives in setClinicTisanesList, which drives all price display.
        searchPharmacyPresenter.getClinicTisanesList(getSearchPharmacyRequest());

    }


    // With no patient archive, the consultation fee follows the doctor's diagnosisOn flag. With an
    // archive, a patient status of 0 turns it off whatever the doctor's setting, and any other
    // status follows the flag. Example: archive present, status 0, diagnosisOn 1 → isDiagnosis is
    // false.
    private void isNeedDiagnosis()
    {
        if (patientBean == null || patientBean.getSuffererArchivesId() == null)
        {
            isDiagnosis = doctorInfo.getDiagnosisOn() == 1;
        } else
        {
            if (patientBean.getStatus() != 0)
            {
                isDiagnosis = doctorInfo.getDiagnosisOn() == 1;

            } else
            {
                isDiagnosis = false;
            }

        }
    }

    // Builds a search request from every drug currently in the adapter, marking each as share 1 or
    // 0. It carries the selected clinicId, which may be null on the first load, and adds the
    // patient's archive id when a patient exists. It is rebuilt on every reload, so pharmacy
    // prices always reflect the current drug list.
    private SearchPharmacyRequest getSearchPharmacyRequest()
    {
        SearchPharmacyRequest searchPharmacyRequest = new SearchPharmacyRequest();
        List<SearchPharmacyRequest.DrugListBean> list = new ArrayList<>();
        for (DrugsBean drugsBean : chineseDrugsAdapter.getData())
        {
            SearchPharmacyRequest.DrugListBean drugListBean = new SearchPharmacyRequest.DrugListBean(drugsBean);
            drugListBean.setShare(drugsBean.isShare() ? 1 : 0);
            list.add(drugListBean);
        }
        searchPharmacyRequest.setDrugList(list);
        searchPharmacyRequest.setTisanesCenterId(clinicId);
        searchPharmacyRequest.setType(2);
        if (patientBean != null)
        {
            searchPharmacyRequest.setSuffererArchivesId(patientBean.getSuffererArchivesId());
        }
        return searchPharmacyRequest;
    }

    /**
     * 初始化控件监听
     */
    private void initListen()
    {
        // All of these views route to onClick through the Action1 interface this class implements.
        ViewClickUtils.setOnClickListeners(this, btAddChinese, btCreate, btSelectPha, btSelectPharmacy, btSelectTaboo, btSelectWay,
                tvServerFee, isvVisible, isvTime, ivsServerFee, tvShowDetail);
        initEditListen();

        // Only tv_eat_way has its own case. Any other child view id falls to default, which offers
        // the preparation choices from advice group 3. The default being listed first does not
        // change which ids reach it.
        chineseDrugsAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            switch (view.getId())
            {
                default:
                    // Advice not loaded yet; the click is ignored.
                    if (doctorAdviceBeans == null)
                    {
                        return;
                    }
                    List<String> items1 = new ArrayList<>();
                    for (DoctorAdviceListBean.TakeMedicineTimeBean dataBean : doctorAdviceBeans.get(3).getChildList())
                    {
                        items1.add(dataBean.getBaseName());
                    }

                    SelectGridItemDialog.newInstance(items1)
                            .setOnSetItemChickListen(integer ->
                            {
                                // position is captured from the click, so the chosen preparation
                                // is written to the row that was tapped, and only that row is
                                // redrawn.
                                chineseDrugsAdapter.getItem(position).setPreparation(items1.get(integer));
                                chineseDrugsAdapter.notifyItemChanged(position);
                            })
                            .show(getFragmentManager(), SelectGridItemDialog.TAG);
                    break;

                case R.id.tv_eat_way:
                    if (doctorAdviceBeans == null)
                    {
                        return;
                    }
                    List<String> items2 = new ArrayList<>();
                    for (DoctorAdviceListBean.TakeMedicineTimeBean dataBean : doctorAdviceBeans.get(2).getChildList())
                    {
                        items2.add(dataBean.getBaseName());
                    }
                    SelectItemDialog.newInstance(items2)
                            .setOnSetItemChickListen(integer ->
                            {
                                // Stores the chosen usage on the tapped drug; createOrder later
                                // requires every drug to have a non-empty usage.
                                chineseDrugsAdapter.getItem(position).setUsage(items2.get(integer));
                                chineseDrugsAdapter.notifyItemChanged(position);
                            })
                            .show(getFragmentManager(), SelectItemDialog.TAG);
                    break;
            }
        });
    }

    /**
     * 初始化中药药房
     */
    private void initChineseClinic()
    {
        // Scans the first group's pharmacies for the selected one and copies its name, drug price
        // and minimum order into the fields used for totals. If nothing is selected, the previous
        // values stay as they were.
        if (clinicModels == null)
        {
            return;
        }
        for (ClinicModel.TisanesListBean listBean : clinicModels.get(0).getTisanesList())
        {
            if (listBean.isSelect())
            {
                tvPharmacyName.setText(listBean.getTisanesCenterName());
                drugsPrice = listBean.getSingleReturnMap().getDrugPrice();
                tvPharmacyPriceDetail.setText("药价：¥" + NumUtils.replace(listBean.getSingleReturnMap().getDrugPrice()));
                orderFromPrice = listBean.getOrderFormPrice("61");
                if (listBean.getSingleReturnMap().getLackDrugCount() > 0)
                {
                    // A pharmacy lacking drugs sends the doctor straight to the editor to change
                    // the list; the editor's result then triggers another pharmacy reload.
                    editDrugs();
                }
                // Assigned only for the selected entry, so the count always belongs to the
                // pharmacy currently shown.
                lackDrugsCount = listBean.getSingleReturnMap().getLackDrugCount();
            }
        }
    }

    /**
     * 添加处方
     */
    public void addPrescription()
    {
        // Opens the prescription detail with the current drug list under a fixed prescription
        // type; with no drugs it only shows a toast.
        if (chineseDrugsAdapter.getData().size() > 0)
        {
            Bundle bundle = new Bundle();
            PrescriptionTypeBean prescriptionTypeBean = new PrescriptionTypeBean();
            prescriptionTypeBean.setBaseCodeValue("6");
            prescriptionTypeBean.setBaseName("成药");
            bundle.putSerializable("type", prescriptionTypeBean);
            bundle.putSerializable("drugs", (Serializable) chineseDrugsAdapter.getData());
            skipAct(PrescriptionDetailActivity.class, bundle);
        } else
        {
            showToast("请添加药品");
        }
    }

    @Override
    public void commitResult(OrderResultBean bean)
    {
        // Called by the commit presenter on success; the routing happens in the overload that
        // takes the result bean.
        createOrder(bean);
    }

    /**
     * 创建订单
     */
    private void createOrder(OrderResultBean bean)
    {

        // Without a patient archive, the order's link is shared to WeChat with the doctor's name
        // and avatar, and the plan detail opens for the booking form id. With an archive, the chat
        // with that patient opens instead. Both branches finish the host activity, so the
        // prescription screen does not stay on the back stack.
        if (patientBean == null || patientBean.getSuffererArchivesId() == null)
        {
            SaveOrShareUtils.getInstance(mContext)
                    .shareToWeChat(bean.getDevUrl(), UserManager.Companion.getDoctorVo().getDoctorName() + "医生",
                            UserManager.Companion.getDoctorHead(), "这是我为您开具的调理方案，请及时查看购药，并及时复诊");

            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getBookingFormId());
            skipAct(PlanDetailActivity.class, bundle);
            mContext.finish();
        } else
        {
            Bundle bundle = new Bundle();
            bundle.putInt("message", 1);
            bundle.putString("bookingFormId", bean.getBookingFormId());
            // The booking form id is passed as both the booking form id and the diagnose record
            // id.
            bundle.putString("diagnoseRecordId", bean.getBookingFormId());
            bundle.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
            // The chat user id is the patient's IM default account when present; otherwise it is
            // derived from the archive id by ChatUserNameUtils.
            if (patientBean.getIMDefaultAccount() != null)
            {
                bundle.putString("userId", patientBean.getIMDefaultAccount());
            } else
            {
                bundle.putString("userId", ChatUserNameUtils.getUserName(String.valueOf(patientBean.getSuffererArchivesId())));
            }
            skipAct(ChatActivity.class, bundle);
            mContext.finish();
        }
    }

    /**
     * 获取doctorAdvice
     *
     * @param list
     */
    @Override
    public void setDoctorAdvice(List<DoctorAdviceBean> list)
    {
        // Only stores the list; the dialogs read it on demand.
        this.doctorAdviceBeans = list;

    }

    /**
     * 获取 clinicModels
     *
     * @param list
     */
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> list, int length)
    {
        // The list is stored even when empty, so the dialogs can open, but with no pharmacy in the
        // first group the prices are not recomputed.
        this.clinicModels = list;
        if (clinicModels == null || clinicModels.size() == 0 || clinicModels.get(0).getTisanesList().size() == 0)
        {
            return;
        }
        // On the first load with no preset id, the first pharmacy of the first group becomes the
        // selection. Later loads mark only the entry whose id equals clinicId; if no entry
        // matches, none is selected and initChineseClinic keeps the old prices.
        if (clinicId == null)
        {
            clinicModels.get(0).setSelect(true);
            clinicModels.get(0).getTisanesList().get(0).setSelect(true);
            clinicId = clinicModels.get(0).getTisanesList().get(0).getTisanesCenterId();
        } else
        {
            clinicModels.get(0).setSelect(true);
            for (ClinicModel.TisanesListBean bean : clinicModels.get(0).getTisanesList())
            {
                if (bean.getTisanesCenterId().equals(clinicId))
                {
                    bean.setSelect(true);
                } else
                {
                    bean.setSelect(false);
                }
            }
        }

        // Runs only after the selection flags are set, because initChineseClinic reads them.
        initClinic();
    }

    private void initDataUI()
    {
        // Copies the stored prescription's fields onto the fields the adapter and createOrder
        // read: times per day to frequency, dosage to use count, calculate to dosage name,
        // directions to usage.
        for (DrugsBean drugsBean : openPrescriptionBean.getDrugList())
        {
            drugsBean.setFrequency(drugsBean.getDayNumberTimes());
            drugsBean.setUseCount(drugsBean.getDayNumberDosage());
            drugsBean.setDosageName(drugsBean.getCalculate());
            drugsBean.setUsage(drugsBean.getDirections());
            // share is true only when retail sale is 1 and the retail unit equals the current unit
            // name. This check must come before the unit name is replaced with the pack below,
            // because it compares against the old unit name.
            if (drugsBean.getRetailSale() == 1 && drugsBean.getRetailUnit() != null && drugsBean.getRetailUnit().equals(
                    drugsBean.getUnitName()))
            {
                drugsBean.setShare(true);
            } else
            {
                drugsBean.setShare(false);
            }
            drugsBean.setUnitName(drugsBean.getPack());
        }
        chineseDrugsAdapter.setNewData(openPrescriptionBean.getDrugList());
        etRemake.setText(openPrescriptionBean.getRemark());
        // A payShow of 1 means the prescription is visible to the patient; createOrder sends it
        // back as 1 or 0 from isVis.
        isVis = openPrescriptionBean.getPayShow() == 1;
        isvVisible.setContentText(isVis ? "可见" : "不可见");

        // The taboo label is overwritten only with a non-empty therapy; otherwise it keeps its
        // placeholder, which createOrder treats as "no taboo".
        if (openPrescriptionBean.getTherapy() != null && !TextUtils.isEmpty(openPrescriptionBean.getTherapy()))
        {
            btSelectTaboo.setContentText(openPrescriptionBean.getTherapy());
        }

        btSelectWay.setContentText(openPrescriptionBean.getDirections());

        initChineseDrugsDosage();
    }


    /**
     * 初始化药房信息并获取服务费
     */
    private void initClinic()
    {
        // initChineseClinic sets drugsPrice before the fee request, so the fee callback computes
        // totals with the new pharmacy's price. Without a clinicId no fee is requested and the
        // totals are left as they were.
        initChineseClinic();
        initChineseDrugsDosage();
        if (clinicId != null)
        {
            serverFeePresenter.getServerFeePresenter(clinicId, 0, patientBean == null ? "" : patientBean.getSuffererArchivesId());
        }

    }

    /**
     * 初始化金额
     */
    private void initTotalPrice()
    {

        // Recomputes every fee label from drugsPrice, commissionProportion and count.
        if (isDiagnosis)//问诊费
        {
            tvDiagnosisFee.setText("¥ " + NumUtils.replace(doctorInfo.getDiagnosis()));
            rlDiagnosisFee.setVisibility(View.VISIBLE);
        } else
        {
            rlDiagnosisFee.setVisibility(View.GONE);
        }

        // The int cast truncates the percentage before multiplying by count. Example: drugsPrice
        // 57.8, proportion 15 → 8.67 → 8, times 1 → serverFee 8.
        serverFee = (int) ((drugsPrice * commissionProportion / 100)) * count;

        tvPharmacyPriceHandle.setText(orderFromPrice + "元起订");

        tvMachFee.setText("¥  0 x 1");
        tvDrugsFee.setText("¥ " + NumUtils.replace(drugsPrice) + " x 1");

        // Continuing the example: 57.8 + 8 = 65.8, and with a consultation fee of 20 and a
        // non-zero drug price the total becomes 85.8.
        totalPrice = NumUtils.add(drugsPrice, serverFee);

        if (isDiagnosis)
        {

            if (drugsPrice != 0)//药价为0时问诊费显示0元,总价不计问诊费
            {
                totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
            } else
            {
                tvDiagnosisFee.setText("¥ 0");
            }

        }
        tvPriceTotal.setText("¥ " + NumUtils.round(totalPrice, 2));
        tvServerFeeValue.setText("¥ " + NumUtils.replace(serverFee));
        tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
    }


    /**
     * 服务费
     *
     * @param serverFeeModel
     */
    @Override
    public void serverFee(ServerFeeModel serverFeeModel)
    {
        // The coefficient is used as a percentage. It is zeroed without a patient archive when
        // getBoundDoctorStatus() is not -1, and with an archive when the patient's ifClinic is 1.
        // A zero proportion yields a zero server fee and hides both server-fee rows.
        commissionProportion = serverFeeModel.getZcyCoefficient();

        if (patientBean == null || patientBean.getSuffererArchivesId() == null)
        {
            if (getBoundDoctorStatus() != -1)
            {
                commissionProportion = 0;
            }

        } else
        {
            if (patientBean.getIfClinic() == 1)
            {
                commissionProportion = 0;
            }
        }

        // Must follow the proportion adjustments above, because it reads commissionProportion.
        initTotalPrice();

        if (commissionProportion == 0)
        {
            ivsServerFee.setVisibility(View.GONE);
            rlServer.setVisibility(View.GONE);
        } else
        {
            ivsServerFee.setVisibility(View.VISIBLE);
            rlServer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 点击事件
     *
     * @param view 控件
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            //选择药房
            case R.id.bt_select_pharmacy:
            case R.id.bt_select_pha:
                if (clinicModels == null)
                {
                    return;
                }
                // The dialog receives the current drug request so it can list pharmacies for these
                // drugs. A selection only updates clinicId and reloads; setClinicTisanesList then
                // marks the selection and recomputes prices.
                SelectPharmacyChineseDialog.newInstance(getSearchPharmacyRequest())
                        .setOnSetSelectListen(tisanesListBean ->
                        {
                            OpenPrescriptionChineseFragment.this.clinicId = tisanesListBean.getTisanesCenterId();
                            searchPharmacyPresenter.getClinicTisanesList(getSearchPharmacyRequest());
                        })
                        .show(getFragmentManager(), SelectPharmacyDialog.TAG);
                break;

            //增加药品
            case R.id.bt_add_chinese:
                // Adding drugs needs both a loaded pharmacy list and a chosen pharmacy, because
                // the editor receives both.
                if (clinicModels == null)
                {
                    return;
                }
                if (this.clinicId == null)
                {
                    showToast("请选择药房");
                    return;
                }
                editDrugs();
                break;

            //生成处方
            case R.id.bt_create:
                createOrder();
                break;
            //选择注意事项
            case R.id.bt_select_taboo:
                if (doctorAdviceBeans == null)
                {
                    return;
                }
                // The dialog works on advice group 0's child list, and the returned list replaces
                // it, so the selection flags carry over to the next opening; initBanUI then
                // rebuilds the label.
                SelectBanDialog.newInstance(doctorAdviceBeans.get(0).getChildList())
                        .selectOnBanListen(banBeanList ->
                        {
                            doctorAdviceBeans.get(0).setChildList(banBeanList);
                            initBanUI();
                        })
                        .show(getFragmentManager(), SelectBanDialog.TAG);
                break;
            //选择用药方式
            case R.id.bt_select_way:
                if (doctorAdviceBeans == null)
                {
                    return;
                }
                List<String> items1 = new ArrayList<>();
                for (DoctorAdviceListBean.TakeMedicineTimeBean dataBean : doctorAdviceBeans.get(2).getChildList())
                {
                    items1.add(dataBean.getBaseName());
                }
                SelectItemDialog.newInstance(items1)
                        .setOnSetItemChickListen(integer -> btSelectWay.setContentText(items1.get(integer)))
                        .show(getFragmentManager(), SelectItemDialog.TAG);
                break;
            //选择随访时间
            case R.id.isv_time:

                // The dialog returns "return,arrange" or a value without a comma. Example: "7,3"
                // gives returnTime "7" and arrangeTime "3". A value without a comma resets both to
                // "-1".
                FollowUpTimeDialog.newInstance(isvTime.getContentText())
                        .setOnFollowTimeListen(s ->
                        {
                            isvTime.setContentText(s);
                            if (s.contains(","))
                            {
                                arrangeTime = s.split(",")[1];
                                returnTime = s.split(",")[0];
                            } else
                            {
                                arrangeTime = "-1";
                                returnTime = "-1";
                            }
                        })
                        .show(getFragmentManager(), FollowUpTimeDialog.TAG);
                break;
            //选择是否可见
            case R.id.isv_visible:
                // The item order matters: index 1 is the visible choice, which is why integer == 1
                // sets isVis.
                List<String> items = new ArrayList<>();
                items.add("不可见");
                items.add("可见");
                SelectItemDialog.newInstance(items)
                        .setOnSetItemChickListen(integer ->
                        {
                            isVis = integer == 1;
                            isvVisible.setContentText(items.get(integer));
                        })
                        .show(getFragmentManager(), SelectItemDialog.TAG);
                break;
            //服务费详情
            case R.id.tv_server_fee:

                ServerTipsDialog.newInstance()
                        .show(getFragmentManager(), ServerTipsDialog.TAG);
                break;
            //服务费
            case R.id.ivs_server_fee:
                // Opens the manual server-fee dialog with the drug price times count. The entered
                // price replaces serverFee, and the total is recomputed with the same
                // consultation-fee rule as initTotalPrice. A later pharmacy reload runs the fee
                // callback again and overwrites this manual value with the percentage-based one.
                double drugPrice = drugsPrice * count;
                String clinicId = this.clinicId;
                String suffererArchivesId = patientBean == null ? "" : patientBean.getSuffererArchivesId();
                ServerFeeSettingDialog.newInstance(drugPrice, 1, clinicId, suffererArchivesId)
                        .setOnSetServerFeeListen(price ->
                        {
                            serverFee = price;
                            tvServerFeeValue.setText("¥ " + NumUtils.replace(serverFee));
                            tvServersFee.setText("¥ " + NumUtils.replace(serverFee));
                            totalPrice = NumUtils.add(NumUtils.mul(drugsPrice, count), serverFee);
                            if (isDiagnosis && drugsPrice != 0)
                            {
                                totalPrice = NumUtils.add(totalPrice, doctorInfo.getDiagnosis());
                            }
                            tvPriceTotal.setText("¥ " + NumUtils.round(totalPrice, 2));
                        }).show(getFragmentManager(), ServerFeeSettingDialog.TAG);
                break;

            // isShowDetail starts true, so the first tap collapses the fee detail.
            case R.id.tv_show_detail:
                isShowDetail = !isShowDetail;
                tvShowDetail.setSelected(isShowDetail);
                llFeeDetail.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
                tvShowDetail.setText(isShowDetail ? "收起明细" : "展开明细");
                break;
        }
    }

    /**
     * edit drugs
     */
    private void editDrugs()
    {
        // Passes the current drugs, the whole pharmacy list and the patient's archive id (when a
        // patient exists) to the editor. The result comes back in onActivityResult under
        // EDIT_PRESCRIPTION.
        Bundle bundle = new Bundle();
        bundle.putSerializable("drugs", (Serializable) chineseDrugsAdapter.getData());
        bundle.putSerializable("clinic", clinicModels);
        if (patientBean != null)
        {
            bundle.putString("suffererArchivesId", patientBean.getSuffererArchivesId());
        }
        skipActForResult(EditChineseDrugsActivity.class, bundle, JumpCodeConstants.EDIT_PRESCRIPTION);

    }

    private void createOrder()
    {
        // The pharmacy checks come first and reopen the editor instead of submitting. Example:
        // orderFromPrice 100 and drugsPrice 80 gives the toast and the editor.
        if (lackDrugsCount > 0)
        {
            showToast("此药房缺药");
            editDrugs();
            return;
        }
        if (orderFromPrice > drugsPrice)
        {
            showToast("未达到起订价格");
            editDrugs();
            return;
        }

        // The cast requires the host to be OpenPrescriptionActivity. If getPatientInfo returns
        // null, nothing is sent and no message is shown.
        commitOrderRequest = ((OpenPrescriptionActivity) getActivity()).getPatientInfo();

        if (commitOrderRequest != null)
        {
            commitOrderRequest.setReturnTime(returnTime);
            commitOrderRequest.setArrangeTime(arrangeTime);
            commitOrderRequest.setClinicId(UserManager.Companion.getDoctorVo().getClinicId());
            commitOrderRequest.setDoctorId(UserManager.Companion.getDoctorId());
            commitOrderRequest.setDoctorNo(UserManager.Companion.getDoctorNo());
            commitOrderRequest.setPayShow(isVis ? 1 : 0);

            // Sends the total and server fee from the last calculation, whether that came from the
            // fee callback or from the manual dialog.
            commitOrderRequest.setAppTotalMoney(String.valueOf(totalPrice));
            CommitOrderRequest.DiagnoseRecordVOBean vo = commitOrderRequest.getDiagnoseRecordVO();
            commitOrderRequest.setRatio(String.valueOf(serverFee));
            commitOrderRequest.setTisanesCenterId(clinicId);
            // Each failed check returns before any request goes out, and the loading dialog is
            // shown only after all checks pass.
            if (chineseDrugsAdapter.getData().size() == 0)
            {
                showToast("请选择药品");
                return;
            }
            if (clinicId == null)
            {
                showToast("请选择药房");
                return;
            }
            commitOrderRequest.setTisanesCenterId(clinicId);
            commitOrderRequest.setRatio(String.valueOf(serverFee));
            if (chineseDrugsAdapter.isNoComplete())
            {
                showToast("请完善用药信息");
                return;
            }
            for (DrugsBean bean : chineseDrugsAdapter.getData())
            {
                // Every drug needs a usage; the first drug without one stops submission.
                if (bean.getUsage() == null || TextUtils.isEmpty(bean.getUsage()))
                {
                    showToast("请选择用药方法");
                    return;
                }
            }
            String taboo = null;

            // "选填" is the placeholder set by initBanUI. Any other label text is sent as the taboo,
            // including the shortened form ending in "等" when more than three options are
            // selected.
            if (!btSelectTaboo.getContentText().equals("选填"))
            {
                taboo = btSelectTaboo.getContentText();
            }

            // All drugs go into one prescription entry tied to the selected pharmacy. Each drug
            // carries the shared remark, its own usage and the taboo.
            ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean> zcyDiagnosePrescriptionListBeanList = new ArrayList<>();

            ArrayList<CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean.PrescriptionDrugListBeanXX> drugListBeans = new ArrayList<>();

            CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean zcyDiagnosePrescriptionListBean = new CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean();

            zcyDiagnosePrescriptionListBean.setClinicId(clinicId);

            for (DrugsBean drugsBean : chineseDrugsAdapter.getData())
            {
                CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean.PrescriptionDrugListBeanXX listBeanXX = new CommitOrderRequest.DiagnoseRecordVOBean.ZcyDiagnosePrescriptionListBean.PrescriptionDrugListBeanXX(
                        drugsBean, etRemake.getText().toString().trim(), drugsBean.getUsage(), taboo);

                // Shared (retail) drugs are counted in the retail unit and the others in the unit
                // name; the dosage unit comes from the chosen preparation.
                listBeanXX.setCountUnit(drugsBean.isShare() ? drugsBean.getRetailUnit() : drugsBean.getUnitName());
                listBeanXX.setDosageUnit(drugsBean.getPreparation());

                drugListBeans.add(listBeanXX);
            }

            zcyDiagnosePrescriptionListBean.setPrescriptionDrugList(drugListBeans);
            zcyDiagnosePrescriptionListBeanList.add(zcyDiagnosePrescriptionListBean);

            vo.setZcyDiagnosePrescriptionList(zcyDiagnosePrescriptionListBeanList);

            commitOrderRequest.setDiagnoseRecordVO(vo);

            showLoadingDialog();

            // The loading dialog is hidden in onRequestCompleted.
            commitPrescriptionPresenter.commitEditPrescription(commitOrderRequest);
        }

    }

    @Override
    public void onRequestCompleted()
    {
        super.onRequestCompleted();
        // Closes the loading dialog that createOrder opened before committing.
        hideLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // EDIT_PRESCRIPTION is the request code used by editDrugs, and SELECT_CHINESE_DRUGS is
        // the editor's result code. The returned extras replace both the drug list and the
        // selected pharmacy id. The pharmacy list is then reloaded, which recomputes prices and
        // lack counts.
        if (requestCode == JumpCodeConstants.EDIT_PRESCRIPTION && resultCode == JumpCodeConstants.SELECT_CHINESE_DRUGS)
        {
            // When both codes match, the editor's result is expected to carry the drugs and
            // clinicId extras; the returned list becomes the adapter's data directly.
            List<DrugsBean> list = (List<DrugsBean>) data.getExtras().getSerializable("drugs");

            chineseDrugsAdapter.setNewData(list);

            clinicId = data.getExtras().getString("clinicId");
            searchPharmacyPresenter.getClinicTisanesList(getSearchPharmacyRequest());
        }
    }

    @Override
    public void onError(@NotNull HttpCode code, @org.jetbrains.annotations.Nullable String title,
            @org.jetbrains.annotations.Nullable String message)
    {
        // Only the message is shown; the code and title are ignored.
        showToast(message);
    }

    @Override
    public void commitResultPForNoPatient(EditPrescriptionRequest requestBean)
    {

    }

    /**
     * 初始化中药信息显示
     */
    private void initChineseDrugsDosage()
    {
        // Shows the number of drugs in the adapter inside an HTML font tag, rendered by
        // Html.fromHtml; it is refreshed from initDataUI and initClinic.
        tvChineseDose.setText(Html.fromHtml("共<font color='#C96269'>" + chineseDrugsAdapter.getData().size() + "</font>种"));
    }

    /**
     * 添加禁忌控件初始化
     */
    private void initBanUI()
    {
        // Rebuilds the label from the selected options in advice group 0. One to three names are
        // joined in full; more than three show the first three followed by "等"; none restores the
        // "选填" placeholder. Example: five selected → the first three names plus "等".
        strBan.clear();
        for (DoctorAdviceListBean.TakeMedicineTimeBean bean : doctorAdviceBeans.get(0).getChildList())
        {
            if (bean.isSelect())
            {
                strBan.add(bean.getBaseName());
            }
        }
        if (strBan.size() > 0 && strBan.size() <= 3)
        {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan));
        } else if (strBan.size() > 3)
        {
            btSelectTaboo.setContentText(StringUtils.listToStr(strBan.subList(0, 3)) + "等");
        } else
        {
            btSelectTaboo.clearContentText("选填");
        }
    }

    /**
     * 设置已有处方数据
     *
     * @param openPrescriptionBean 处方数据
     */
    public void setPrescriptionData(OpenPrescriptionBean openPrescriptionBean)
    {
        // Must be called before init for initDataUI to run. The preset clinicId makes the first
        // pharmacy load select this pharmacy instead of the first one.
        this.openPrescriptionBean = openPrescriptionBean;
        clinicId = openPrescriptionBean.getClinicId();
    }

    @Override
    public void setPlasterInfo(PlasterInfo model)
    {

    }

    private void initEditListen()
    {
    }


}
