/*
 * String codes naming the flow a verification code is requested for: "1" register, "2" login, "3"
 * changing the phone number.
 */
package com.telvarix.zfy_common.widget.datadictionary;

import androidx.annotation.StringDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 验证码状态
 */

public class MsgCode {

    /**
     * 注册验证码标识
     */
    public static final String REGISTER = "1";
    /**
     * 登录验证码标识
     */
    public static final String LOGIN = "2";
    /**
     * 修改手机号标识
     */
    public static final String CHANGE_PHONE = "3";


    /**
     * Source-only StringDef; lint rejects other strings at annotated fields and parameters.
     */
    @StringDef({REGISTER, LOGIN, CHANGE_PHONE})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
