/*
 * String codes for question types: "1" short fill-in, "2" single choice, "3" multiple choice, "4"
 * image-and-text fill-in.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 问题选项类型
 */

public class SubjectDic {

    /**
     * 填空题/简答
     */
    public static final String FILL_IN = "1";
    /**
     * 单选题
     */
    public static final String SINGLE_CHOICE = "2";
    /**
     * 多选题
     */
    public static final String MULTIPLE_CHOICE = "3";
    /**
     * 填空题/图文
     */
    public static final String FILL_IN_LONG = "4";

    /**
     * The METHOD target also lets methods be annotated, so lint can check their returned strings
     * against these four codes.
     */
    @StringDef({FILL_IN, SINGLE_CHOICE, MULTIPLE_CHOICE,FILL_IN_LONG})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    public @interface Type {

    }
}
