/*
 * A numeric stepper with add and subtract buttons around an editable field; it holds the current
 * value in tempNum and steps it by interval. A button click changes tempNum, writes it to the
 * field and notifies the listener. Writing the field also fires the text watcher, which re-parses
 * the text and notifies the listener again. Typed input reaches tempNum only through that watcher.
 * setNum writes the field the same way, so it also notifies through the watcher.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.telvarix.doctor.R;
import com.telvarix.doctor.util.NumUtils;

public class AddAndSubView extends LinearLayout {
    private EditText tvNum;
    private RelativeLayout rlAdd;
    private RelativeLayout rlSub;
    private double tempNum = 1;
    private double  interval = 1;
    private OnSetDosageChange onSetDosageChange;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View inflate = inflate(context, R.layout.item_add_and_sub, null);
        rlSub = inflate.findViewById(R.id.rl_sub);
        rlAdd = inflate.findViewById(R.id.rl_add);
        tvNum = inflate.findViewById(R.id.tv_temp_num);
        addView(inflate);
        rlAdd.setOnClickListener(v -> {
            tempNum = tempNum + interval;
            tvNum.setText((NumUtils.replace(tempNum)));
            if (onSetDosageChange!=null) {
                onSetDosageChange.changNum(tempNum);
            }
        });
        rlSub.setOnClickListener(v -> {
            // The value never goes below zero: at 0 a click does nothing, and from 0.5 with
            // interval 1 the value is clamped to 0 rather than -0.5.
            if (tempNum == 0) {
                return;
            }
            if (tempNum-interval<0) {
                tempNum=0;
            } else {

                tempNum = tempNum - interval;
            }
            tvNum.setText(NumUtils.replace(tempNum));
            if (onSetDosageChange!=null) {

                onSetDosageChange.changNum(tempNum);
            }
        });
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field counts as 0 and is reported; text that fails to parse leaves
                // tempNum unchanged and sends no notification.
                if (TextUtils.isEmpty(tvNum.getText().toString().trim())) {
                    tempNum=0;
                }else {
                    try {
                        tempNum=Double.parseDouble(tvNum.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                if (onSetDosageChange!=null) {

                    onSetDosageChange.changNum(tempNum);
                }
            }
        });
    }

    public void setOnSetDosageChange(OnSetDosageChange onSetDosageChange) {
        this.onSetDosageChange = onSetDosageChange;
    }

    public interface OnSetDosageChange {

        void changNum(double num);
    }

    public void setNum(double num) {
        this.tempNum = num;
        // Resets the step size to 1, whatever it was before.
        this.interval = 1;
        Log.e("wxk", num + "");
        // setText triggers afterTextChanged, so the listener also hears the new value from here.
        tvNum.setText(NumUtils.replace(tempNum));
    }
}
