/*
 * A row view showing an icon and a label, both read from the click_item styleable attributes and
 * placed into an inflated item_click_comment layout that is then added to this view.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvarix.doctor.R;

public class ClickItemView extends LinearLayout {
    private String string;

    public ClickItemView(Context context) {
        this(context, null);
    }

    public ClickItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 is the label text, which is null if unset; index 1 is the icon resource, falling
        // back to icon_mine_recommend when not given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.click_item, defStyleAttr, 0);
        string = typedArray.getString(0);
        int anInt = typedArray.getResourceId(1, R.mipmap.icon_mine_recommend);
        // Recycled as soon as both values are read, because a TypedArray must not be used after it
        // is recycled.
        typedArray.recycle();
        View inflate = inflate(context, R.layout.item_click_comment, null);
        ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
        TextView tv_content = inflate.findViewById(R.id.tv_content);

        iv_icon.setImageResource(anInt);
        tv_content.setText(string);
        addView(inflate);

    }
}
