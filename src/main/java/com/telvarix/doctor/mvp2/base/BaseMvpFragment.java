package com.telvarix.doctor.mvp2.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvarix.doctor.R;

/**
 * Base of the mvp2 fragments: inflates getLayoutId, binds ButterKnife, creates the presenters named
 * by {@code @CreatePresenter} (their onCreatePresenter gets the arguments), then calls init.
 */
public abstract class BaseMvpFragment extends Fragment implements MvpFeedback {

    /**
     * The host activity.
     */
    protected Activity mContext;
    /** The inflater of this fragment's view, for headers and item views. */
    protected LayoutInflater inflater;
    private Unbinder unbinder;
    private final PresenterStore presenters = new PresenterStore();
    private final Loading loading = new Loading();
    /** Subscriptions tied to the view, such as a search box's; disposed with the view. */
    protected final CompositeDisposable viewDisposables = new CompositeDisposable();

    public abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenters.create(this, BaseMvpFragment.class, mContext, this, getArguments());
        init();
    }

    /** A view of this fragment's layout. */
    public <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        viewDisposables.clear();
        presenters.detach();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void skipActForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
        loading.show(mContext);
    }

    public void hideLoadingDialog() {
        loading.hide();
    }

    public void setRefreshTheme(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    /**
     * The adapter shows the shared empty-list view while it has no rows.
     */
    public void setEmptyView(BaseQuickAdapter adapter) {
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.item_empty_recycler, null, false));
    }

    /**
     * True when the doctor's qualification is approved; otherwise a toast says why not.
     */
    public boolean isAuthentication() {
        return DoctorState.isAuthentication();
    }

    public int getBoundDoctorStatus() {
        return DoctorState.getBoundDoctorStatus();
    }
}
