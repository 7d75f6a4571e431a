/*
 * A read-only vertical row: init reads a title and a content string from the item_info attributes,
 * inflates item_info_ver and adds it as this layout's only child. No views are kept in fields, so
 * the text is fixed once constructed.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvarix.doctor.R;

public class ItemVerView extends LinearLayout {

    /**
     * Both fields are set only in init and are not read after it.
     */
    private String titleText;
    private String contentText;


    public ItemVerView(Context context) {
        this(context, null);
    }

    public ItemVerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemVerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.item_info, defStyleAttr, 0);
        // indices into the item_info styleable: 4 content, 3 title
        contentText = typedArray.getString(4);
        titleText = typedArray.getString(3);
        typedArray.recycle();
        // Passing this as the parent with attachToRoot false applies the layout's root params
        // against this LinearLayout, and addView attaches the view afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_ver, this, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // A null content attribute keeps whatever text item_info_ver sets on tv_content.
        if (contentText != null){
            tvContent.setText(contentText);
        }
        tvTitle.setText(titleText);
        addView(view);
    }
}
