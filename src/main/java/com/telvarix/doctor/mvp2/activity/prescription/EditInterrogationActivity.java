/*
 * Lets the doctor edit a list of drugs passed in under the "data" extra, then returns the edited
 * list to the caller. The boolean "type" extra picks one of two adapters for rvDrugs: a two-column
 * EditDrugsAdapter grid or a linear AddChineseDrugsAdapter list. Every later step checks
 * isHerbsDrugs so that it acts on that same adapter. Typing in an adapter row or in actKeyBoardEt
 * calls searchDrugsPresenter, whose results arrive in setDrugList and fill the horizontal search
 * strip; tapping a result adds it to the active list. Decoction choices come from
 * doctorCodePresenter through setDoctorCode, and the confirm button returns only when no drug has
 * a zero dosage.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.AddChineseDrugsAdapter;
import com.telvarix.doctor.adapter.drugs.EditDrugsAdapter;
import com.telvarix.doctor.adapter.prescription.SearchPrescriptionAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DoctorBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.InputDrugsWayDialog;
import com.telvarix.doctor.mvp2.dialog.SelectGridItemDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchDrugsPresenter;
import com.telvarix.doctor.mvp2.presenter.mine.AddDoctorPrescriptionPresenter;
import com.telvarix.doctor.mvp2.presenter.user.DoctorCodePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsView;
import com.telvarix.doctor.mvp2.view.mine.AddDoctorPrescriptionView;
import com.telvarix.doctor.mvp2.view.user.DoctorCodeView;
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
 * Description:    编辑问诊页面
 */
@CreatePresenter(presenter = {AddDoctorPrescriptionPresenter.class, SearchDrugsPresenter.class, DoctorCodePresenter.class})
public class EditInterrogationActivity extends BaseMvpActivity implements AddDoctorPrescriptionView, SearchDrugsView, DoctorCodeView {
    // Handle for the debounced text stream on actKeyBoardEt, kept so that onDestroy can dispose
    // it.
    private Disposable searchDisposable;
    @PresenterVariable
    AddDoctorPrescriptionPresenter addDoctorPrescriptionPresenter;
    @PresenterVariable
    SearchDrugsPresenter searchDrugsPresenter;
    @PresenterVariable
    DoctorCodePresenter doctorCodePresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    TextView ivMore;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    // Set from the "type" extra. True selects drugEditAdapter and searches with herbsType; false
    // selects addChineseDrugsAdapter and searches with the fixed type 1.
    private boolean isHerbsDrugs = false;
    private AddChineseDrugsAdapter addChineseDrugsAdapter;
    private EditDrugsAdapter drugEditAdapter;
    private SearchPrescriptionAdapter searchPrescriptionAdapter;
    private List<DrugsBean> drugsBeans = new ArrayList<>();
    // Decoction choices for grid items. It stays null until setDoctorCode delivers them, and item
    // clicks are ignored while it is null.
    private List<DoctorBean> doctorWay;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    // Either "2" or an empty string, passed as the third search argument in grid mode.
    private String herbsType;
    // The row EditText that last started a search; hideKeyboard takes its window token, so it must
    // be set before that call.
    private EditText currentSearchEditText;
    private KeyboardUtil keyboardUtil;
    private KeyboardTouchListener keyboardTouchListener;
    @BindView(R.id.act_key_board_et)
    EditText actKeyBoardEt;
    @BindView(R.id.bt_change_input)
    TextView btChangeInput;
    // False means actKeyBoardEt uses the KeyboardUtil keyboard, true means the system soft
    // keyboard; btChangeInput toggles it.
    private boolean isSystem;
    @BindView(R.id.nvs)
    NestedScrollView nvs;

