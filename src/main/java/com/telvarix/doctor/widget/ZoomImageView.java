/*
 * Adds no behaviour of its own: each constructor only forwards to AppCompatImageView, so it
 * measures and draws as that class does.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen picture of the image viewer.
 */
public class ZoomImageView extends AppCompatImageView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
