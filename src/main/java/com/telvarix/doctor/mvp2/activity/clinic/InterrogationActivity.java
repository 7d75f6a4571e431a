/*
 * Lists unseen consultation forms with a search box and pull-to-refresh, asking
 * InterrogationPresenter to search with the trimmed search text. Typing is debounced through
 * mTimer: each edit cancels the pending search and schedules a new one, so a search runs only
 * after a pause in typing. Results come back through setInterrogation, which replaces the list and
 * stops the spinner. Tapping an item opens InterrogationDetailActivity with that form's booking
 * form id.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.InterrogationAdapter;
import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.InterrogationBean;
import com.telvarix.doctor.mvp.activity.InterrogationDetailActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.InterrogationPresenter;
import com.telvarix.doctor.mvp2.view.clinic.InterrogationView;
import com.telvarix.doctor.util.RxTimer;

import java.util.ArrayList;

@CreatePresenter(presenter = InterrogationPresenter.class)
public class InterrogationActivity extends BaseMvpActivity implements InterrogationView {

    /**
     * Holds the one pending debounced search; it is cancelled on each edit and in onDestroy.
     */
    RxTimer mTimer = new RxTimer();

    /**
     * Extra key under which the detail screen receives the booking form id.
     */
    public static final String KEY_BOOKING_FROM_ID = "booking_from_id";

    @PresenterVariable
    InterrogationPresenter presenter;


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    private InterrogationAdapter interrogationAdapter;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @Override
    protected int getContentView() {
        return R.layout.activity_interrogation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("问诊单（未诊）");
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        interrogationAdapter = new InterrogationAdapter();
        rvSearch.setAdapter(interrogationAdapter);
        // The first load uses the current search text, trimmed, before any typing.
        presenter.searchInterrogation(
                etSearch.getText().toString().trim());
        setRefreshTheme(swip);

        InterrogationActivity activity = this;
        interrogationAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(activity, InterrogationDetailActivity.class);
            intent.putExtra(KEY_BOOKING_FROM_ID, interrogationAdapter.getItem(i).getBookingFormId());
            startActivity(intent);
        });
    }


    @Override
    public void initListen() {
        InterrogationActivity activity = this;
        swip.setOnRefreshListener(() -> {
            presenter.searchInterrogation(activity.etSearch.getText().toString().trim());
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling first means a burst of edits inside Constact.SEARCH_INTERVAL leaves
                // only the last edit's search to run.
                mTimer.cancel();
                mTimer.timer(Constact.SEARCH_INTERVAL, aLong -> {
                    // Reads the box when the timer fires, not when it was set, so the query uses
                    // the latest text.
                    presenter.searchInterrogation(etSearch.getText().toString().trim());
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setInterrogation(ArrayList<InterrogationBean> rows) {
        interrogationAdapter.setNewData(rows);
        swip.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so a pending search cannot start after the screen is
        // gone.
        mTimer.cancel();
        super.onDestroy();
    }

}
