// Stand-in for the JPush SDK (cn.jiguang, not served here): the SDK's hold on the application context,
// set when JPushInterface.init runs.
package cn.jiguang.dy;

import android.content.Context;

public class Protocol {
    public static Context mContext;
}
