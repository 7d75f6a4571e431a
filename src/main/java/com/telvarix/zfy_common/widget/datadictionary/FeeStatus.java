/*
 * Int codes for payment status where 0 means paid and 1 unpaid, so an int field left at its
 * default of 0 equals PAID.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.IntDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 收费状态
 */

public class FeeStatus {

    /**
     * 已缴费标识
     */
    public static final int PAID = 0;
    /**
     * 未缴费标识
     */
    public static final int UNPAID = 1;


    /**
     * Checked by lint only; SOURCE retention removes it from compiled classes.
     */
    @IntDef({PAID, UNPAID})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }
}
