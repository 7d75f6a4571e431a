/*
 * Lets a doctor edit the herb list of a prescription against a decoction center and return it to
 * the caller. Drugs and clinic choices arrive as intent extras. Loading the screen, confirming it
 * and changing the pharmacy all run one chain: jumpEditPre asks SearchPharmacyPresenter for the
 * centers, setClinicTisanesList rewrites each drug's name, id, unit and price from the selected
 * center by position, and VerificationDrugsPresenter then checks the list. verificationDrugs
 * either warns through DrugsTipsDialog or, when isJump was set by the confirm button, hands off to
 * jumpEditPre2, which returns the list and finishes. clinicType and clinicId, set by initClinic,
 * choose the search overload and the center, and changDrugs redraws the count, weight and price
 * line after each edit. Searches come from the adapter's own edit boxes and from a debounced
 * custom-keyboard field, and a layout listener hides the custom keyboard when the system one
 * shows.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.EditDrugsAdapter;
import com.telvarix.doctor.adapter.prescription.SearchPrescriptionAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.data.DoctorBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.patient.VerDrugsModel;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.ChangeNumDialog;
import com.telvarix.doctor.mvp2.dialog.DoseTipsDialog;
import com.telvarix.doctor.mvp2.dialog.DrugsTipsDialog;
import com.telvarix.doctor.mvp2.dialog.InputDrugsWayDialog;
import com.telvarix.doctor.mvp2.dialog.ReplaceDrugsDialog;
import com.telvarix.doctor.mvp2.dialog.SelectGridItemDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyV2Dialog;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDrugsDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchDrugsV2Presenter;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.presenter.clinic.VerificationDrugsPresenter;
import com.telvarix.doctor.mvp2.presenter.mine.AddDoctorPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.user.DoctorCodePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsV2View;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.mvp2.view.clinic.VerificationDrugsView;
import com.telvarix.doctor.mvp2.view.mine.AddDoctorPrescriptionView;
import com.telvarix.doctor.mvp2.view.user.DoctorCodeView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.keyBord.KeyboardTouchListener;
import com.telvarix.zfy_common.widget.view.keyBord.KeyboardUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view for all five listed presenters and as the shared click action for the six views
 * registered in initListen.
 */
