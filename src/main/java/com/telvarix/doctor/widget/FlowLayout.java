package com.telvarix.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the shared flow layout: children flow left to right and wrap into rows.
 */
public class FlowLayout extends com.telvarix.zfy_common.widget.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
