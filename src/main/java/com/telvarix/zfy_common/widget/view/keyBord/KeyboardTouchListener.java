package com.telvarix.zfy_common.widget.view.keyBord;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Put on an EditText: a touch opens the in-app keyboard for it, unless the system keyboard is
 * chosen (isSystem), in which case the touch is left to the EditText as usual.
 */
public class KeyboardTouchListener implements View.OnTouchListener {
    private final KeyboardUtil keyboardUtil;
    private final int keyboardType;
    private final int scrollTo;
    private boolean isSystem;

    public KeyboardTouchListener(Context context, KeyboardUtil keyboardUtil, int keyboardType,
                                 int scrollTo, boolean isSystem) {
        this.keyboardUtil = keyboardUtil;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
        this.isSystem = isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isSystem && event.getAction() == MotionEvent.ACTION_UP && v instanceof EditText) {
            keyboardUtil.showKeyBoardLayout((EditText) v, keyboardType, scrollTo);
        }
        return false;
    }
}
