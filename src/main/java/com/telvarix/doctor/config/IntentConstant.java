/*
 * Holds intent keys and activity result codes that screens use to tell each other which action
 * finished and what the caller should refresh.
 */
package com.telvarix.doctor.config;

public class IntentConstant {

    public static final String KEY_ASK_LIST = "ask_list";

    /**
     * Result codes run from 1 to 9 with no repeats, so a result handler can tell every outcome
     * apart by its code alone.
     */
    public static final int RESULT_CODE_SELECT_CLINIC = 0x01;

    public static final int RESULT_CODE_SELECT_DOCTOR = 0x02;

    public static final int RESULT_CODE_SLELECT_ADDRESS = 0x03;//从地址管理去添加地址

    public static final int RESULT_CODE_EDIT_ADDRESS = 0x04;//编辑地址

    public static final int RESULT_CODE_ADD_ADDRESS = 0x05;

    public static final int RESULT_CODE_EDIT_PERSONAL = 0x06;//从个人信息编辑地址改变

    public static final int RESULT_CODE_DIAGNOSE_BEHIND_SUBMIT_SUCCESS = 0x07;    //诊后建议提交数据成功  关闭界面

    public static final int RESULT_CODE_DIAGNOSE_BEHIND_STATE_CHANGE = 0x08;    //诊后建议页面显示状态改变  重新设置诊后建议买药Fragment显示数据

    public static final int RESULT_CODE_EVALUATE_SUCCESS = 0x09;    //患者评价成功  重新请求诊断数据

}
