/*
 * Sets itself up as a horizontal, vertically centred, clickable row at least 50dp tall with 16dp
 * side padding, then reads src and text from the XML. When text is given, it builds the icon,
 * label and arrow children in code. Otherwise it returns early, and the row holds only the
 * children written in the layout file.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A clickable row of the settings list: optional icon (android:src), label (android:text) and an
 * arrow at the end. Without android:text the row shows the children given in the layout instead.
 */
public class SettingClickItemView extends LinearLayout {
    // Sorted ascending, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    public SettingClickItemView(Context context) {
        this(context, null);
    }

    public SettingClickItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingClickItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * density));
        int padding = (int) (16 * density);
        setPadding(padding, 0, padding, 0);

        // Indexes 0 and 1 of the TypedArray follow the order of ATTRS; the array is recycled as
        // soon as both values have been read.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        Drawable icon = a.getDrawable(0);
        CharSequence text = a.getText(1);
        a.recycle();
        if (text == null) {
            return;
        }
        // The icon is added only when text is also set; a src given without text is ignored.
        if (icon != null) {
            ImageView ivIcon = new ImageView(context);
            ivIcon.setImageDrawable(icon);
            LayoutParams iconParams = new LayoutParams((int) (20 * density), (int) (20 * density));
            iconParams.rightMargin = (int) (12 * density);
            addView(ivIcon, iconParams);
        }
        TextView tvContent = new TextView(context);
        tvContent.setText(text);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 lets the label take all the space between the icon and the arrow,
        // which pushes the arrow to the end edge.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tvArrow = new TextView(context);
        tvArrow.setText("›");
        tvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvArrow.setTextColor(Color.parseColor("#999999"));
        addView(tvArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
