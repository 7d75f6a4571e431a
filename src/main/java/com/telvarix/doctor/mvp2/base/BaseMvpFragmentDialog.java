/*
 * Gives every mvp2 dialog the same lifecycle. onCreateView strips the dialog's title and window
 * background, inflates the subclass layout and binds ButterKnife. onViewCreated then creates the
 * presenters and fills their fields before initView runs, so subclasses can use bound views and
 * presenters there. onDestroyView undoes this: it hides the loading dialog, detaches the
 * presenters and unbinds the views. findViewById and setGravityType let subclasses reach the
 * inflated layout and place the window while the dialog exists.
 */
package com.telvarix.doctor.mvp2.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

/**
 * Base of the mvp2 dialogs: a borderless, untitled dialog over a transparent window.
 * It inflates getLayoutId, binds ButterKnife, creates the presenters named by
 * {@code @CreatePresenter} (their onCreatePresenter gets the arguments), then calls initView.
 */
public abstract class BaseMvpFragmentDialog extends DialogFragment implements MvpFeedback {

    /**
     * The host activity.
     */
    protected Activity mContext;
    /**
     * Set in onCreateView and read by findViewById; it is null until the view is inflated.
     */
    private View rootView;
    private Unbinder unbinder;
    private final PresenterStore presenters = new PresenterStore();
    private final Loading loading = new Loading();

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
        // getDialog is null when the fragment is not shown as a dialog, and then these window
        // changes are skipped. The title feature is requested here because it must come before the
        // dialog gets its content.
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
        // Passing this base class stops the PresenterStore field scan here, so only fields
        // declared in subclasses are injected.
        presenters.create(this, BaseMvpFragmentDialog.class, mContext, this, getArguments());
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is hidden first so it does not stay on screen once the view is gone.
        // Presenters are detached before the views are unbound.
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
        // Returns null before onCreateView has run, instead of failing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * Places the dialog: Gravity.BOTTOM docks it full-width at the bottom of the screen.
     */
    public void setGravityType(int gravity) {
        // With no dialog or window yet, the call does nothing, so it only takes effect once the
        // dialog exists, as it does during initView.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            // Other gravities keep the window's current size and only move it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void showLoadingDialog() {
        // Loading ignores a null or finishing host, so this does nothing before onAttach sets
        // mContext.
        loading.show(mContext);
    }

    public void hideLoadingDialog() {
        loading.hide();
    }
}
