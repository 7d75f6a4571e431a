/*
 * Ten string bill status codes "0" to "9". The first three cover service fee payment, "3" and "4"
 * cover review of inquiries and prescriptions, "5" and "6" cover prescription pickup and
 * decoction, and the last three cover delivery, completion and return.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 账单　状态
 */

public class OrderDic {
    /**
     * 付款中　　服务费
     */
    public static final String PAIDING = "0";
    /**
     * 已付款　服务费
     */
    public static final String PAID = "1";
    /**
     * 已付款已完成　服务费
     */
    public static final String PAID_FATAL = "2";
    /**
     * 待审核　问诊和处方
     */
    public static final String EXAMINE = "3";
    /**
     * 审核未通过　问诊和处方
     */
    public static final String EXAMINE_INVALID = "4";
    /**
     * 待取药　 处方
     */
    public static final String TAKE_MEDICINE = "5";
    /**
     * 待煎药　 处方
     */
    public static final String DECOCTING_MEDICINE = "6";
    /**
     * 配送中
     */
    public static final String DELIVERY = "7";
    /**
     * 已完成
     */
    public static final String COMPLETE = "8";
    /**
     * 已退回
     */
    public static final String RETURN = "9";

    /**
     * Lists all ten codes, so lint accepts any of them at annotated fields and parameters and
     * flags anything else.
     */
    @StringDef({PAIDING, PAID, PAID_FATAL, EXAMINE, EXAMINE_INVALID, TAKE_MEDICINE, DECOCTING_MEDICINE, DELIVERY, COMPLETE, RETURN})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }
}