    @Override
    public void init(Bundle savedInstanceState) {
        isHerbsDrugs = getIntent().getExtras().getBoolean("type");
        llTips.setVisibility(isHerbsDrugs ? View.VISIBLE : View.GONE);
        setTitleAndBar("编辑常用方");
        // Requests the decoction options; the reply lands in setDoctorCode and fills doctorWay.
        doctorCodePresenter.getUserInfo("ZFCLOUD_DRUG_DECOCTION");
        // Recomputes mIsKeyboardActive on every layout pass of llContent.
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        drugEditAdapter = new EditDrugsAdapter(mContext);
        addChineseDrugsAdapter = new AddChineseDrugsAdapter(mContext);
        if (isHerbsDrugs) {
            // Any herbsType other than "2" collapses to an empty string.
            herbsType = getIntent().getStringExtra("herbsType").equals("2") ? "2" : "";
            rvDrugs.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvDrugs.setAdapter(drugEditAdapter);
        } else {
            rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
            rvDrugs.setAdapter(addChineseDrugsAdapter);
        }
        // Without a "data" extra the chosen adapter starts empty.
        if (getIntent().getExtras().containsKey("data")) {
            if (isHerbsDrugs)
                drugEditAdapter.setNewData((List<DrugsBean>) getIntent().getExtras().getSerializable("data"));
            else
                addChineseDrugsAdapter.setNewData((List<DrugsBean>) getIntent().getExtras().getSerializable("data"));
        }

        rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        searchPrescriptionAdapter = new SearchPrescriptionAdapter(true, false);
        rvSearchResult.setAdapter(searchPrescriptionAdapter);
        // Shown inside the search strip whenever a search returns no drugs.
        View view = getLayoutInflater().inflate(R.layout.item_search_no_data, rvSearchResult, false);
        searchPrescriptionAdapter.setEmptyView(view);
        setRightText("确定", view1 -> {
            List<DrugsBean> data = (isHerbsDrugs ? drugEditAdapter : addChineseDrugsAdapter).getData();
            boolean b = false;
            // Stops at the first drug whose dosage is exactly 0, flags that row to open its
            // keyboard, and refreshes instead of returning. For example, dosages 10, 0, 0 flag
            // only the second item.
            for (DrugsBean datum : data) {
                if (datum.getDosage() == 0) {
                    datum.setShowKeyBroad(true);
                    showToast("请添加药品剂量");
                    b = true;
                    break;
                }
            }
            if (b) {
                if (isHerbsDrugs) drugEditAdapter.notifyDataSetChanged();
                else addChineseDrugsAdapter.notifyDataSetChanged();
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) data);
            intent.putExtras(bundle);
            // Callers read the edited list from "data" under result code EDIT_DRUGS_RESPONSE.
            setResult(JumpCodeConstants.EDIT_DRUGS_RESPONSE, intent);
            finish();
        });

        initMoveKeyBoard();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initMoveKeyBoard() {
        // The listener starts with isSystem false, so actKeyBoardEt uses the custom keyboard until
        // btChangeInput is pressed.
        keyboardUtil = new KeyboardUtil(this, llContent,nvs);
        keyboardTouchListener = new KeyboardTouchListener(mContext, keyboardUtil, 6, -1, isSystem);
        actKeyBoardEt.setOnTouchListener(keyboardTouchListener);
    }

