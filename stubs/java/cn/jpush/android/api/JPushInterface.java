// Stand-in for the JPush SDK (cn.jpush, not served here). Push needs the vendor's cloud and device
// service, so nothing is received: init keeps the context, the registration id is a stable id made
// once per install, and there are no push notifications to clear.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.dy.Protocol;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static void init(Context context) {
        Protocol.mContext = context.getApplicationContext();
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void clearAllNotifications(Context context) {
        // No push notification has been shown, so none is left to clear.
    }
}
