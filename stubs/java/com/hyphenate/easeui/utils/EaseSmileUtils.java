// Stand-in for EaseUI (the Hyphenate UI kit, not served here): the kit swaps emoji codes for its
// emoji images; with no emoji art here the text is kept as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
