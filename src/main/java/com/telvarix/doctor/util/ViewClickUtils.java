package com.telvarix.doctor.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.doctor.constants.Constact;

public class ViewClickUtils {

    public interface Action1<T> {
        void onClick(T t);
    }

    /**
     * Sends clicks on every given view to the one action; null views are skipped.
     */
    public static void setOnClickListeners(final Action1<View> action, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(action::onClick);
            }
        }
    }

    /**
     * True if any of the views is null or holds only blanks.
     */
    public static boolean isEmpty(TextView... views) {
        for (TextView view : views) {
            if (view == null || TextUtils.isEmpty(view.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the action with the trimmed text once typing has paused for Constact.SEARCH_INTERVAL,
     * so typing "abc" quickly gives a single call with "abc".
     */
    public static void setSearchEditListen(final Action1<String> action, final EditText editText) {
        final Runnable search = () -> action.onClick(editText.getText().toString().trim());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.removeCallbacks(search);
                editText.postDelayed(search, Constact.SEARCH_INTERVAL);
            }
        });
    }
}
