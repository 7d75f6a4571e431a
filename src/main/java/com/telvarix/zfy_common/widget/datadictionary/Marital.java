/*
 * String marital status codes "0" to "3" with a source-only Status annotation, and toMaritalStr,
 * which turns a code into its Chinese label.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 婚姻状态　
 */

public class Marital {
    /**
     * 未婚
     */
    public static final String UNMARRIED = "0";
    /**
     * 已婚
     */
    public static final String MARRIED = "1";
    /**
     * 丧偶
     */
    public static final String WIDOWED_SPOUSE = "2";
    /**
     * 离婚
     */
    public static final String DIVORCE = "3";

    @StringDef({UNMARRIED, MARRIED, WIDOWED_SPOUSE, DIVORCE})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }

    public static String toMaritalStr(String status) {
        // This check is needed because switching on a null String throws NullPointerException.
        if (status == null)
            return "未知状态";
        // For example "1" returns "已婚" and "3" returns "离婚", while any other code such as "7"
        // falls to default and returns the same label as null.
        switch (status) {
            case MARRIED:
                return "已婚";
            case UNMARRIED:
                return "未婚";
            case DIVORCE:
                return "离婚";
            case WIDOWED_SPOUSE:
                return "丧偶";
            default:
                return "未知状态";
        }
    }
}
