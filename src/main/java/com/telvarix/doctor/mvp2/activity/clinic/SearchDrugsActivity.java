/*
 * A drug search screen for one pharmacy. The pharmacy id and an optional type read from the launch
 * extras go into every presenter search: one with an empty keyword on open, then one for each edit
 * that leaves non-blank text. Results come back through setDrugList and replace the list. Tapping
 * a row returns that DrugsBean to the caller and finishes.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.SearchDrugsAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchDrugsPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsView;
import com.telvarix.doctor.util.KeyboardHelper;

import java.util.List;

@CreatePresenter(presenter = SearchDrugsPresenter.class)
public class SearchDrugsActivity extends BaseMvpActivity<SearchDrugsPresenter> implements SearchDrugsView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;


    @PresenterVariable
    SearchDrugsPresenter searchDrugsPresenter;
    private SearchDrugsAdapter searchDrugsAdapter;

    /**
     * Read once in init and passed unchanged to every search.
     */
    private String pharmacy_id;

    /**
     * Stays 0 unless the launch extras contain a "type" key.
     */
    private int type = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_drugs;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("搜索药品");
        KeyboardHelper.getInstance().openKeyBoard(etSearch);
        // The caller must pass extras; getExtras() is dereferenced without a check.
        pharmacy_id = getIntent().getExtras().getString("pharmacy_id");

        if (getIntent().getExtras().containsKey("type")) {
            type = getIntent().getExtras().getInt("type");
        }

        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        searchDrugsAdapter = new SearchDrugsAdapter();
        rvDrugs.setAdapter(searchDrugsAdapter);
        // Fires one request with an empty keyword as soon as the screen opens; its results arrive
        // in setDrugList like any other search.
        searchDrugsPresenter.searchDrugs("", pharmacy_id, type);
    }

    @Override
    public void initListen() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is blank after trimming, such as "   ", clears the list locally and
                // sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchDrugsAdapter.getData().clear();
                    searchDrugsAdapter.notifyDataSetChanged();
                } else {
                    // Every edit that leaves non-blank text sends a new request with the trimmed
                    // keyword, so typing "abc" sends three searches.
                    searchDrugsPresenter.searchDrugs(etSearch.getText().toString().trim(), pharmacy_id, type);
                }
            }
        });
        searchDrugsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The tapped row's bean goes back as a Serializable under "data".
            bundle.putSerializable("data", searchDrugsAdapter.getItem(position));
            intent.putExtras(bundle);
            // Result code SEARCH_DRUGS_RESPONSE carries the tapped DrugsBean under "data".
            setResult(JumpCodeConstants.SEARCH_DRUGS_RESPONSE, intent);
            this.finish();
        });
    }

    @Override
    public void setDrugList(List<DrugsBean> drugsBeans) {
        // setNewData replaces the whole list rather than appending, so each response shows only
        // the latest results.
        searchDrugsAdapter.setNewData(drugsBeans);
    }
}
