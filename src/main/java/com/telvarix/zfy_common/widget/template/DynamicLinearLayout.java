/*
 * Lets callers put a child view into a LinearLayout at a chosen position without the layout
 * request that addView makes. The constructors only pass their arguments on to LinearLayout.
 */
package com.telvarix.zfy_common.widget.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Describe : 动态使用的 LinearLayout
 */
public class DynamicLinearLayout extends LinearLayout {

    public DynamicLinearLayout(Context context) {
        super(context);
    }

    public DynamicLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A child with no params gets LinearLayout's default params, because addViewInLayout needs
     * params. The caller must request layout itself for the change to show. Android throws if the
     * child already has a parent.
     */
    public void addChildIndex(View child, int index) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        addViewInLayout(child, index, layoutParams == null ? generateDefaultLayoutParams() : layoutParams);
    }
}
