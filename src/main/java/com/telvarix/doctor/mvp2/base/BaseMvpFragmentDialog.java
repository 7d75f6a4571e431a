package com.telvarix.doctor.mvp2.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvarix.doctor.framework.BaseView;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.http.OnHttpError;
import com.telvarix.doctor.ui.LoadingDialog;
import com.telvarix.doctor.util.ToastUtils;

/**
 * Base of the mvp2 dialogs: a borderless, untitled dialog over a transparent window.
 * It inflates getLayoutId, binds ButterKnife, creates the presenters named by
 * {@code @CreatePresenter} (their onCreatePresenter gets the arguments), then calls initView.
 */
public abstract class BaseMvpFragmentDialog extends DialogFragment implements BaseView, OnHttpError {

    /**
     * The host activity.
     */
    protected Activity mContext;
    private View rootView;
    private Unbinder unbinder;
    private final PresenterStore presenters = new PresenterStore();
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenters.create(this, BaseMvpFragmentDialog.class, mContext, this, getArguments());
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        presenters.detach();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * A view of this dialog's layout.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * Places the dialog: Gravity.BOTTOM docks it full-width at the bottom of the screen.
     */
    public void setGravityType(int gravity) {
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog() {
        if (mContext == null || mContext.isFinishing()) return;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onInitViewStarted() {
    }

    @Override
    public void onInitViewCompleted() {
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onRequestCompleted() {
    }

    @Override
    public void promptMsg(String msg) {
        showToast(msg);
    }

    /**
     * A failure that no presenter callback took: its message is shown.
     */
    @Override
    public void onError(HttpCode httpCode, String code, String error) {
        if (!TextUtils.isEmpty(error)) showToast(error);
    }
}
