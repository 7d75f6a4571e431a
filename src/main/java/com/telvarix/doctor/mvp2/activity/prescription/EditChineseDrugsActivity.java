/*
 * Edits the herbal-decoction drug list for a prescription against one decoction center, then
 * returns the edited list to the caller. The drugs and clinics arrive as intent extras, and the
 * drugs are shown in an editable list. A debounced search field can add more drugs. Each edit
 * calls verificationChineseDrugs, which asks the pharmacy presenter for the center list. Its
 * callback setClinicTisanesList copies names, ids and prices into the drugs by position and then
 * asks the verification presenter for stock, whose callback verificationDrugs copies stock and
 * retail fields by position. Commit is blocked while any drug is flagged or the price is below the
 * center's minimum order.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.EditChineseDrugsAdapter;
import com.telvarix.doctor.adapter.prescription.SearchPrescriptionAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.ChangeNumDialog;
import com.telvarix.doctor.mvp2.dialog.ChineseDrugsTipsDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyChineseDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchDrugsPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.VerificationChineseDrugsPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsView;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.mvp2.view.clinic.VerificationChineseDrugsView;
import com.telvarix.doctor.mvp2.view.mine.AddDoctorPrescriptionView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.keyBord.KeyboardTouchListener;
import com.telvarix.zfy_common.widget.view.keyBord.KeyboardUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 汤药处方页
 */
@CreatePresenter(presenter = {SearchDrugsPresenter.class,
        VerificationChineseDrugsPresenter.class,
        SearchPharmacyPresenter.class})
public class EditChineseDrugsActivity extends BaseMvpActivity implements AddDoctorPrescriptionView, SearchDrugsView, VerificationChineseDrugsView, SearchPharmancyView {
    // Captured in onSubscribe so onDestroy can dispose the debounced search subscription.
    private Disposable searchDisposable;

    @BindView(R.id.nvs)
    NestedScrollView nvs;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    // Written by the global layout listener: true when the visible frame's bottom sits more than a
    // fifth of the screen height above the screen bottom.
    private boolean mIsKeyboardActive;
    // When the custom keyboard is showing, the first back press hides every keyboard and returns
    // false without calling super, so the activity stays open. Repeated presses and other keys
    // pass through.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (keyboardUtil.isShow) {
                keyboardUtil.hideSystemKeyBoard();
                keyboardUtil.hideAllKeyBoard();
                keyboardUtil.hideKeyboardLayout();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Runs on every layout pass of llContent and compares the visible window frame with the full
    // display height to detect a soft keyboard.
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        int mScreenHeight = 0;//屏幕高度
        Rect mRect = new Rect();

        /**
         * The height is read once and cached; 0 means not yet measured.
         */
        private int getScreenHeight() {
            if (mScreenHeight > 0) {
                return mScreenHeight;
            }
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // noinspection deprecation
            mScreenHeight = wm.getDefaultDisplay().getHeight();
            return (mScreenHeight);
        }

