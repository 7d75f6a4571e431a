/*
 * Int codes 0 to 2 for prescription kinds, with an IntDef annotation that restricts annotated ints
 * to these three values.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.IntDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 药方类型
 */

public class DrugsType {

    public static final int HERBS=0;
    public static final int CHINESE=1;
    public static final int HOSPITAL=2;

    /**
     * Order inside IntDef has no effect; lint only checks that a value is one of the listed
     * constants.
     */
    @IntDef({HOSPITAL,HERBS,CHINESE})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{

    }

}
