/*
 * Shared source-type codes plus a mapping from a list position to a method code string.
 */
package com.telvarix.doctor.constants;

public class ConstansFrom {

    /**
     * Values repeat (1, 2 and 3 each appear twice), so these codes cannot be told apart by value
     * alone.
     */
    public static final int FROM_SITE = 1; //后台首页配置 闪屏广告
    public static final int FROM_MIND = 1;//心理类型
    public static final int FROM_MEDICINE = 2;//大类型
    public static final int FROM_HOME = 2;//就诊地点
    public static final int FROM_PATIENT = 3;
    public static final int FROM_OPEN = 4;//开药建议开西药  开西药建议开中药
    public static final int FROM_HISTORY = 3;//病历信息

    /**
     * 开西药建议--诊断方式   开中药建议--发药方式
     *
     * 按个位数取对应的方式代码，其他返回空串
     */
    public static String getDiagnosticMethods(int position) {
        // Only the last digit counts: 12 gives "1" and 3 gives "5"; Java's % keeps the sign, so -1
        // stays -1 and returns the empty string.
        switch (position % 10) {
            case 1:
                return "3";
            case 2:
                return "1";
            case 3:
                return "5";
            case 4:
                return "2";
            default:
                return "";
        }
    }
}
