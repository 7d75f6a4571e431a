/*
 * String gender codes, "0" for man and "1" for woman, with a runtime-retained StringDef
 * restricting annotated fields and parameters to these two.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用户性别
 */

public class Sex {

    /**
     * 女性
     */
    public static final String WOMAN = "1";
    /**
     * 男性
     */
    public static final String MAN = "0";


    @StringDef({WOMAN, MAN})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface Type {

    }
}
