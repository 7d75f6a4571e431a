/*
 * Screen for building a drug list by search. Text typed into etSearch goes to
 * SearchDrugsPresenter, results come back through setDrugList into a horizontal list, and tapping
 * a result adds it to the vertical list of drugs being edited. A global-layout listener compares
 * the visible window frame with the screen height to tell whether the soft keyboard is up, and
 * moves focus to the search box when it is. initListen uses both adapters created in init, so init
 * has to run first.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.DrugEditAdapter;
import com.telvarix.doctor.adapter.prescription.SearchPrescriptionAdapter;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchDrugsPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsView;
import com.telvarix.doctor.util.KeyboardHelper;
import com.telvarix.doctor.util.ViewClickUtils;

import java.util.List;

@CreatePresenter(presenter = SearchDrugsPresenter.class)
public class PrescriptionEditActivity extends BaseMvpActivity implements SearchDrugsView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;

    /**
     * Last keyboard state computed in onGlobalLayout; it is rewritten on each layout pass.
     */
    private boolean mIsKeyboardActive;

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("编辑药品");
        //弹出输入法
        KeyboardHelper.getInstance().openKeyBoard(etSearch);

        // Registered on the content container so every layout change, including the resize when
        // the keyboard opens or closes, re-runs the keyboard check.
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        //搜索结果
        rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        searchPrescriptionAdapter = new SearchPrescriptionAdapter();
        rvSearchResult.setAdapter(searchPrescriptionAdapter);
        //编辑的处方
        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        drugEditAdapter = new DrugEditAdapter();
        rvDrugs.setAdapter(drugEditAdapter);
    }

    @Override
    public void initListen() {
        // The cursor is shown at once, but the soft input mode is changed only after a 100 ms
        // post. ADJUST_RESIZE lets the window shrink for the keyboard, which the layout listener
        // then detects.
        etSearch.setOnClickListener(v -> {
            etSearch.setCursorVisible(true);
            etSearch.postDelayed(() -> {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }, 100);
        });
        ViewClickUtils.setSearchEditListen(value -> {
            // Empty input clears the current results locally instead of querying, so the list does
            // not keep results for text that is gone.
            if (TextUtils.isEmpty(value)) {
                searchPrescriptionAdapter.getData().clear();
                searchPrescriptionAdapter.notifyDataSetChanged();
                return;
            }
            // Results do not return here; the presenter delivers them through setDrugList. The
            // second and third arguments are passed as an empty string and 0.
            searchDrugsPresenter.searchDrugs(value, "", 0);
        }, etSearch);
        searchPrescriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped search result object itself is passed to the edit list's addData.
            drugEditAdapter.addData(searchPrescriptionAdapter.getItem(position));
        });
    }

    @Override
    public void setDrugList(List<DrugsBean> list) {
        // Replaces the result list with the latest search response.
        searchPrescriptionAdapter.setNewData(list);
    }

    @PresenterVariable
    SearchDrugsPresenter searchDrugsPresenter;
    private SearchPrescriptionAdapter searchPrescriptionAdapter;
    private DrugEditAdapter drugEditAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 全局布局事件监听
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        Rect mRect = new Rect();
        /**
         * Cached screen height; 0 means it has not been read yet.
         */
        int mScreenHeight = 0;

        /**
         * Reads the display height once and reuses it. A height of 0 would not be cached and would
         * be read again on the next call.
         */
        private int getScreenHeight() {
            if (mScreenHeight > 0) {
                return mScreenHeight;
            }

            WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            mScreenHeight = display.getHeight();
            return mScreenHeight;
        }

        @Override
        public void onGlobalLayout() {
            llSearch.getWindowVisibleDisplayFrame(mRect);
            int screenHeight = getScreenHeight();
            // The keyboard counts as shown when the visible frame ends more than a fifth of the
            // screen above its bottom. For example, with height 2000 a bottom of 1200 leaves 800 >
            // 400, so it is shown, while a bottom of 1950 leaves 50, so it is hidden.
            boolean keyboardActive = (Math.abs(screenHeight - mRect.bottom) > screenHeight / 5);
            mIsKeyboardActive = keyboardActive;
            // Called on every layout pass, not only on a change, so requestFocus may run
            // repeatedly while the keyboard stays up.
            onKeyboardStateChanged(mIsKeyboardActive);
        }
    }

    /**
     * 键盘状态改变时的回调
     */
    private void onKeyboardStateChanged(boolean keyboardActive) {
        // Nothing is done when the keyboard is hidden, and focus stays where it is.
        if (keyboardActive) {// 键盘激活
            etSearch.requestFocus();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Takes the window token from etSearch, so etSearch must be attached to a window for this
        // to hide the keyboard.
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getApplicationWindowToken(), 0);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_edit;
    }


}
