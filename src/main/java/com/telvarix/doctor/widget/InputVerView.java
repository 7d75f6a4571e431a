/*
 * A labelled, editable row built from the item_info attributes: each constructor ends in init,
 * which reads the title, starting text, hint and an enabled flag, inflates item_input_info_ver and
 * adds it as this layout's only child. The inner EditText is kept in tvContent so that
 * setContentText and getContentValue can write and read the entered text after construction.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvarix.doctor.R;

public class InputVerView extends LinearLayout {

    private String titleText;
    private String contentText;
    private EditText tvContent;


    public InputVerView(Context context) {
        this(context, null);
    }

    public InputVerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputVerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means values come only from the XML attributes and the theme style
        // named by defStyleAttr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.item_info, defStyleAttr, 0);
        // indices into the item_info styleable: 4 content, 3 title, 1 enabled, 0 hint
        contentText = typedArray.getString(4);
        titleText = typedArray.getString(3);
        boolean isEnable = typedArray.getBoolean(1, true);
        String contentHit = typedArray.getString(0);
        // All reads must come before recycle, because the TypedArray may not be used once it is
        // returned to the pool.
        typedArray.recycle();
        // Passing this as the parent with attachToRoot false applies the layout's root params
        // against this LinearLayout, and addView at the end attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_input_info_ver, this, false);
        tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The flag defaults to true, so a missing attribute leaves the field editable; false only
        // blocks clicks and focus, and the text stays visible.
        if (!isEnable) {
            tvContent.setClickable(false);
            tvContent.setFocusable(false);
        }
        // A missing or empty hint leaves whatever hint the layout defines.
        if (contentHit != null && !TextUtils.isEmpty(contentHit)) {
            tvContent.setHint(contentHit);
        }
        if (contentText != null && !TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }
        tvTitle.setText(titleText);
        addView(view);
    }

    /**
     * Null is ignored and the current text stays, while an empty string clears the field.
     */
    public void setContentText(String content) {
        if (content != null) {
            tvContent.setText(content);
        }
    }

    /**
     * Reads the live EditText and trims it: "  42 " returns "42", and "   " returns null rather
     * than an empty string.
     */
    public String getContentValue() {
        if (TextUtils.isEmpty(tvContent.getText().toString().trim()))
            return null;
        return tvContent.getText().toString().trim();
    }
}
