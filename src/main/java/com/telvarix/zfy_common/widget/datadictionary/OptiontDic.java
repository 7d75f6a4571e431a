/*
 * String codes for an option's state, "1" selected and "2" not selected, with a source-only Status
 * annotation restricting annotated values to them.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 选项选择状态
 */

public class OptiontDic {

    /**
     * 选中标识
     */
    public static final String SELECT = "1";
    /**
     * 未选中标识
     */
    public static final String UN_SELECT = "2";


    @StringDef({SELECT, UN_SELECT})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }
}
