package com.telvarix.doctor.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class Utils {

    /** Mainland mobile numbers: 11 digits starting with 1 and then 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobiles) {
        return !TextUtils.isEmpty(mobiles) && MOBILE.matcher(mobiles).matches();
    }
}
