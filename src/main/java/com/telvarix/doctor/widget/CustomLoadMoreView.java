package com.telvarix.doctor.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.telvarix.doctor.R;

/**
 * The app's load-more row (loading / failed / no more), inflated with the list's own inflater
 * under the list's parent so that its layout params resolve.
 */
public class CustomLoadMoreView extends LoadMoreView {

    private final LayoutInflater inflater;
    private final ViewGroup parent;

    public CustomLoadMoreView(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        this.parent = parent;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflater.inflate(getLayoutId(), viewGroup != null ? viewGroup : parent, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
