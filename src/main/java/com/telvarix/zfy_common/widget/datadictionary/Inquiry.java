/*
 * String codes for when an inquiry happens relative to registration: "1" means after and "2"
 * before, the reverse of their declaration order here.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 问诊类型
 */

public class Inquiry {
    /**
     * 挂号前
     */
    public static final String DIAGNOSE_FRONT = "2";
    /**
     * 挂号后
     */
    public static final String DIAGNOSE_BEHIND = "1";


    /**
     * Source-only StringDef; lint flags any other string passed where Type is declared.
     */
    @StringDef({DIAGNOSE_BEHIND, DIAGNOSE_FRONT})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
