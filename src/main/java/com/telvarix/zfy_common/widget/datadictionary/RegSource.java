/*
 * String codes for where a registration came from, "1" for PC and "2" for the personal platform.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 挂号来源
 */

public class RegSource {

    /**
     * PC来源
     */
    public static final String REG_SOURCE_PC = "1";
    /**
     * 个人平台来源
     */
    public static final String REG_SHOURCE_PATIENT = "2";


    /**
     * RUNTIME retention keeps this StringDef readable through reflection in addition to lint
     * checks.
     */
    @StringDef({REG_SOURCE_PC, REG_SHOURCE_PATIENT})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @Documented
    public @interface Type {

    }
}