        @Override
        public void onGlobalLayout() {
            // Example: screen 1920, threshold 384; a visible bottom of 1100 gives 820 > 384, so
            // the keyboard counts as active.
            llSearch.getWindowVisibleDisplayFrame(mRect);
            int screenHeight = getScreenHeight();
            int keyHeight = screenHeight / 5;
            //键盘弹出位置的屏幕高度
            mIsKeyboardActive = Math.abs(screenHeight - mRect.bottom) > keyHeight;
        }
    }

    /**
     * 加载键盘工具类
     */
    private void initMoveKeyBoard() {
        // The touch listener opens the custom keyboard on the search field unless isSystem is
        // true; showKeyBoardLayout later uses the same 6 and -1 arguments.
        keyboardUtil = new KeyboardUtil(this, llContent, nvs);
        keyboardTouchListener = new KeyboardTouchListener(mContext, keyboardUtil, 6, -1, isSystem);
        actKeyBoardEt.setOnTouchListener(keyboardTouchListener);
    }

    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    private EditChineseDrugsAdapter drugEditAdapter;
    private List<ClinicModel> clinics;
    private EditText currentSearchEditText;
    private boolean isSystem;
    private int type = 1; /*type：1：中药  2：中成药*/
    private KeyboardUtil keyboardUtil;
    private KeyboardTouchListener keyboardTouchListener;
    private List<DrugsBean> drugsBeans;
    private String suffererArchivesId;
    // Reset and refilled by getOrderFromPrice for each center response; 0 means no minimum.
    private double orderFromPrice = 0;//起订价格
    // Taken from the selected center's singleReturnMap on each response and compared with
    // orderFromPrice in commitDrugs.
    private double drugsPrice = 0;//药品价格
    // Stays empty until initClinic or the pharmacy dialog sets it; it is sent with every search
    // and verification request.
    private String clinicId = "";//汤药诊所ID

    @SuppressLint("WrongConstant")
    @Override
    public void init(Bundle savedInstanceState) {
        initMoveKeyBoard();
        // Both extras must be present, and "clinic" must be non-empty because get(0) is called.
        // Marking the first clinic selected lets initClinic read its selected center.
        drugsBeans = (List<DrugsBean>) getIntent().getExtras().getSerializable("drugs");
        clinics = (List<ClinicModel>) getIntent().getExtras().getSerializable("clinic");
        clinics.get(0).setSelect(true);
        if (getIntent().getExtras().containsKey("suffererArchivesId")) {
            suffererArchivesId = getIntent().getStringExtra("suffererArchivesId");
        }
        //注册监听
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        drugEditAdapter = new EditChineseDrugsAdapter(mContext);
        rvDrugs.setAdapter(drugEditAdapter);
        // The adapter works on these DrugsBean objects; later steps change them in place and
        // notify.
        drugEditAdapter.setNewData(drugsBeans);
        setTitleAndBar("请选择药房");

        rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        searchPrescriptionAdapter = new SearchPrescriptionAdapter(true);
        rvSearchResult.setAdapter(searchPrescriptionAdapter);
        llReplace.setVisibility(View.GONE);
        initBtn();
        // initClinic must run before verificationChineseDrugs below, because the request carries
        // clinicId.
        initClinic();
        llTips.setVisibility(View.GONE);
        // Tapping the empty-result view opens FeedbackDrugsActivity with type 1.
        View viewNoData = getLayoutInflater().inflate(R.layout.item_search_no_data, rvSearchResult, false);
        searchPrescriptionAdapter.setEmptyView(viewNoData);
        viewNoData.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            skipAct(FeedbackDrugsActivity.class, bundle);
        });

        // Starts the first center and stock round trip for the initial drug list.
        verificationChineseDrugs();
    }

    private void initBtn() {
        btImport.setTextColor(Color.parseColor("#BBBBBB"));
        btSave.setTextColor(Color.parseColor("#BBBBBB"));
    }

    /*删除换成*/
    @BindView(R.id.bt_change)
    TextView btChange;
    @BindView(R.id.bt_del)
    TextView btDel;
    @BindView(R.id.bt_import)
    TextView btImport;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.bt_change_input)
    TextView btChangeInput;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.ll_replace)
    LinearLayout llReplace;
    @BindView(R.id.rv_lack_result)
    RecyclerView rvLackResult;
    private SearchPrescriptionAdapter searchPrescriptionAdapter;

    /*缺药结果*/
    @BindView(R.id.tv_lack_drugs_name)
    TextView tvLackDrugsName;
    @BindView(R.id.tv_lack_drugs_status)
    TextView tvLackDrugsStatus;
    @BindView(R.id.tv_lack_back)
    TextView tvLackBack;

    /*验方*/
    @BindView(R.id.tv_sku_status)
    TextView tvSkuStatus;

    // Starts the refresh chain: the response lands in setClinicTisanesList, which triggers stock
    // verification, which lands in verificationDrugs.
    private void verificationChineseDrugs() {
        searchPharmacyPresenter.getClinicTisanesList(getSearchPharmacyRequest());
    }

    /*请求间诊所列表参数*/
    private SearchPharmacyRequest getSearchPharmacyRequest() {
        // One DrugListBean per adapter drug, in adapter order; the callbacks match response
        // entries back to drugs by that same index.
        SearchPharmacyRequest searchPharmacyRequest = new SearchPharmacyRequest();
        List<SearchPharmacyRequest.DrugListBean> singleReturnMapBeanList = new ArrayList<>();
        for (DrugsBean dosesListBean : drugEditAdapter.getData()) {
            SearchPharmacyRequest.DrugListBean drugListBean = new SearchPharmacyRequest.DrugListBean(dosesListBean);
            // The share choice made in the unit dialog is sent as 1 or 0.
            drugListBean.setShare(dosesListBean.isShare() ? 1 : 0);
            singleReturnMapBeanList.add(drugListBean);
        }
        searchPharmacyRequest.setDrugList(singleReturnMapBeanList);
        searchPharmacyRequest.setTisanesCenterId(clinicId);
        searchPharmacyRequest.setType(2);/*1：中成药   2：汤药	*/
        if (suffererArchivesId != null) {
            searchPharmacyRequest.setSuffererArchivesId(suffererArchivesId);
        }
        return searchPharmacyRequest;
    }

    @Override
    public void initListen() {
        drugEditAdapter.setOnSearchDrugs(new EditChineseDrugsAdapter.OnSearchDrugsListen() {
            // Only remembers the row's EditText, so hideKeyboard has a window token to use.
            @Override
            public void searchDrugs(String keyWord, EditText editText) {
                currentSearchEditText = editText;
            }

            // Quantity changes and other row changes both re-run the full price and stock refresh.
            @Override
            public void inputNum(int num) {
                verificationChineseDrugs();
            }

            @Override
            public void change() {
                verificationChineseDrugs();
            }
        });
        searchPrescriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A result whose isEnough is false is rejected with a toast. Otherwise it is merged
            // into the list, the result panel is hidden and the field is cleared.
            if (!searchPrescriptionAdapter.getItem(position).isEnough()) {
                showToast("此药房缺药");
                return;
            }
            addDrugs(searchPrescriptionAdapter.getItem(position));
            llSearch.setVisibility(View.GONE);
            actKeyBoardEt.setText("");
        });
        ivCloseTips.setOnClickListener(view -> llTips.setVisibility(View.GONE));
        // Only the text left after a 500 ms pause is searched. observeOn brings the result back to
        // the main thread, because debounce emits on RxJava's computation scheduler.
        RxTextView.textChangeEvents(actKeyBoardEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (!TextUtils.isEmpty(actKeyBoardEt.getText().toString().trim())) {
                            // Searches the trimmed text with type 1 against the current center.
                            searchDrugsPresenter.searchDrugs(actKeyBoardEt.getText().toString().trim(), clinicId, 1, suffererArchivesId);
                        } else {
                            // Blank text, including the clear after picking a result, empties the
                            // results and hides the panel.
                            searchPrescriptionAdapter.getData().clear();
                            searchPrescriptionAdapter.notifyDataSetChanged();
                            llSearch.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Flips between the system IME and the custom keyboard. The button label then names the
        // other mode, the one a second tap would switch to.
        btChangeInput.setOnClickListener(view -> {
            isSystem = !isSystem;
            keyboardTouchListener.setSystem(isSystem);
            if (isSystem) {
                keyboardUtil.hideKeyboardLayout();
                actKeyBoardEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(actKeyBoardEt, 1);
            } else {
                keyboardUtil.showKeyBoardLayout(actKeyBoardEt, 6, -1);
            }
            btChangeInput.setText(isSystem ? "简拼输入法" : "系统输入法");
        });
        // Only drugs with retailSale 1 open the unit picker. Index 0 is the unit name and index 1
        // the retail unit; picking index 1 sets share true, and the list is re-verified.
        drugEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArrayList<String> selects = new ArrayList<>();
            DrugsBean dosesListBean = drugEditAdapter.getItem(position);
            if (dosesListBean.getRetailSale() == 1) {
                selects.add(dosesListBean.getUnitName());
                selects.add(dosesListBean.getRetailUnit());
                SelectItemDialog.newInstance(selects).setOnSetItemChickListen(items -> {
                    drugEditAdapter.getItem(position).setShare(items == 1);
                    drugEditAdapter.notifyItemChanged(position);
                    verificationChineseDrugs();
                }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
            }
        });
    }

    private void initClinic() {
        // For each selected clinic, the last selected center wins for the title and clinicId; with
        // none selected, clinicId stays empty.
        for (ClinicModel clinicModel : clinics) {
            if (clinicModel.isSelect()) {
                for (ClinicModel.TisanesListBean tisanesListBean : clinicModel.getTisanesList()) {
                    if (tisanesListBean.isSelect()) {
                        tvTitle.setText(tisanesListBean.getTisanesCenterName());
                        clinicId = tisanesListBean.getTisanesCenterId();
                    }
                }
            }
        }
    }

    /*添加药*/
    private void addDrugs(DrugsBean dosesListBean) {
        // Drugs are merged by drugId. An existing entry gains 1 dosage, so adding the same drug
        // twice gives dosage 2; a new one starts at 1 and is appended. Entries with a null drugId
        // never match.
        boolean isContain = false;
        for (DrugsBean drugsBean : drugEditAdapter.getData()) {
            /*先判断是否存在*/
            if (drugsBean.getDrugId() != null) {
                if (drugsBean.getDrugId().equals(dosesListBean.getDrugId())) {
                    drugsBean.setDosage(drugsBean.getDosage() + 1);
                    isContain = true;
                    break;
                }
            }
        }
        if (!isContain) {
            dosesListBean.setDosage(1);
            drugEditAdapter.addData(dosesListBean);
            if (currentSearchEditText != null) {
                hideKeyboard();
            }
            // Both branches clear the search results before the refresh below.
            searchPrescriptionAdapter.getData().clear();
            searchPrescriptionAdapter.notifyDataSetChanged();
        } else {
            drugEditAdapter.notifyDataSetChanged();
            if (currentSearchEditText != null) {
                hideKeyboard();
            }
            searchPrescriptionAdapter.getData().clear();
            searchPrescriptionAdapter.notifyDataSetChanged();
        }
        verificationChineseDrugs();
    }

    private void changDrugs(ClinicModel.TisanesListBean tisanesListBean) {
        // Builds the summary as HTML with highlighted numbers. Example: 3 drugs, price 45.5,
        // minimum 100.0 gives "共 3 种药品 共计 45.5 元 起订价格100.0 元"; with a minimum of 0 the last part
        // is left out.
        drugsPrice = tisanesListBean.getSingleReturnMap().getDrugPrice();

        String text = "共 <font color='#C96269'>" + drugEditAdapter.getData().size() + "</font> 种药品" +
                "    共计 <font color='#C96269'>" + drugsPrice + "</font> 元";

        if (orderFromPrice > 0) {
            text += "  起订价格<font color='#C96269'>" + orderFromPrice + "</font> 元";
        }
        tvSkuStatus.setText(Html.fromHtml(text));
    }

    @OnClick({R.id.tv_sure, R.id.bt_change, R.id.bt_del, R.id.tv_title})
    public void onViewClicked(View view) {
        // The system keyboard is hidden first for every handled click.
        if (currentSearchEditText != null) {
            hideKeyboard();
        }
        switch (view.getId()) {
            case R.id.tv_sure:/*提交*/
                commitDrugs();
                break;
            case R.id.bt_change:/*换成*/
                // The current total dosage is passed to ChangeNumDialog. On confirm, each dosage
                // is multiplied by num, so 10 and 15 with num 2 become 20 and 30, and the list is
                // re-verified.
                double allDosage = 0;
                for (DrugsBean bean : drugEditAdapter.getData()) {
                    allDosage += bean.getDosage();
                }
                ChangeNumDialog.newInstance(allDosage, true).setOnMultipleChangeListen(num -> {
                    for (DrugsBean bean : drugEditAdapter.getData()) {
                        bean.setDosage(bean.getDosage() * num);
                    }
                    drugEditAdapter.notifyDataSetChanged();
                    verificationChineseDrugs();
                }).show(getSupportFragmentManager(), ChangeNumDialog.TAG);
                break;
            case R.id.bt_del:/*全部删除*/
                // Clears the list, then refreshes with an empty drug list.
                drugEditAdapter.getData().clear();
                drugEditAdapter.notifyDataSetChanged();
                verificationChineseDrugs();
                break;
            case R.id.tv_title:
                selectPharmacy();
                break;
            default:
                break;
        }
    }

    /*切换药房*/
    private void selectPharmacy() {
        // The dialog gets the current request. Only clinicId changes here; the title and prices
        // update when the refresh response arrives.
        SelectPharmacyChineseDialog.newInstance(getSearchPharmacyRequest()).setOnSetSelectListen(request -> {
            clinicId = request.getTisanesCenterId();
            verificationChineseDrugs();
        }).show(getSupportFragmentManager(), SelectPharmacyDialog.TAG);
    }


    /*提交处方*/
    private void commitDrugs() {
        /*判断是否有缺货*/
        ArrayList<DrugsBean> drugs = new ArrayList<>();
        // Uses the same test as verificationDrugs: any drug whose ifLackRepertory is not 1 blocks
        // commit and opens the tips dialog. Option 1 there opens pharmacy selection.
        for (DrugsBean bean : drugEditAdapter.getData()) {
            if (bean.getIfLackRepertory() != 1)
                drugs.add(bean);
        }
        if (drugs.size() > 0) {
            ChineseDrugsTipsDialog.newInstance(drugs).setOnDoseTopsListen(option -> {
                if (option == 1) {/*切换药房*/
                    selectPharmacy();
                }
            }).show(getSupportFragmentManager(), ChineseDrugsTipsDialog.TAG);
            return;
        }
        /*判断是否太起订价格*/
        if (drugsPrice < orderFromPrice) {
            showToast("未达到起订价格");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<DrugsBean> drugsBeanList = new ArrayList<>();
        // Drugs with zero or negative dosage are left out of the returned list.
        for (DrugsBean bean : drugEditAdapter.getData()) {
            if (bean.getDosage() > 0) {
                drugsBeanList.add(bean);
            }
        }
        bundle.putSerializable("drugs", (Serializable) drugsBeanList);
        bundle.putString("clinicId", clinicId);
        intent.putExtras(bundle);
        // The caller reads "drugs" and "clinicId" under result code SELECT_CHINESE_DRUGS.
        setResult(JumpCodeConstants.SELECT_CHINESE_DRUGS, intent);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_drugs;
    }

    /*创建presenter*/
    @PresenterVariable
    SearchDrugsPresenter searchDrugsPresenter;
    @BindView(R.id.act_key_board_et)
    EditText actKeyBoardEt;
    /*标题栏*/
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @PresenterVariable
    VerificationChineseDrugsPresenter verificationDrugsPresenter;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;


    // Shows a toast saying the save succeeded.
    @Override
    public void addPrescriptionSuccess() {
        showToast("保存成功");
    }

    // A search response shows the result panel and replaces its items.
    @Override
    public void setDrugList(List<DrugsBean> mList) {
        llSearch.setVisibility(View.VISIBLE);
        searchPrescriptionAdapter.setNewData(mList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views marked @BindView are bound after super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    // Marks the first clinic selected and selects its center whose id equals clinicId. For that
    // center, fields are copied by index from its singleReturnMap drug list into the adapter
    // drugs. The response list must be in request order and no shorter than the adapter list. The
    // list is then stored, and stock verification starts.
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> clinics, int lastClinicId) {
        clinics.get(0).setSelect(true);
        for (ClinicModel.TisanesListBean tisanesListBean : clinics.get(0).getTisanesList()) {
            // getTisanesCenterId must be non-null. With clinicId empty, no center matches, so
            // nothing is copied and the title and prices keep their old values.
            tisanesListBean.setSelect(tisanesListBean.getTisanesCenterId().equals(clinicId));
            if (tisanesListBean.isSelect()) {
                tvTitle.setText(tisanesListBean.getTisanesCenterName());
                for (int i = 0; i < drugEditAdapter.getData().size(); i++) {
                    DrugsBean drugsBean = drugEditAdapter.getData().get(i);
                    drugsBean.setDrugName(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getDrugName());
                    drugsBean.setClinicId(tisanesListBean.getTisanesCenterId());
                    drugsBean.setBuyingPrice(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getBuyingPrice());
                    drugsBean.setDrugId(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getDrugId());
                    drugsBean.setUnitName(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getUnitName());
                }
                // The minimum price must be set before changDrugs, because the summary reads it.
                getOrderFromPrice(tisanesListBean);
                drugEditAdapter.notifyDataSetChanged();
                changDrugs(tisanesListBean);
            }
        }
        this.clinics = clinics;
        verificationDrugsPresenter.verificationChineseDrugs(drugEditAdapter.getData(), this.clinicId, suffererArchivesId);
    }

    // Resets the minimum to 0 and takes startSum from the handle entry with id "61"; if several
    // match, the last one wins.
    private void getOrderFromPrice(ClinicModel.TisanesListBean tisanesListBean) {
        orderFromPrice = 0;
        for (ClinicModel.TisanesListBean.DoHandleListBean doHandleListBean : tisanesListBean.getDoHandleList()) {/*61：起订金额 ，startSum	*/
            if (doHandleListBean.getHandleId().equals("61")) {
                orderFromPrice = doHandleListBean.getStartSum();
            }
        }
    }

    // Copies stock and retail fields by index from mArray, which must have at least as many
    // entries as the adapter. The tips banner shows when any drug's ifLackRepertory is not 1.
    @Override
    public void verificationDrugs(List<DrugsBean> mArray) {
        for (int i = 0; i < drugEditAdapter.getData().size(); i++) {
            DrugsBean drugsBean = drugEditAdapter.getData().get(i);
            DrugsBean drugsBean1 = mArray.get(i);
            drugsBean.setIfLackRepertory(drugsBean1.getIfLackRepertory());
            drugsBean.setRetailSale(drugsBean1.getRetailSale());
            drugsBean.setRetailPrice(drugsBean1.getRetailPrice());
            drugsBean.setRetailUnit(drugsBean1.getRetailUnit());
        }
        drugEditAdapter.notifyDataSetChanged();
        boolean isLack = false;
        for (DrugsBean drugsBean : drugEditAdapter.getData()) {
            if (drugsBean.getIfLackRepertory() != 1) {
                isLack = true;
                break;
            }
        }
        llTips.setVisibility(isLack ? View.VISIBLE : View.GONE);
    }


    /**
     * 隐藏系统输入法
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(currentSearchEditText.getApplicationWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Disposes the debounced text subscription before the activity is torn down.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
