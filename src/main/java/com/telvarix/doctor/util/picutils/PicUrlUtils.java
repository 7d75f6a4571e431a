/*
 * Turns a stored image path into a loadable URL: null or empty gives "", http-prefixed paths pass
 * through, and others get the base URL.
 */
package com.telvarix.doctor.util.picutils;

import android.text.TextUtils;

import com.telvarix.doctor.util.SJKJ;

public class PicUrlUtils {
    public static String getPicUrl(String path) {
        if (null == path || TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return SJKJ.INSTANCE.getBASE_IMAGE_URL() + path.replaceAll("\\\\", "/");
        }
    }

}
