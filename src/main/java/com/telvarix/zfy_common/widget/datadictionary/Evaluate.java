/*
 * String codes for review status, "1" for waiting and "2" for done, with a source-only Status
 * annotation that lint uses to flag other values.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 评价　状态
 */

public class Evaluate {

    /**
     * 待评价
     */
    public static final String WAIT = "1";
    /**
     * 已评价
     */
    public static final String COMPLETE = "2";


    @StringDef({WAIT, COMPLETE})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }
}
