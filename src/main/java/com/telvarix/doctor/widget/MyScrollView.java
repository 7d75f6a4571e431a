/*
 * A NestedScrollView that forwards the new top offset of every scroll change to a single listener;
 * setting a new listener replaces the old one, and null stops the reports.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports its vertical scroll offset to one listener.
 */
public class MyScrollView extends NestedScrollView {

    public interface OnScrollListener {
        void onScroll(int y);
    }

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new vertical offset t is passed on; the horizontal and previous offsets are
            // dropped.
            onScrollListener.onScroll(t);
        }
    }
}
