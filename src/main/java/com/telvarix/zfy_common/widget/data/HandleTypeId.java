/*
 * Holds one handle-type string code and a StringDef annotation that lets lint restrict annotated
 * fields and parameters to that code.
 */
package com.telvarix.zfy_common.widget.data;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class HandleTypeId {

    public static final String CHINESETYPE="61";//中医特色操作


    /**
     * RUNTIME retention keeps this annotation readable through reflection, unlike the
     * SOURCE-retained annotations in the dictionary classes.
     */
    @StringDef({CHINESETYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface Type{

    }
}
