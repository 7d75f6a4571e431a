/*
 * A read-only horizontal row: init reads a title and a content string from the item_info
 * attributes, inflates item_info_hor and adds it as this layout's only child. None of its views
 * are kept in fields, so the text can't be changed after construction.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvarix.doctor.R;

public class ItemHorView extends LinearLayout {

    /**
     * Both fields are set only in init and are not read after it.
     */
    private String titleText;
    private String contentText;


    public ItemHorView(Context context) {
        this(context, null);
    }

    public ItemHorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.item_info, defStyleAttr, 0);
        // indices into the item_info styleable: 4 content, 3 title
        contentText = typedArray.getString(4);
        titleText = typedArray.getString(3);
        typedArray.recycle();
        // With a null root, the layout params on the XML root are not applied, and addView gives
        // the child this LinearLayout's default params.
        View view = inflate(context,R.layout.item_info_hor,null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView ivTitle = view.findViewById(R.id.tv_title);
        // A null content attribute keeps whatever text item_info_hor sets on tv_content.
        if (contentText != null){
            tvContent.setText(contentText);
        }
        ivTitle.setText(titleText);
        addView(view);
    }
}
