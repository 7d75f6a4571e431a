/*
 * Two string visit-mode codes, "1" for mobile clinic and "2" for inquiry, kept separate from
 * registration status codes.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 就诊状态　和云诊室挂号状态不是一样的
 */

public class DiagnosisSufferer {

    /**
     * 移动门诊就诊
     */
    public static final String MOBILE_DIAGNOSIS = "1";
    /**
     * 问诊就诊
     */
    public static final String INQUIRY_DIAGNOSIS = "2";


    /**
     * Retained at runtime but without StringDef, so it marks usage without restricting values.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @Documented
    public @interface Type {

    }
}
