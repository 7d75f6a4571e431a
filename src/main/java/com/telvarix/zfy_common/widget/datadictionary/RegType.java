/*
 * Holds a single registration type code, "2" for a patient registering on their own, and a
 * runtime-retained StringDef that allows only that code.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 挂号状态
 */

public class RegType {

    /**
     * 患者自行挂号
     */
    public static final String REG_PATIENT = "2";

    @StringDef({REG_PATIENT})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface Type {

    }
}
