/*
 * Picks the default avatar for a sex code, loading the drawable through the application-wide
 * instance rather than a caller's context.
 */
package com.telvarix.doctor.config;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.telvarix.doctor.R;
import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.zfy_common.widget.datadictionary.Sex;

public class SexConfig {

    public static Drawable obtainSexDrawable(@Sex.Type String sex) {
        // Only the code "1" gives the woman icon; null, empty or any other value falls back to the
        // man icon.
        if ("1".equals(sex)) {
            return ContextCompat.getDrawable(SampleApplicationLike.instance, R.mipmap.icon_default_woman);
        }
        return ContextCompat.getDrawable(SampleApplicationLike.instance, R.mipmap.icon_default_man);
    }
}