    @Override
    public void initListen() {
        drugEditAdapter.setOnSearchDrugs(new EditDrugsAdapter.OnSearchDrugsListen() {
            @Override
            public void inputNum(int postion) {

            }

            @Override
            public void searchDrugs(String searchString, EditText e) {
                // A non-empty query searches with herbsType and shows the strip. An empty one
                // clears old results and hides the strip. The row's EditText is remembered either
                // way.
                if (!TextUtils.isEmpty(searchString)) {
                    searchDrugsPresenter.searchDrugs(searchString, "", herbsType);
                    llSearch.setVisibility(View.VISIBLE);
                } else{
                    searchPrescriptionAdapter.getData().clear();
                    searchPrescriptionAdapter.notifyDataSetChanged();
                    llSearch.setVisibility(View.GONE);
                }
                currentSearchEditText = e;
            }

            @Override
            public void remove() {
            }
        });
        addChineseDrugsAdapter.setOnSearchDrugs(new AddChineseDrugsAdapter.OnSearchDrugsListen() {
            @Override
            public void inputNum(int postion) {

            }

            @Override
            public void searchDrugs(String searchString, EditText e) {
                if (!TextUtils.isEmpty(searchString)) {
                    // The list mode always searches with type 1.
                    searchDrugsPresenter.searchDrugs(searchString, "", 1);
                    llSearch.setVisibility(View.VISIBLE);
                } else{
                    searchPrescriptionAdapter.getData().clear();
                    searchPrescriptionAdapter.notifyDataSetChanged();
                    llSearch.setVisibility(View.GONE);
                }
                currentSearchEditText = e;
            }
        });


        // The choices are each doctorWay base name, then "无", then the other-way string. With 3
        // doctor ways the list has 5 entries. Index 4 opens InputDrugsWayDialog for free text;
        // indices 0 to 3, "无" included, are written straight into the item's decoction.
        drugEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<String> way = new ArrayList<>();
            if (doctorWay == null) return;
            for (DoctorBean doctorBean : doctorWay) {
                way.add(doctorBean.getBaseName());
            }
            way.add("无");
            way.add(getString(R.string.other_way));
            SelectGridItemDialog.newInstance(way)
                    .setOnSetItemChickListen(position1 -> {
                        if (position1 == way.size() - 1) {
                            InputDrugsWayDialog.newInstance().setOnSaveListen(e -> {
                                drugEditAdapter.getItem(position).setDecoction(e);
                                drugEditAdapter.notifyItemChanged(position);
                            }).show(getSupportFragmentManager(), InputDrugsWayDialog.TAG);
                        } else {
                            drugEditAdapter.getItem(position).setDecoction(way.get(position1));
                            drugEditAdapter.notifyItemChanged(position);
                        }
                    }).show(getSupportFragmentManager(), SelectGridItemDialog.TAG);
        });

        // The tapped result goes to whichever list is active, via addDrugs or addChineseDrugs.
        searchPrescriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isHerbsDrugs) addDrugs(searchPrescriptionAdapter.getItem(position));
            else addChineseDrugs(searchPrescriptionAdapter.getItem(position));
        });

        ivCloseTips.setOnClickListener(v -> {
            llTips.setVisibility(View.GONE);
        });

        // Searches only after 500 ms without a change. It switches back to the main thread because
        // debounce emits on RxJava's computation scheduler, and the callback touches views.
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
                        // Blank or whitespace-only text clears and hides the results instead of
                        // searching.
                        if (!TextUtils.isEmpty(actKeyBoardEt.getText().toString().trim())) {
                            if (isHerbsDrugs)
                                searchDrugsPresenter.searchDrugs(actKeyBoardEt.getText().toString().trim(), "", herbsType);
                            else
                                searchDrugsPresenter.searchDrugs(actKeyBoardEt.getText().toString().trim(), "", isHerbsDrugs ? 0 : 1);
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
            // Switching to the system keyboard hides the custom layout, focuses actKeyBoardEt and
            // asks the input method to show. Switching back reopens the custom keyboard. The
            // button label changes with the mode.
            isSystem = !isSystem;
            keyboardTouchListener.setSystem(isSystem);
            if (isSystem) {
                keyboardUtil.hideKeyboardLayout();

                actKeyBoardEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(actKeyBoardEt, 1);
            } else {
                keyboardUtil.showKeyBoardLayout(actKeyBoardEt, 6, -1);
            }
            btChangeInput.setText(isSystem ? "简拼输入法" : "系统输入法");
        });

    }

    // Matches an existing row by drugId; rows with a null id never match. A match only flags that
    // row to reopen its keyboard. A new drug starts at dosage 0, so confirm blocks until a dosage
    // is typed.
    private void addDrugs(DrugsBean bean) {
        keyboardUtil.hideKeyboardLayout();
        boolean b = false;
        for (DrugsBean drugsBean : drugEditAdapter.getData()) {
            if (drugsBean.getDrugId() != null && drugsBean.getDrugId().equals(bean.getDrugId())) {
                drugsBean.setShowKeyBroad(true);
                b = true;
                break;
            }
        }
        if (!b) {
            //不存在添加到列表
            List<DrugsBean> data = drugEditAdapter.getData();
            bean.setDosage(0.0);
            data.add(bean);
            drugEditAdapter.notifyDataSetChanged();
            //最后一个弹出输入法
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setShowKeyBroad(i == (data.size() - 1));
            }
            drugEditAdapter.notifyDataSetChanged();

            // hideKeyboard dereferences currentSearchEditText, hence this null check.
            if (currentSearchEditText != null) {
                hideKeyboard();
            }
            searchPrescriptionAdapter.getData().clear();
            llSearch.setVisibility(View.GONE);
            searchPrescriptionAdapter.notifyDataSetChanged();
        } else {
            drugEditAdapter.notifyDataSetChanged();
            llSearch.setVisibility(View.GONE);
            searchPrescriptionAdapter.getData().clear();
            searchPrescriptionAdapter.notifyDataSetChanged();
        }
        // Clearing the box also fires the debounced stream, whose empty-text branch clears and
        // hides the results.
        actKeyBoardEt.setText("");
    }


    // Uses the same drugId duplicate check as addDrugs. A new drug starts at dosage 1.0 with its
    // keyboard flagged and is appended through addData. On a duplicate the search strip stays
    // visible and is only refreshed.
    private void addChineseDrugs(DrugsBean bean) {
        keyboardUtil.hideKeyboardLayout();
        //检测是否添加过
        boolean b = false;
        for (DrugsBean drugsBean : addChineseDrugsAdapter.getData()) {
            if (drugsBean.getDrugId() != null && drugsBean.getDrugId().equals(bean.getDrugId())) {
                drugsBean.setShowKeyBroad(true);
                b = true;
                break;
            }
        }
        if (!b) {
            bean.setDosage(1.0);
            bean.setShowKeyBroad(true);
            //不存在添加到列表
            addChineseDrugsAdapter.addData(bean);
            searchPrescriptionAdapter.getData().clear();
            llSearch.setVisibility(View.GONE);
            searchPrescriptionAdapter.notifyDataSetChanged();

        } else {
            addChineseDrugsAdapter.notifyDataSetChanged();
            searchPrescriptionAdapter.notifyDataSetChanged();
        }
        actKeyBoardEt.setText("");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bug_drugs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void addPrescriptionSuccess() {

    }

    @Override
    public void setDrugList(List<DrugsBean> beans) {
        // Replaces the results and shows the strip even for an empty list, in which case the
        // no-data view appears.
        searchPrescriptionAdapter.setNewData(beans);
        llSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDoctorCode(List<DoctorBean> b, String type) {
        // Only stores the list; the type argument is not used here.
        doctorWay = b;
    }

    // Written by KeyboardOnGlobalChangeListener on each layout pass.
    private boolean mIsKeyboardActive;

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(currentSearchEditText.getApplicationWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press (repeat count 0) is checked. While the custom
        // keyboard shows, it hides every keyboard and returns without calling super, so the page
        // stays open; the next back press reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
           if (keyboardUtil.isShow){
               keyboardUtil.hideSystemKeyBoard();
               keyboardUtil.hideAllKeyBoard();
               keyboardUtil.hideKeyboardLayout();
               return false;
           }else {
               return super.onKeyDown(keyCode, event);
           }

        }
        return super.onKeyDown(keyCode, event);

    }

    private class KeyboardOnGlobalChangeListener implements
            ViewTreeObserver.OnGlobalLayoutListener {
        int mScreenHeight = 0;
        Rect mRect = new Rect();

        private int getScreenHeight() {
            // Reads the display height once and caches it for later layout passes.
            if (mScreenHeight > 0) {
                return mScreenHeight;
            }
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mScreenHeight = wm.getDefaultDisplay().getHeight();
            return mScreenHeight;
        }

        @Override
        public void onGlobalLayout() {
            llSearch.getWindowVisibleDisplayFrame(this.mRect);
            int screenHeight = getScreenHeight();
            // The gap between the screen bottom and the visible frame bottom is taken as the
            // keyboard height. For example, screen 2000 and frame bottom 1200 give 800, which
            // exceeds 2000 / 5 = 400, so the keyboard counts as active; a frame bottom of 2000
            // gives 0, so it is inactive.
            int keyboardHeight = screenHeight - this.mRect.bottom;
            boolean isActive = Math.abs(keyboardHeight) > screenHeight / 5;
            mIsKeyboardActive = isActive;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes before super so that no debounced search fires after teardown.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
