/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so the RecyclerView never
 * scrolls vertically by itself. Horizontal scrolling keeps LinearLayoutManager's default, and each
 * constructor just passes its arguments to the superclass.
 */
package com.telvarix.doctor.widget.recycler.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollEnabledLManager extends LinearLayoutManager {

    public ScrollEnabledLManager(Context context) {
        super(context);
    }

    public ScrollEnabledLManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollEnabledLManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
