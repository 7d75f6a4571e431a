/*
 * String codes "0" to "6" for a message's send, submit and reply stages, each stage split into
 * seen and unseen. A Status annotation restricts annotated values to these seven codes.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 处理是否挂号站内消息数据
 */

public class DiagnoseBehindDic {

    /**
     * 未发送
     */
    public static final String NO_SEND = "0";
    /**
     * 已发送未查看
     */
    public static final String SENT_NO_SEE = "1";
    /**
     * 已发送已查看
     */
    public static final String SENT_SAW = "2";
    /**
     * 已提交未查看
     */
    public static final String SUBMIT_NO_SEE = "3";
    /**
     * 已提交已查看
     */
    public static final String SUBMIT_SAW = "4";
    /**
     * 已回复未查看
     */
    public static final String REPLY_NO_SEE = "5";
    /**
     * 已回复已查看
     */
    public static final String REPLY_SWA = "6";


    /**
     * SOURCE retention means lint checks annotated fields and parameters while compiling, but the
     * annotation is dropped from the compiled classes and cannot be read through reflection.
     */
    @StringDef({NO_SEND, SENT_NO_SEE, SENT_SAW, SUBMIT_NO_SEE, SUBMIT_SAW, REPLY_NO_SEE, REPLY_SWA})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }
}
