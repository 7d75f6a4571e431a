/*
 * A tappable selection row with a grey arrow: init reads a title, starting content and two flags
 * from item_info, inflates item_select_view and adds it. The flags pick the starting colours.
 * setContentText and clearContentText then both replace the shown text, differing only in colour,
 * and store it in content. getContentText returns that stored string, not what the TextView
 * currently shows.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvarix.doctor.R;

public class ItemSelectView extends LinearLayout {

    private String titleText;
    private String content;
    private TextView tvContent;
    private TextView tvTitle;

    public ItemSelectView(Context context) {
        this(context, null);
    }

    public ItemSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.item_info, defStyleAttr, 0);
        // indices into the item_info styleable: 4 content, 2 enabled, 1 title highlight, 3 title
        content = typedArray.getString(4);
        // Unlike InputVerView, the enabled flag is read from index 2 and defaults to false.
        boolean isEnable = typedArray.getBoolean(2, false);
        boolean isTitle = typedArray.getBoolean(1, false);
        titleText = typedArray.getString(3);
        typedArray.recycle();
        View view = inflate(context,R.layout.item_select_view,null);
        tvContent = view.findViewById(R.id.tv_content);
        tvTitle = view.findViewById(R.id.tv_title);
        ImageView imageView = view.findViewById(R.id.iv_arrow);
        // Color.parseColor turns the hex string into an ARGB int, and the arrow image is tinted
        // with it.
        imageView.setColorFilter(Color.parseColor("#BBBBBB"));
        if (content != null){
            tvContent.setText(content);
        }
        tvTitle.setText(titleText);
        // Colour cases: enabled shows the content in theme_txt and, with highlight, the title in
        // colorDoctorName. Disabled shows the content in lightGray, but with highlight both
        // content and title use colorDoctorName.
        if(isEnable){
            tvContent.setTextColor(getResources().getColor(R.color.theme_txt));
            if(isTitle){
                tvTitle.setTextColor(getResources().getColor(R.color.colorDoctorName));
            }
        }else {
            tvContent.setTextColor(getResources().getColor(R.color.lightGray));
            if(isTitle){
                tvContent.setTextColor(getResources().getColor(R.color.colorDoctorName));
                tvTitle.setTextColor(getResources().getColor(R.color.colorDoctorName));
            }
        }
        addView(view);
    }
    /**
     * Always switches the content to colorDoctorName, whatever the enabled flag was at
     * construction, and keeps the value for getContentText.
     */
    public void setContentText(String content){
        this.content =content;
        tvContent.setTextColor(getResources().getColor(R.color.colorDoctorName));
        tvContent.setText(content);

    }
    public String getContentText(){

        return content;

    }
    /**
     * Takes the placeholder to show, such as a prompt, and draws it in lightGray. It also stores
     * that value, so getContentText returns the placeholder afterwards.
     */
    public void clearContentText(String content){
        this.content =content;
        tvContent.setTextColor(getResources().getColor(R.color.lightGray));
        tvContent.setText(this.content);

    }
}
