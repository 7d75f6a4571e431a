/*
 * String codes for inquiry attributes such as pulse and smell diagnosis, together with a Type
 * marker annotation.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 问诊属性
 */

public class DiagnoseInquiryClass {
    /**
     * 五行
     */
    public static final String FIVE_HISTORY = "0";
    /**
     * 辅助诊断
     */
    public static final String ASSIST_DIAGNOSE = "2";
    /**
     * 嗅诊
     */
    public static final String SMELL_DIAGNOSE = "3";
    /**
     * 脉诊
     */
    public static final String PULSE = "4";
    /**
     * 主述
     */
    public static final String SUBJECT = "5";
    /**
     * 主诉
     */
    public static final String MAIN_DESCRIBE = "6";

    /**
     * Without StringDef or a Retention, this annotation lists no allowed values and keeps the
     * default CLASS retention, so lint does not check it against these constants and reflection
     * cannot read it.
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    public @interface Type {

    }
}
