/*
 * Shared constants for storage paths, the server file URL, search timing and text separators.
 */
package com.telvarix.doctor.constants;

import android.os.Environment;

import com.telvarix.doctor.util.SJKJ;

/**
 * 常量
 *
 */
public class Constact {
    /**
     * Set once when the class loads; PIC_PATH uses the directory's string form and PIC_PATH1 its
     * absolute path, each ending with a slash.
     */
    public static final String PIC_PATH = Environment.getExternalStorageDirectory() + "/";
    public static final String PIC_PATH1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    /**
     * Built once from the server URL at class load, so a later change to that URL does not reach
     * this constant.
     */
    public static final String SERVICE_FILE_PATH = SJKJ.INSTANCE.getBASE_API_SERVER_URL() + "/file/";//服务器静态目录


    public static final Long SEARCH_INTERVAL = 400L;  //搜索间隔

    public static final String AREA_SEPARATOR = "-";    //地区分隔符

    public static final String DATE_SEPARATOR = "-";    //时间分隔符

    public static final String YU_AREA_SEPARATOR = "|";//语音分隔符

    /**
     * 接收者区分
     */
    public static final String RECEIVER_AREA_SEPARATOR = "$"; //接诊丢失$凭证id

}
