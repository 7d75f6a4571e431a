/*
 * Shows a searchable, paged list of book prescriptions of one type, loaded through
 * ClassicalPrescriptionPresenter. Typing in the search box, pulling to refresh and the adapter's
 * load-more callback all ask the presenter, passing the type and the trimmed search text. A fresh
 * first page comes back through setClassicalPrescription and a following page through
 * setMoreClassicalPrescription. After each page, loadMoreState uses its length to decide whether
 * the adapter may ask for more. The listeners set in initListen use the views and adapter that
 * init creates.
 */
package com.telvarix.doctor.mvp2.activity.medical;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.medical.ClassPrescriptionAdapter;
import com.telvarix.doctor.data.medical.ClassPrescriptionBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.medical.ClassicalPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.medical.ClassicalPrescriptionView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Book prescriptions of one kind, searchable and paged. The int "type" extra is the
 * prescriptionType sent to the server: 3 the classical ones, 1 the agreed ones.
 */
@CreatePresenter(presenter = ClassicalPrescriptionPresenter.class)
public class ClassicalPrescriptionActivity extends BaseMvpActivity implements ClassicalPrescriptionView {

    @PresenterVariable
    ClassicalPrescriptionPresenter classicalPrescriptionPresenter;

    private EditText etSearch;
    private SwipeRefreshLayout swip;
    private RecyclerView rvPrescription;
    private ClassPrescriptionAdapter classPrescriptionAdapter;
    /**
     * Read once in init and passed unchanged to every request; a missing extra falls back to 3.
     */
    private int type;
    /**
     * Kept so onDestroy can stop the text stream, which would otherwise keep calling the presenter
     * after the screen is gone.
     */
    private Disposable searchDisposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_classical_prescription;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 3);
        // Only 3 gets the classical title; every other value, not just 1, gets 协定处方.
        setTitleAndBar(type == 3 ? "经典方剂" : "协定处方");
        etSearch = findViewById(R.id.et_search);
        swip = findViewById(R.id.swip);
        rvPrescription = findViewById(R.id.rv_prescription);
        setRefreshTheme(swip);
        rvPrescription.setLayoutManager(new LinearLayoutManager(mContext));
        classPrescriptionAdapter = new ClassPrescriptionAdapter();
        rvPrescription.setAdapter(classPrescriptionAdapter);
        setEmptyView(classPrescriptionAdapter);
    }

    @Override
    public void initListen() {
        // Pull-to-refresh runs the same first-page request as a typed search.
        swip.setOnRefreshListener(this::search);
        // The current text is emitted on subscribe too, which makes the first load.
        searchDisposable = RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> search());
        // The adapter calls this when the list scrolls to its end, as long as loadMoreComplete
        // left loading more enabled.
        classPrescriptionAdapter.setOnLoadMoreListener(() -> classicalPrescriptionPresenter
                .getMoreClassicalPrescription(type, etSearch.getText().toString().trim()), rvPrescription);
    }

    /**
     * Asks for a first page, which setClassicalPrescription then puts in place of whatever is
     * shown.
     */
    private void search() {
        classicalPrescriptionPresenter.getClassicalPrescription(type, etSearch.getText().toString().trim());
    }

    @Override
    public void setClassicalPrescription(List<ClassPrescriptionBean> list) {
        // Stopping the spinner here ends it as soon as data arrives, without waiting for
        // onRequestCompleted.
        swip.setRefreshing(false);
        // setNewData replaces every row, so the results of a new search never mix with pages from
        // an earlier one.
        classPrescriptionAdapter.setNewData(list);
        loadMoreState(list);
    }

    @Override
    public void setMoreClassicalPrescription(List<ClassPrescriptionBean> list) {
        // A null page adds no rows but still goes through loadMoreState, which ends loading more.
        if (list != null) {
            classPrescriptionAdapter.addData(list);
        }
        loadMoreState(list);
    }

    // A page shorter than the page size is the last one.
    private void loadMoreState(List<ClassPrescriptionBean> list) {
        // With a page size of 10, a page of 10 rows keeps loading more on, while 7 rows or null
        // ends it. A last page that is exactly full costs one more request, which comes back short
        // or empty and ends it then.
        if (list == null || list.size() < classicalPrescriptionPresenter.getPageNum()) {
            classPrescriptionAdapter.loadMoreEnd();
        } else {
            classPrescriptionAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestCompleted() {
        // This also stops the spinner for requests that finish without reaching
        // setClassicalPrescription.
        super.onRequestCompleted();
        swip.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initListen never set the field.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