@CreatePresenter(
        presenter = {AddDoctorPrescriptionPresenter.class, SearchDrugsV2Presenter.class, VerificationDrugsPresenter.class, DoctorCodePresenter.class, SearchPharmacyPresenter.class}
)
public class EditDrugsActivity extends BaseMvpActivity implements AddDoctorPrescriptionView, SearchDrugsV2View,
        VerificationDrugsView, DoctorCodeView, SearchPharmancyView, ViewClickUtils.Action1<View> {
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.nvs)
    NestedScrollView nvs;
    @BindView(R.id.bt_change_input)
    TextView btChangeInput;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.bt_change)
    TextView btChange;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.act_key_board_et)
    EditText actKeyBoardEt;
    // Edit box from the drug adapter that last asked for a search; hideKeyboard reads its window
    // token, so callers check it for null first.
    EditText currentSearchEditText;
    @BindView(R.id.bt_del)
    TextView btDel;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    @BindView(R.id.rv_lack_result)
    RecyclerView rvLackResult;
    @BindView(R.id.tv_lack_drugs_name)
    TextView tvLackDrugsName;
    @BindView(R.id.tv_lack_back)
    TextView tvLackBack;
    @BindView(R.id.ll_replace)
    LinearLayout llReplace;
    @BindView(R.id.bt_import)
    TextView btImport;
    private KeyboardUtil keyboardUtil;
    private KeyboardTouchListener keyboardTouchListener;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    @BindView(R.id.tv_sku_status)
    TextView tvSkuStatus;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    EditDrugsAdapter drugEditAdapter;
    SearchPrescriptionAdapter searchPrescriptionAdapter;
    private SearchPrescriptionAdapter searchPrescriptionAdapterReplace;
    // Patient archive id, read from the extras only when present; otherwise it stays null and is
    // passed as it is to search and verification.
    String suffererArchivesId;
    // Id of the decoction center in use, set by initClinic and sent with every search,
    // verification and pharmacy request; setClinicTisanesList uses it to find which center to
    // select.
    String clinicId = "";
    // Handle type of the selected clinic; the value "2" switches searches to the overload that
    // also sends the type, and bt_import passes it on.
    String clinicType;
    // True while the system keyboard, not the custom one, feeds actKeyBoardEt; btChangeInput flips
    // it and pushes it to keyboardTouchListener.
    private boolean isSystem;
    // Set only by tv_sure and cleared by selectPharmacy and by a confirmed import; when
    // verification passes, or the doctor signs, it decides whether jumpEditPre2 returns the list
    // and closes the screen.
    private boolean isJump;
    // Set once the doctor accepts the error-type-2 warnings in DrugsTipsDialog; after that
    // verificationDrugs no longer stops on those drugs.
    private boolean isSign;
    private List<ClinicModel> clinics;
    private boolean mIsKeyboardActive;
    private DrugsTipsDialog drugsTipsDialog;
    private int type;
    // Prescription template handed back by SelectPrescriptionActivity; jumpEditPre2 returns it to
    // the caller only when one was imported.
    private CommonlyUsedBean commonlyUsedBean;
    // Decoction choices shown by SelectGridItemDialog and filled by setDoctorCode; its last entry
    // is the free-text option.
    private ArrayList<String> userType = new ArrayList<>();
    // Number of doses, from the "count" extra (1 when absent), passed to SelectPharmacyV2Dialog.
    private int count;
    // Handle id from the extras, passed unchanged to SelectPharmacyV2Dialog.
    private String handleId;
    // Subscription to the debounced search field, disposed in onDestroy.
    private Disposable searchDisposable;
    @PresenterVariable
    DoctorCodePresenter doctorCodePresenter;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;
    @PresenterVariable
    SearchDrugsV2Presenter searchDrugsPresenter;
    @PresenterVariable
    VerificationDrugsPresenter verificationDrugsPresenter;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_lack_drugs_status)
    TextView tvLackDrugsStatus;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_drugs;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("");
        // Watches layout changes on the content view so the custom keyboard hides itself when the
        // system keyboard opens.
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardOnGlobalChangeListener());
        // Loads the decoction methods for the grid dialog; the reply in setDoctorCode fills
        // userType.
        doctorCodePresenter.getUserInfo("ZFCLOUD_DRUG_DECOCTION");
        rvDrugs.setLayoutManager(new GridLayoutManager(mContext, 2));
        drugEditAdapter = new EditDrugsAdapter(mContext);
        rvDrugs.setAdapter(drugEditAdapter);
        // The caller must put a serializable drug list under "drugs" and a clinic list under
        // "clinic"; both are cast without checks.
        List<DrugsBean> data = (List<DrugsBean>) getIntent().getExtras().getSerializable("drugs");
        handleId = getIntent().getStringExtra("handleId");
        count = getIntent().getIntExtra("count", 1);
        clinics = (List<ClinicModel>) getIntent().getExtras().getSerializable("clinic");
        // Runs before the first request so that clinicType, clinicId and the title come from the
        // selected clinic.
        initClinic();
        drugEditAdapter.setNewData(data);
        // Search results and replacement results both scroll sideways in a single row.
        rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        searchPrescriptionAdapter = new SearchPrescriptionAdapter();
        rvSearchResult.setAdapter(searchPrescriptionAdapter);
        searchPrescriptionAdapterReplace = new SearchPrescriptionAdapter();
        rvLackResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvLackResult.setAdapter(searchPrescriptionAdapterReplace);
        // The search panel stays hidden until setDrugList brings results.
        llSearch.setVisibility(View.GONE);
        View view = getLayoutInflater().inflate(R.layout.item_search_no_data, rvSearchResult, false);
        // Shown by the adapter in place of rows when a search returns nothing.
        searchPrescriptionAdapter.setEmptyView(view);
        initMoveKeyBoard();
        if (getIntent().getExtras().containsKey("suffererArchivesId")) {
            suffererArchivesId = getIntent().getStringExtra("suffererArchivesId");
        }
        // Starts the center lookup and verification with isJump still false, so problems are only
        // shown and the screen stays open.
        checkLackDrugs();

    }

    // Uses the first selected clinic only. Each center in its list sets the title and clinicId in
    // turn until a selected one is met, so with centers A, B (selected) and C the title and id are
    // B's; when none is selected they end as C's and the clinic itself is unselected.
    private void initClinic() {
        for (ClinicModel clinic : clinics) {
            if (clinic.isSelect()) {
                clinicType = clinic.getHandleType();
                boolean isS = false;
                List<ClinicModel.TisanesListBean> tisanesList = clinic.getTisanesList();
                for (ClinicModel.TisanesListBean tisanesListBean : tisanesList) {
                    tvTitle.setText(tisanesListBean.getTisanesCenterName());
                    clinicId = tisanesListBean.getTisanesCenterId();
                    if (tisanesListBean.isSelect()) {
                        isS = true;
                        break;
                    }
                }
                clinic.setSelect(isS);

                break;
            }
        }
    }

    // Recomputes the summary from every row: the count, the total weight as the sum of dosages,
    // and the single-dose price as the sum of dosage times buying price; e.g. 10 g at 0.5 and 6 g
    // at 1.2 give 16 g and 12.2. Callers run it after any change to dosage, price or row count.
    final void changDrugs() {
        double sumDose = 0;
        double sumPrice = 0;
        for (DrugsBean drugsBean : drugEditAdapter.getData()) {
            sumDose = NumUtils.add(sumDose, drugsBean.getDosage());
            sumPrice = NumUtils.add(sumPrice, NumUtils.mul(drugsBean.getDosage(), drugsBean.getBuyingPrice()));
        }
        // The numbers are wrapped in font tags so Html.fromHtml colours them; the sums are printed
        // as raw doubles.
        tvSkuStatus.setText(Html.fromHtml("共 <font color='#C96269'>" + drugEditAdapter.getData().size() + "</font> 味药材    "
                + "重约 <font color='#C96269'>" + sumDose + "</font> 克    单付 <font color='#C96269'>" + sumPrice + "</font> 元"));

    }

    /**
     * 监听Back键按下事件:
     * 自定义键盘显示时先收起键盘,并返回false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled here; repeats fall through to the default.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (keyboardUtil.isShow) {
                keyboardUtil.hideSystemKeyBoard();
                keyboardUtil.hideAllKeyBoard();
                keyboardUtil.hideKeyboardLayout();
                // Returning without calling super keeps the press from being tracked, so the
                // activity stays open and only the keyboards close.
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initMoveKeyBoard() {
        // keyboardUtil drives the custom keyboard inside llContent and scrolls nvs; the touch
        // listener starts on the custom keyboard because isSystem is still false here, and
        // btChangeInput updates it later.
        keyboardUtil = new KeyboardUtil(this, llContent, nvs);
        keyboardTouchListener = new KeyboardTouchListener(mContext,
                keyboardUtil, 6, -1, isSystem);
        actKeyBoardEt.setOnTouchListener(keyboardTouchListener);
    }

    @Override
    public void initListen() {
        // onClick handles these six views.
        ViewClickUtils.setOnClickListeners(this, tvTitle, btSave, btImport, btDel, btChange, tvSure);
        drugEditAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // position is captured when the dialog opens and used again when the doctor
                // confirms.
                SureOrCancelDialog sureOrCancelDialog = SureOrCancelDialog.newInstance("确定删除-" + drugEditAdapter.getItem(position).getDrugName() + "?");
                sureOrCancelDialog.setOnSureOrCancelListen(new SureOrCancelDialog.OnSetSureOrCancelListen() {
                    @Override
                    public void sure() {
                        // Removing by index changes only the local list; verification is not run
                        // again here.
                        drugEditAdapter.getData().remove(position);
                        drugEditAdapter.notifyDataSetChanged();
                        changDrugs();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                sureOrCancelDialog.show(getSupportFragmentManager(), SureOrCancelDialog.TAG);
                return true;
            }
        });
        drugEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_replace:
                        DrugsBean drugsBean = drugEditAdapter.getItem(position);
                        // The action depends on the row's drug type as last set by
                        // verificationDrugs.
                        switch (drugsBean.getDrugsType()) {
                            case 1:
                                // For type 1 without replacements the shared replacement panel is
                                // hidden; nothing else happens.
                                if (drugsBean.getReplaceableDrugList() == null || drugsBean.getReplaceableDrugList().size() <= 0) {
                                    llReplace.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                // When the dosage is within signUp the warning no longer applies,
                                // so the row is reset to type 0.
                                if (drugsBean.getDosage() <= drugsBean.getSignUp()) {
                                    drugsBean.setDrugsType(0);
                                    adapter.notifyItemChanged(position);
                                    changDrugs();
                                    return;
                                }
                                // Over the limit, e.g. 30 against a signUp of 20: choice 0 clamps
                                // the dosage to 20 and reopens the row's keyboard, while any other
                                // choice marks the row type 7 and keeps 30.
                                DoseTipsDialog.newInstance(drugsBean).setOnDoseTopsListen(new DoseTipsDialog.OnSetDoseTopsListen() {
                                    @Override
                                    public void call(int position2) {
                                        if (position2 == 0) {
                                            drugEditAdapter.getItem(position).setShowKeyBroad(true);
                                            drugEditAdapter.getItem(position).setDosage(drugsBean.getSignUp());
                                            drugEditAdapter.notifyItemChanged(position);
                                        } else {
                                            drugEditAdapter.getItem(position).setDrugsType(7);
                                            drugEditAdapter.notifyItemChanged(position);
                                        }
                                        changDrugs();
                                    }
                                }).show(getSupportFragmentManager(), DoseTipsDialog.TAG);
                                break;
                            case 0:
                                break;
                        }
                        break;
                    case R.id.tv_remake_way:
                        SelectGridItemDialog.newInstance(userType).setOnSetItemChickListen(new SelectGridItemDialog.OnSetItemChickListen() {
                            @Override
                            public void call(int position2) {
                                // The last entry is the free-text option added by setDoctorCode,
                                // so it opens InputDrugsWayDialog instead of using its label.
                                if (position2 == userType.size() - 1) {
                                    InputDrugsWayDialog.newInstance().setOnSaveListen(new InputDrugsWayDialog.OnSetSaveListen() {
                                        @Override
                                        public void call(String text) {
                                            drugEditAdapter.getItem(position).setDecoction(text);
                                            drugEditAdapter.notifyItemChanged(position);
                                        }
                                    }).show(getSupportFragmentManager(), InputDrugsWayDialog.TAG);
                                    return;
                                }
                                // Any other entry, "无" included, is stored as the decoction text.
                                drugEditAdapter.getItem(position).setDecoction(userType.get(position2));
                                drugEditAdapter.notifyItemChanged(position);
                            }
                        }).show(getSupportFragmentManager(), SelectGridItemDialog.TAG);
                        break;
                }

            }
        });
        drugEditAdapter.setOnSearchDrugs(new EditDrugsAdapter.OnSearchDrugsListen() {
            @Override
            public void searchDrugs(String text, EditText editText) {
                if (!TextUtils.isEmpty(text)) {
                    // Type "2" uses the overload that also sends clinicType; both ask for page 0
                    // and reply in setDrugList.
                    if (clinicType.equals("2")) {
                        searchDrugsPresenter.searchDrugs(clinicType, text, clinicId, 0, suffererArchivesId);
                    } else {
                        searchDrugsPresenter.searchDrugs(text, clinicId, 0, suffererArchivesId);
                    }
                } else {
                    // Empty text clears the results but leaves llSearch as it is.
                    searchPrescriptionAdapter.getData().clear();
                    searchPrescriptionAdapter.notifyDataSetChanged();
                    changDrugs();
                }
                // Stored even for empty text, so hideKeyboard can close this box's keyboard.
                currentSearchEditText = editText;
                // Each search callback also verifies the whole list, whatever the text.
                verificationDrugsPresenter.verificationDrugs(clinicType, drugEditAdapter.getDrugsList(), clinicId, suffererArchivesId);
            }

            @Override
            public void inputNum(int position) {
                DrugsBean drugsBean = drugEditAdapter.getItem(position);
                if (drugsBean != null) {
                    // Type 7 rows have already been accepted over the limit, so they are not
                    // warned again.
                    if (drugsBean.getDrugsType() != 7) {
                        //验证数据值
                        if (drugsBean.getDosage() > drugsBean.getSignUp() && drugsBean.getSignUp() > 0) {
                            // A signUp of 0 or less skips this check. Unlike the ll_replace path,
                            // choice 0 only reopens the keyboard and keeps the dosage as typed;
                            // any other choice marks the row type 7.
                            DoseTipsDialog.newInstance(drugsBean).setOnDoseTopsListen(new DoseTipsDialog.OnSetDoseTopsListen() {
                                @Override
                                public void call(int position2) {
                                    if (position2 == 0) {
                                        drugEditAdapter.getItem(position).setShowKeyBroad(true);
                                        drugEditAdapter.notifyItemChanged(position);
                                    } else {
                                        drugEditAdapter.getItem(position).setDrugsType(7);
                                        drugEditAdapter.notifyItemChanged(position);
                                    }
                                    changDrugs();
                                }
                            }).show(getSupportFragmentManager(), DoseTipsDialog.TAG);
                        }
                    }
                }
                // The summary is redrawn at once, and again from the dialog after a choice.
                changDrugs();
            }

            @Override
            public void remove() {
                // Removing a row from inside the adapter verifies the remaining list again.
                verificationDrugsPresenter.verificationDrugs(clinicType, drugEditAdapter.getDrugsList(), clinicId, suffererArchivesId);
            }
        });
        searchPrescriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addDrugs(searchPrescriptionAdapter.getItem(position));
            }
        });
        searchPrescriptionAdapterReplace.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a replacement adds it like a normal search result; the drug it replaces
                // stays in the list.
                addDrugs(searchPrescriptionAdapterReplace.getItem(position));
            }
        });
        ivCloseTips.setOnClickListener(v -> llTips.setVisibility(View.GONE));
        searchPrescriptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child view in a result row swaps the result list for that drug's replacement
                // list; tvLackBack swaps them back.
                DrugsBean item = searchPrescriptionAdapter.getItem(position);
                rvSearchResult.setVisibility(View.GONE);
                llReplace.setVisibility(View.VISIBLE);
                searchPrescriptionAdapterReplace.setNewData(item.getReplaceableDrugList());
                tvLackDrugsName.setText(item.getDrugName());
            }
        });
        tvLackBack.setOnClickListener(v -> {
            rvSearchResult.setVisibility(View.VISIBLE);
            llReplace.setVisibility(View.GONE);
        });
        // Search for the custom-keyboard field: after 500 ms without typing the trimmed text is
        // searched, or the results are cleared and hidden when it is empty. debounce delivers on a
        // computation thread, so events move back to the main thread before views or presenters
        // are touched.
        RxTextView.textChangeEvents(actKeyBoardEt)
                .debounce(500, TimeUnit.MILLISECONDS)//延迟500毫秒，如果在500毫秒内有事件触发，则事件时效
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // The field is read again instead of using the event text, so the search
                        // uses the current text; the initial empty value emitted on subscribe just
                        // clears the results.
                        if (!TextUtils.isEmpty(actKeyBoardEt.getText().toString().trim())) {
                            if (clinicType.equals("2")) {
                                searchDrugsPresenter.searchDrugs(clinicType, actKeyBoardEt.getText().toString().trim(), clinicId, 0, suffererArchivesId);
                            } else {
                                searchDrugsPresenter.searchDrugs(actKeyBoardEt.getText().toString().trim(), clinicId, 0, suffererArchivesId);
                            }
                        } else {
                            searchPrescriptionAdapter.getData().clear();
                            searchPrescriptionAdapter.notifyDataSetChanged();
                            llSearch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        btChangeInput.setOnClickListener(v -> {
            // Switches between the system and custom keyboard; the label names the mode the next
            // press switches to.
            isSystem = !isSystem;
            keyboardTouchListener.setSystem(isSystem);
            if (isSystem) {
                // The custom layout is hidden before focusing, so only the system keyboard shows.
                keyboardUtil.hideKeyboardLayout();
                actKeyBoardEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(actKeyBoardEt, InputMethodManager.SHOW_IMPLICIT);
            } else {
                keyboardUtil.showKeyBoardLayout(actKeyBoardEt, 6, -1);
            }
            btChangeInput.setText(isSystem ? "简拼输入法" : "系统输入法");
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. EDIT_PRESCRIPTION_SELECT_PHARMACY
        // runs the check again and EDIT_PRE_SELECT_DRUGS brings in an imported prescription.
        switch (resultCode) {
            case JumpCodeConstants.EDIT_PRESCRIPTION_SELECT_PHARMACY:
                checkLackDrugs();
                break;
            case JumpCodeConstants.EDIT_PRE_SELECT_DRUGS:
                // commonlyUsedBean is replaced only when the picker sent one; an earlier one is
                // kept otherwise.
                if (data.getExtras().containsKey("commonlyUsedBean")) {
                    commonlyUsedBean = (CommonlyUsedBean) data.getExtras().getSerializable("commonlyUsedBean");
                }
                // With no drugs yet, the import replaces the empty list and the center lookup runs
                // again without asking.
                if (drugEditAdapter.getData().size() == 0) {
                    List<DrugsBean> data1 = (List<DrugsBean>) data.getExtras().getSerializable("data");
                    drugEditAdapter.setNewData(data1);
                    jumpEditPre();
                } else {
                    // Otherwise the doctor chooses: sure replaces the list with the import and
                    // cancel hands it to setDataDrugs; both clear isJump and rerun the lookup, so
                    // this check cannot close the screen.
                    SureOrCancelDrugsDialog.newInstance().setOnSureOrCancelListen(new SureOrCancelDrugsDialog.OnSetSureOrCancelListen() {
                        @Override
                        public void sure() {
                            List<DrugsBean> data1 = (List<DrugsBean>) data.getExtras().getSerializable("data");
                            drugEditAdapter.setNewData(data1);
                            isJump = false;
                            jumpEditPre();
                        }

                        @Override
                        public void cancel() {
                            List<DrugsBean> data1 = (List<DrugsBean>) data.getExtras().getSerializable("data");
                            drugEditAdapter.setDataDrugs(data1);
                            isJump = false;
                            jumpEditPre();
                        }
                    }).show(getSupportFragmentManager(), SureOrCancelDrugsDialog.TAG);
                }
                break;
        }
    }

    // Adds a drug picked from search or replacement results. Names decide duplicates: a drug
    // already listed (rows without a name are skipped) is not added again and only gets its
    // keyboard flag. A new drug is added with dosage 0 and the current clinicId, and becomes the
    // only row with the keyboard flag, so the next entry goes to its dosage.
    private void addDrugs(DrugsBean drugsBean) {
        boolean isExit = false;
        for (DrugsBean item : drugEditAdapter.getData()) {
            if (item.getDrugName() != null) {
                if (item.getDrugName().equals(drugsBean.getDrugName())) {
                    isExit = true;
                    item.setShowKeyBroad(true);
                    break;
                }
            }
        }
        if (!isExit) {
            List<DrugsBean> drugsBeans = drugEditAdapter.getData();
            // Dosage 0 keeps tv_sure and tv_title blocked until the doctor enters an amount.
            drugsBean.setDosage(0);
            drugsBean.setClinicId(clinicId);
            drugsBeans.add(drugsBean);
            drugEditAdapter.notifyDataSetChanged();
            for (int i = 0; i < drugsBeans.size(); i++) {
                drugsBeans.get(i).setShowKeyBroad(i == drugsBeans.size() - 1);
            }
            drugEditAdapter.notifyDataSetChanged();
            if (currentSearchEditText != null) {
                hideKeyboard();
            }
            searchPrescriptionAdapter.getData().clear();
            llSearch.setVisibility(View.GONE);
            searchPrescriptionAdapter.notifyDataSetChanged();
        } else {
            drugEditAdapter.notifyDataSetChanged();
        }
        // Clearing the field also fires the debounced listener, which clears and hides the results
        // after 500 ms.
        actKeyBoardEt.setText("");
        changDrugs();
    }

    // Opens the pharmacy picker with the current drugs as its request. isJump is cleared first, so
    // a verification that passes afterwards does not close the screen.
    private void selectPharmacy() {
        SearchPharmacyRequest request = getSearchPharmacyRequest();
        isJump = false;
        EditDrugsActivity activity = this;
        SelectPharmacyV2Dialog.newInstance(false, count, clinics, request, handleId).setOnSetSelectListen(new SelectPharmacyV2Dialog.OnSetSelectListen() {
            @Override
            public void selectPha(ArrayList<ClinicModel> data) {
                clinics = data;
                // Only the first selected clinic and its first selected center are used; fields
                // are copied by index, so the center's drug list is expected in the same order as
                // the rows.
                for (ClinicModel clinic : data) {
                    if (clinic.isSelect()) {
                        List<ClinicModel.TisanesListBean> tisanesList = clinic.getTisanesList();
                        for (ClinicModel.TisanesListBean tisanesListBean : tisanesList) {
                            if (tisanesListBean.isSelect()) {
                                for (int i = 0; i < drugEditAdapter.getData().size(); i++) {
                                    drugEditAdapter.getData().get(i).setClinicId(tisanesListBean.getTisanesCenterId());
                                    drugEditAdapter.getData().get(i).setUnitName(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getUnitName());
                                    drugEditAdapter.getData().get(i).setBuyingPrice(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getBuyingPrice());
                                    drugEditAdapter.getData().get(i).setDrugName(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getDrugName());
                                    drugEditAdapter.getData().get(i).setDrugId(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getDrugId());
                                }
                                activity.changDrugs();
                                break;
                            }
                        }
                        break;
                    }

                }
                // initClinic takes clinicType, clinicId and the title from the new selection
                // before checkLackDrugs queries again with them.
                activity.initClinic();
                checkLackDrugs();
            }

        }).show(getSupportFragmentManager(), SelectPharmacyV2Dialog.TAG);
    }

    // Shows the loading dialog and starts the center lookup; the result reaches
    // setClinicTisanesList and then verificationDrugs.
    private void checkLackDrugs() {
        showLoadingDialog();
        jumpEditPre();
    }

    @Override
    public void onError(@NotNull HttpCode code, @Nullable String msg, @Nullable String traceId) {
        // A failed request ends the loading dialog so the screen stays usable.
        super.onError(code, msg, traceId);
        hideLoadingDialog();
    }

    @Override
    public void addPrescriptionSuccess() {
        showToast("保存成功");
    }

    @Override
    public void setDrugList(List<DrugsBean> data) {
        // Search results open the panel on the result list and hide any replacement list left
        // open.
        searchPrescriptionAdapter.setNewData(data);
        llSearch.setVisibility(View.VISIBLE);
        rvSearchResult.setVisibility(View.VISIBLE);
        llReplace.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the debounced search so no request starts after the screen is gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    // Merges the verification reply into the rows and decides what happens next. Rows are matched
    // by drug name. Each match copies the server type, signUp and replacement list, except that a
    // row already marked 7 keeps 7 when the server's verification type is 2. A row with no match
    // goes back to type 0.
    @Override
    public void verificationDrugs(VerDrugsModel drugList) {
        changDrugs();
        hideLoadingDialog();
        boolean isH7 = false;
        boolean isH6 = false;
        for (DrugsBean drugsBean : drugEditAdapter.getDrugsList()) {
            boolean isMath = false;
            for (DrugsBean drugsBean1 : drugList.getDrugList()) {
                if (drugsBean.getDrugName().equals(drugsBean1.getDrugName())) {
                    if (drugsBean1.getDrugsVerType() != 2 || drugsBean.getDrugsType() != 7) {
                        drugsBean.setDrugsType(drugsBean1.getType());
                    }
                    drugsBean.setSignUp(drugsBean1.getSignUp());
                    drugsBean.setReplaceableDrugList(drugsBean1.getReplaceableDrugList());
                    isMath = true;
                }
            }
            if (!isMath) {
                drugsBean.setDrugsType(0);
            }
        }
        drugEditAdapter.notifyDataSetChanged();
        for (DrugsBean drugsBean : drugEditAdapter.getData()) {
            if (drugsBean.getDrugsErrType() == 1) {
                isH6 = true;
            }
            if (drugsBean.getDrugsErrType() == 2) {
                isH7 = true;
            }
        }

        // Continues only with no taboo entries, no error type 1, and either no error type 2 or an
        // earlier signature; e.g. one row with error type 2 while isSign is false opens the tips
        // dialog instead.
        if (drugList.getDrugTabooTypeList().size() <= 0 && (isSign || !isH7) && !isH6) {
            if (isJump) {
                jumpEditPre2();
            }
        } else {
            EditDrugsActivity activity = this;
            // Choice 0 opens the keyboard on the first row with error type 1. Choice 1 signs: it
            // sets isSign, marks every error-type-2 row as type 7 and continues if a confirm is
            // pending. Choice 2 opens the pharmacy picker.
            drugsTipsDialog = DrugsTipsDialog.newInstance(drugList).setOnDoseTopsListen(new DrugsTipsDialog.OnSetDoseTopsListen() {
                @Override
                public void call(int position) {
                    switch (position) {
                        case 0:
                            for (DrugsBean drugsBean : activity.drugEditAdapter.getData()) {
                                if (drugsBean.getDrugsErrType() != 0) {
                                    if (drugsBean.getDrugsErrType() == 1) {
                                        drugsBean.setShowKeyBroad(true);
                                        activity.drugEditAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                            break;
                        case 1:
                            activity.isSign = true;
                            for (DrugsBean drugsBean : activity.drugEditAdapter.getData()) {
                                if (drugsBean.getDrugsErrType() == 2) {
                                    drugsBean.setDrugsType(7);
                                }
                            }
                            activity.drugEditAdapter.notifyDataSetChanged();
                            if (isJump) {
                                jumpEditPre2();
                            }
                            break;
                        case 2:
                            activity.selectPharmacy();
                            break;
                    }
                }
            });
            drugsTipsDialog.show(getSupportFragmentManager(), DrugsTipsDialog.TAG);

        }
        changDrugs();
    }

    // Last step of the confirm flow, reached only after tv_sure set isJump. Drugs with dosage at
    // or below zero are dropped before the list is returned with result code
    // EDIT_PRESCRIPTION_EDIT_DRUGS.
    private void jumpEditPre2() {
        // Guards direct calls: only a confirm started by tv_sure returns the list.
        if (!isJump) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // An iterator lets rows be removed while walking the adapter's own list; the adapter is
        // not notified because the screen finishes next.
        Iterator<DrugsBean> iter = drugEditAdapter.getData().iterator();
        while (iter.hasNext()) {
            DrugsBean drugsBean = iter.next();
            if (drugsBean.getDosage() <= 0) {
                iter.remove();
            }
        }
        // The adapter list and clinics are cast to Serializable, so both must be serializable
        // lists.
        bundle.putSerializable("drugs", (Serializable) drugEditAdapter.getData());
        bundle.putSerializable("clinics", (Serializable) clinics);
        if (commonlyUsedBean != null) {
            bundle.putSerializable("commonlyUsedBean", commonlyUsedBean);
        }
        intent.putExtras(bundle);
        setResult(JumpCodeConstants.EDIT_PRESCRIPTION_EDIT_DRUGS, intent);
        finish();
    }

    // Requests the centers that can supply the current drugs; setClinicTisanesList handles the
    // reply.
    private void jumpEditPre() {
        SearchPharmacyRequest request = getSearchPharmacyRequest();
        showLoadingDialog();
        searchPharmacyPresenter.getClinicTisanesList(request);

    }

    @NotNull
    private SearchPharmacyRequest getSearchPharmacyRequest() {
        SearchPharmacyRequest request = new SearchPharmacyRequest();
        List<SearchPharmacyRequest.DrugListBean> listBeans = new ArrayList<>();
        for (DrugsBean drugsBean : drugEditAdapter.getData()) {
            SearchPharmacyRequest.DrugListBean listBean = new SearchPharmacyRequest.DrugListBean(drugsBean);
            listBeans.add(listBean);
        }
        if (getIntent().getExtras().containsKey("suffererArchivesId")) {
            request.setSuffererArchivesId(getIntent().getStringExtra("suffererArchivesId"));
        }
        request.setDrugList(listBeans);
        request.setTisanesCenterId(clinicId);
        request.setType(1);
        return request;
    }

    @Override
    public void setDoctorCode(List<DoctorBean> data, String code) {
        for (DoctorBean dataBean : data) {
            userType.add(dataBean.getBaseName());
        }
        userType.add("无");
        userType.add(getString(R.string.other_way));
    }

    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> data, int drug_cc_check) {
        hideLoadingDialog();
        // Marks each clinic with the current clinicType as selected and, inside it, only the
        // center whose id equals clinicId; e.g. with clinicType "1" and clinicId "c9" only that
        // center of a type-1 clinic is selected.
        for (ClinicModel clinicModel : data) {
            clinicModel.setSelect(clinicModel.getHandleType().equals(clinicType));
            List<ClinicModel.TisanesListBean> tisanesList = clinicModel.getTisanesList();
            for (ClinicModel.TisanesListBean tisanesListBean : tisanesList) {
                tisanesListBean.setSelect(clinicModel.getHandleType().equals(clinicType) && tisanesListBean.getTisanesCenterId().equals(clinicId));
                if (clinicModel.getHandleType().equals(clinicType) && tisanesListBean.getTisanesCenterId().equals(clinicId)) {
                    // Refreshes the name, price, id, unit and clinic id of each row from the
                    // selected center, pairing the rows with the center's drug list by index.
                    for (int i = 0; i < drugEditAdapter.getData().size(); i++) {
                        DrugsBean drugsBean = drugEditAdapter.getData().get(i);
                        drugsBean.setDrugName(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getDrugName());
                        drugsBean.setClinicId(tisanesListBean.getTisanesCenterId());
                        drugsBean.setBuyingPrice(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getBuyingPrice());
                        drugsBean.setDrugId(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getDrugId());
                        drugsBean.setUnitName(tisanesListBean.getSingleReturnMap().getDrugList().get(i).getUnitName());
                    }
                    drugEditAdapter.notifyDataSetChanged();
                    changDrugs();
                    break;
                }
            }
        }
        // The fresh list replaces clinics, so the pharmacy picker and the returned result use it.
        clinics = data;
        // A zero dosage or an empty list stops the chain before verification, so a pending confirm
        // does not finish.
        for (DrugsBean drugsBean : drugEditAdapter.getDrugsList()) {
            if (drugsBean.getDosage() == 0) {
                showToast("请添加药品剂量");
                return;
            }
        }

        if (drugEditAdapter.getDrugsList().size() == 0) {
            showToast("请添加药品");
            return;
        }
        // The verification reply arrives in verificationDrugs.
        verificationDrugsPresenter.verificationDrugs(clinicType, drugEditAdapter.getDrugsList(), clinicId, suffererArchivesId);
    }

    @Override
    public void onClick(View v) {
        // Any click first closes the keyboard of the last searched row.
        if (currentSearchEditText != null) {
            hideKeyboard();
        }
        switch (v.getId()) {
            case R.id.tv_title:
                // Picking a pharmacy needs an amount on every drug.
                for (DrugsBean drugsBean : drugEditAdapter.getDrugsList()) {
                    if (drugsBean.getDosage() == 0) {
                        showToast("请编辑药品用量");
                        return;
                    }
                }
                selectPharmacy();
                break;
            case R.id.tv_sure:
                if (drugEditAdapter.getDrugsList().size() == 0) {
                    showToast("请添加药品");
                    return;
                }
                for (DrugsBean drugsBean : drugEditAdapter.getDrugsList()) {
                    if (drugsBean.getDosage() == 0) {
                        showToast("请编辑药品用量");
                        return;
                    }
                }
                showLoadingDialog();
                // Marks this run as a confirm, so verificationDrugs may go on to jumpEditPre2.
                isJump = true;
                jumpEditPre();
                break;
            case R.id.bt_change:
                // The total dosage goes to ChangeNumDialog, and every dosage is then multiplied by
                // the factor it returns; e.g. 50 g in total with a factor of 2 doubles each row,
                // giving 100 g.
                double num = 0;
                for (DrugsBean item : drugEditAdapter.getData()) {
                    num = NumUtils.add(item.getDosage(), num);
                }
                ChangeNumDialog.newInstance(num).setOnMultipleChangeListen(new ChangeNumDialog.OnSetMultipleChangeListen() {
                    @Override
                    public void call(double multiple) {
                        for (DrugsBean item : drugEditAdapter.getData()) {
                            item.setDosage(NumUtils.mul(item.getDosage(), multiple));
                        }
                        drugEditAdapter.notifyDataSetChanged();
                        changDrugs();
                    }
                }).show(getSupportFragmentManager(), ChangeNumDialog.TAG);
                break;
            case R.id.bt_del:
                // Clears every row at once, with no confirmation and no new verification.
                drugEditAdapter.getData().clear();
                drugEditAdapter.notifyDataSetChanged();
                changDrugs();
                break;
            case R.id.bt_import:
                Bundle bundle = new Bundle();
                // The picker always gets a patient id, an empty string when none was given.
                if (getIntent().getExtras().containsKey("suffererArchivesId")) {
                    bundle.putString("suffererArchivesId", getIntent().getStringExtra("suffererArchivesId"));
                } else {
                    bundle.putString("suffererArchivesId", "");
                }
                bundle.putString("clinicType", clinicType);
                Intent intent = new Intent(mContext, SelectPrescriptionActivity.class);
                intent.putExtras(bundle);
                // The picked prescription is read in onActivityResult by its result code.
                startActivityForResult(intent, 6);
                break;
            case R.id.bt_save:
                // Offers replacements for rows with error type 1: it counts their replacement
                // options and stops with a toast when there are none.
                if (drugEditAdapter.getDrugsList().size() == 0) {
                    showToast("请编辑药品");
                    return;
                }
                int num1 = 0;
                final List<DrugsBean> drugsBeans = drugEditAdapter.getDrugsList();

                for (DrugsBean item : drugsBeans) {
                    if (item.getDrugsErrType() == 1) {
                        if (item.getReplaceableDrugList() != null) {
                            num1 += item.getReplaceableDrugList().size();
                        }
                    }
                }
                if (num1 == 0) {
                    showToast("暂无可替换药品");
                    return;
                }
                EditDrugsActivity activity1 = this;
                ReplaceDrugsDialog.newInstance(drugEditAdapter.getDrugsList()).setOnSureOrCancelListen(new ReplaceDrugsDialog.OnSetSureOrCancelListen() {
                    @Override
                    public void call() {
                        // On confirm, each such row gets the first replaceable drug as its
                        // replacement.
                        for (DrugsBean item : drugsBeans) {
                            if (item.getDrugsErrType() == 1) {
                                if (item.getReplaceableDrugList() != null && item.getReplaceableDrugList().size() > 0) {
                                    item.setReplace(item.getReplaceableDrugList().get(0));
                                }
                            }
                        }
                        activity1.drugEditAdapter.notifyDataSetChanged();
                        activity1.changDrugs();
                    }
                }).show(getSupportFragmentManager(), ReplaceDrugsDialog.TAG);
                break;
        }
    }

    // Hides the soft keyboard through the window token of currentSearchEditText, which must be
    // non-null; both callers check it first.
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(currentSearchEditText.getApplicationWindowToken(), 0);
        }

    }

    // Detects the system keyboard from the visible window area and hides the custom keyboard so
    // the two do not stack.
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        //缓存的屏幕高度
        int mScreenHeight = 0;

        //用于获取当前窗口可见区域
        Rect mRect = new Rect();


        //获取屏幕的高度
        private int getScreenHeight() {
            //已获取过则直接返回缓存的高度
            if (mScreenHeight > 0) {
                return mScreenHeight;
            }
            WindowManager windowManager = (WindowManager) mContext.getSystemService(WINDOW_SERVICE);
            mScreenHeight = windowManager.getDefaultDisplay().getHeight();
            return mScreenHeight;
        }

        /**
         * 布局变化时调用,软键盘弹出时收起自定义键盘
         */
        @Override
        public void onGlobalLayout() {
            //获取当前窗口可见区域
            llSearch.getWindowVisibleDisplayFrame(mRect);
            //差值大于屏幕高度的五分之一时认为软键盘显示
            int screenHeight = getScreenHeight();
            int rectBottom = mRect.bottom;
            // E.g. a 2000 px screen with the frame bottom at 1200 gives a gap of 800, above 400,
            // so the keyboard counts as open.
            boolean isKeyboardActive = Math.abs(screenHeight - rectBottom) > screenHeight / 5;
            if (isKeyboardActive) {
                // This only hides the custom keyboard; it is not reopened when the system keyboard
                // closes.
                keyboardUtil.hideKeyboardLayout();
            }
            mIsKeyboardActive = isKeyboardActive;
        }
    }

}
