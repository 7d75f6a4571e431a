package com.telvarix.doctor.mvp2;

import android.app.Activity;
import android.os.Bundle;

import com.telvarix.doctor.framework.BaseView;

/**
 * Presenter of the mvp2 screens. The host (activity, fragment or dialog) creates it from its
 * {@link CreatePresenter} annotation, attaches itself as the view and the hosting activity as
 * mContext, then calls {@link #onCreatePresenter(Bundle)}.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;
    protected Activity mContext;
    /**
     * Rows per page of the paged lists.
     */
    protected int pageNum = 10;

    @SuppressWarnings("unchecked")
    public void attachView(Activity context, BaseView view) {
        mContext = context;
        mView = (V) view;
    }

    public void detachView() {
        mView = null;
        mContext = null;
    }

    /**
     * Called once the view and mContext are set: with savedInstanceState for an activity, with
     * the arguments for a fragment or dialog.
     */
    public void onCreatePresenter(Bundle savedInstanceState) {
    }

    public int getPageNum() {
        return pageNum;
    }
}
