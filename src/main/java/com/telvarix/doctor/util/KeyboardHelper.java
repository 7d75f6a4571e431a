/*
 * Keeps one shared instance that focuses an EditText and asks the input method to show the soft
 * keyboard for it.
 */
package com.telvarix.doctor.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {

    private static final KeyboardHelper INSTANCE = new KeyboardHelper();

    private KeyboardHelper() {
    }

    public static KeyboardHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Focuses the field and shows the soft keyboard for it once the field is laid out.
     */
    public void openKeyBoard(final EditText editText) {
        // Both focus flags are set first, because requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posting puts the keyboard request on the view's message queue, so it runs after the
        // focus change.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
