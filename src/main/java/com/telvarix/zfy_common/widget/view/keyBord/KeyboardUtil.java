/*
 * Holds one lazily built keyboard layout and one current EditText. showKeyBoardLayout turns off
 * the system keyboard for the target field, builds the layout and appends it to the root on the
 * first call, shows it and can scroll the content. Letter and delete keys edit the current field
 * through its selection. The done key and hideKeyboardLayout hide the layout and give the field
 * its system keyboard back. hideAllKeyBoard hides only the key rows and leaves the bar with the
 * done key; the next show makes the rows visible again.
 */
package com.telvarix.zfy_common.widget.view.keyBord;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * An in-app letter keyboard for typing pinyin initials (e.g. "hq" for 黄芪) into an EditText
 * instead of the system input method. It is built in code on first use and added at the bottom
 * of the given root layout.
 */
public class KeyboardUtil {
    /**
     * Letters keyboard, the only type the screens use.
     */
    public static final int INPUTTYPE_ABC = 6;

    /**
     * Three rows of a QWERTY layout; the last row also gets the delete key.
     */
    private static final String[] ROWS = {"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};

    /**
     * Whether the keyboard layout is showing.
     */
    public boolean isShow;

    private final Activity mActivity;
    private final LinearLayout mRootView;
    private final NestedScrollView mScrollView;
    /**
     * Null until the first show; after that it is reused, so the views are added to the root only
     * once.
     */
    private LinearLayout mKeyboardLayout;
    private LinearLayout mKeysView;
    private EditText mEditText;

    public KeyboardUtil(Activity activity, LinearLayout rootView, NestedScrollView scrollView) {
        mActivity = activity;
        mRootView = rootView;
        mScrollView = scrollView;
    }

    /**
     * Shows the keyboard for editText, keeping the system keyboard away from it. A scrollTo of 0
     * or more scrolls the content to that y; -1 leaves it where it is.
     */
    public void showKeyBoardLayout(EditText editText, int keyBoardType, int scrollTo) {
        // A different earlier field gets its system keyboard back before the new field takes over,
        // so at most one field has it turned off.
        if (mEditText != null && mEditText != editText) {
            mEditText.setShowSoftInputOnFocus(true);
        }
        mEditText = editText;
        editText.setShowSoftInputOnFocus(false);
        // Focus moves to the field after its soft input is turned off, and hideSystemKeyBoard then
        // closes any system keyboard that is still open.
        editText.requestFocus();
        hideSystemKeyBoard();
        if (mKeyboardLayout == null) {
            mKeyboardLayout = createKeyboardLayout();
            mRootView.addView(mKeyboardLayout);
        }
        // The keys are made visible too, since hideAllKeyBoard may have hidden them while the
        // layout stayed up.
        mKeysView.setVisibility(View.VISIBLE);
        mKeyboardLayout.setVisibility(View.VISIBLE);
        isShow = true;
        if (scrollTo >= 0 && mScrollView != null) {
            // Any negative scrollTo skips the scroll, not only -1; post runs the scroll later on
            // the main thread rather than inside this call.
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, scrollTo));
        }
    }

    /**
     * Hides the whole keyboard layout; the EditText takes the system keyboard again.
     */
    public void hideKeyboardLayout() {
        if (mKeyboardLayout != null) {
            mKeyboardLayout.setVisibility(View.GONE);
        }
        if (mEditText != null) {
            mEditText.setShowSoftInputOnFocus(true);
        }
        isShow = false;
    }

    /**
     * Hides the system input method.
     */
    public void hideSystemKeyBoard() {
        // Falls back to the focused view when no field has been shown yet; with neither there is
        // no window token, so nothing is hidden.
        View view = mEditText != null ? mEditText : mActivity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keys of the keyboard.
     */
    public void hideAllKeyBoard() {
        if (mKeysView != null) {
            mKeysView.setVisibility(View.GONE);
        }
    }

    private LinearLayout createKeyboardLayout() {
        float density = mActivity.getResources().getDisplayMetrics().density;
        int gap = (int) (3 * density);

        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#D2D5DB"));
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setPadding(gap, gap, gap, gap);

        // The done key sits in a bar aligned to the end edge above the letter rows, and a click on
        // it calls hideKeyboardLayout.
        TextView done = createKey("完成", density);
        done.setOnClickListener(v -> hideKeyboardLayout());
        LinearLayout bar = new LinearLayout(mActivity);
        bar.setGravity(Gravity.END);
        bar.addView(done, new LinearLayout.LayoutParams((int) (64 * density), (int) (36 * density)));
        layout.addView(bar);

        mKeysView = new LinearLayout(mActivity);
        mKeysView.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < ROWS.length; r++) {
            LinearLayout row = new LinearLayout(mActivity);
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            for (char c : ROWS[r].toCharArray()) {
                String letter = String.valueOf(c);
                TextView key = createKey(letter, density);
                // Each key keeps its own letter. The rows hold capitals, but the lowercase letter
                // is inserted, so Q types q.
                key.setOnClickListener(v -> insert(letter.toLowerCase()));
                row.addView(key, keyParams(density, gap, 1f));
            }
            if (r == ROWS.length - 1) {
                TextView delete = createKey("删除", density);
                delete.setOnClickListener(v -> delete());
                // A weight of 1.5 makes delete half again as wide as a letter key in the same row.
                row.addView(delete, keyParams(density, gap, 1.5f));
            }
            mKeysView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.addView(mKeysView);
        return layout;
    }

    private LinearLayout.LayoutParams keyParams(float density, int gap, float weight) {
        // Width 0 with a weight shares the row width by weight. Each key is 44dp tall with a gap
        // margin on every side, so neighbouring keys sit two gaps apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), weight);
        params.setMargins(gap, gap, gap, gap);
        return params;
    }

    private TextView createKey(String text, float density) {
        TextView key = new TextView(mActivity);
        key.setText(text);
        key.setTextSize(16);
        key.setTextColor(Color.BLACK);
        key.setGravity(Gravity.CENTER);
        key.setBackgroundColor(Color.WHITE);
        return key;
    }

    private void insert(String text) {
        if (mEditText == null) {
            return;
        }
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        // Replaces the selection, or inserts at the cursor when start equals end. min and max
        // handle a selection made backwards, and the max with 0 covers a selection index of -1.
        mEditText.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    private void delete() {
        if (mEditText == null) {
            return;
        }
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        // Deletes the selection if there is one, otherwise the one character before the cursor; at
        // position 0 nothing happens.
        if (start != end) {
            mEditText.getText().delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            mEditText.getText().delete(start - 1, start);
        }
    }
}
