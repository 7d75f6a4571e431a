/*
 * Stores and reads small login and settings values in one private SharedPreferences file named by
 * NAME, with defaults supplied by the caller or an empty string. Every write opens an editor from
 * getSp, makes one change and calls commit, which writes synchronously on the calling thread; its
 * boolean result is dropped. A key must be read with the same type it was written with, or
 * SharedPreferences throws ClassCastException.
 */
package com.telvarix.doctor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static final String NAME = "config";//SharedPreferences文件名
    public static final String ACCESSTOKEN = "accessToken";//用户访问服务器权限信息
    public static final String ARRIVE = "ARRIVE";
    public static final String ISHWPHONE = "isHwPhone";
    public static final String ISLOGIN = "isLogin";//是否登录成功
    public static final String NAVIGATION = "NAVIGATION";
    public static final String ORIENTATION = "ORIENTATION";
    public static final String PATH_REPLAY = "PATH_REPLAY";
    public static final String PERSONID = "personId";//人员ID
    public static final String PERSONNAME = "personName";//人员姓名
    public static final String PERSONPHONE = "personPhone";//人员手机
    public static final String PERSONPOSITION = "personPosition";
    public static final String PHONE = "phone";//手机电话
    public static final String PUSHTYPE = "pushType";//推送类型
    public static final String REGID = "regId";
    public static final String UNITID = "unitId";
    public static final String UNITNAME = "unitName";
    public static final String USERACCOUNT = "userAccount";
    public static final String USERTOKEN = "userToken";
    public static final String IS_CONFIRM_ALERT = "IS_CONFIRM_ALERT";
    public static final String IS_LEAD_TEAM = "IS_LEAD_TEAM";
    public static final String IS_LEAD_POLICE = "IS_LEAD_POLICE";
    /**
     * Each put builds a fresh editor, so two puts in a row are two separate disk writes.
     */
    public static void putInt(Context context, String key, int values) {
        getSp(context).edit().putInt(key, values).commit();
    }

    public static void putString(Context context, String key, String values) {
        getSp(context).edit().putString(key, values).commit();
    }
    public static void putBoolean(Context context, String key,
                                  boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();

    }
    public static String getString(Context context, String key, String defvalues) {
        return getSp(context).getString(key, defvalues);
    }

    public static int getInt(Context context, String key, int defvalues) {
        return getSp(context).getInt(key, defvalues);
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defvalues) {

        return getSp(context).getBoolean(key, defvalues);

    }

    /**
     * Reads the same entry as getString(context, ACCESSTOKEN, ""), so an absent token comes back
     * as an empty string, not null.
     */
    public static String getToken(Context context) {
        return getSp(context).getString(ACCESSTOKEN, "");
    }

    /**
     * MODE_PRIVATE limits the file to this app, and the framework caches the instance per name, so
     * calling this on every access does not reopen the file.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
   /**
    * Like getToken it falls back to an empty string; USERTOKEN is a separate entry from
    * ACCESSTOKEN.
    */
   public static String getUserAccount(Context context) {

        return getSp(context).getString(USERACCOUNT, "");
    }
    public static String getUserToken(Context context) {

        return getSp(context).getString(USERTOKEN, "");
    }

       /*
 * 删除指定数据
 *
 * @param context
 * @param key
 */
    public static void deleShare(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }
     /*
 * 用于清除缓存数据
 *
 * @param context
 */
    public static void deleAll(Context context) {
        // Removes every key in the file, including the login flag and both tokens.
        getSp(context).edit().clear().commit();
    }
}
