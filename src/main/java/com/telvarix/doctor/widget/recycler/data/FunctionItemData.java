/*
 * Pairs a drawable resource id with a string resource id, holding the icon and label for one
 * function item.
 */
package com.telvarix.doctor.widget.recycler.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class FunctionItemData {

    public @DrawableRes int imgResId;
    public @StringRes int functionResId;

    public FunctionItemData(@DrawableRes int imgResId, @StringRes int functionResId) {
        this.imgResId = imgResId;
        this.functionResId = functionResId;
    }
}
