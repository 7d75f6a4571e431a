/*
 * Extension functions on Context and on both Fragment types that wrap system services, package and
 * display queries, layout inflation, and intents for settings, dialing and APK install or
 * uninstall. The main path is push handling. startBroadActivity takes a decoded PushBaseData and
 * drops it when its timestamp equals the last one stored in UserManager for that push type.
 * Otherwise it launches an activity in another package, posts an EventBus event, or, for unit
 * leaders on alarm pushes, posts a notification through openNotification. Each push type keeps its
 * own stored timestamp, so repeats are caught only against the most recent push of that type.
 */
package com.telvarix.doctor.anko

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Fragment
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.telvarix.doctor.R
import com.telvarix.doctor.data.EventMsgModel
import com.telvarix.doctor.data.EventType
import com.telvarix.doctor.data.PushBaseData
import com.telvarix.doctor.data.PushJsonModel
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.util.KLog
import com.telvarix.doctor.util.SJKJ

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * When there is no active network, activeNetworkInfo is null and the property yields false;
 * otherwise it reports isAvailable rather than whether a connection is fully established.
 */
val Context.isNetworkConnected: Boolean get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isAvailable ?: false

/**
 * 打开app权限设置界面
 */
fun Context.openSystemSetting() {
    // Any exception from starting the settings screen, such as no activity resolving the intent,
    // is swallowed, so the caller never sees a failure.
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
        startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * 打开拨号盘
 */
fun Context.openDial(mobile: String) {
    try {
        // The number goes into a tel: URI unchanged; DIAL only fills in the dialer and does not
        // place the call, and a failure to start is ignored.
        startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$mobile")))
    } catch (e: Exception) {
    }
}


/**
 * 创建通知，适配8.0
 */
fun Context.openNotification(time: String, data: PushJsonModel) {

    // From Android 8.0 a channel must exist before posting; the older branch builds the same title
    // and text without a channel and without a content intent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        KLog.e("MyHWPush", "sdk =>  8.0")

        val channel = NotificationChannel(
            "12306",
            "主服务",
            NotificationManager.IMPORTANCE_HIGH
        )
        val manager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channel.enableVibration(true)
        channel.enableLights(true)
        channel.lightColor = -0x10000
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // This runs for every notification; creating a channel whose id already exists does not
        // reset settings the user has changed, such as importance.
        manager.createNotificationChannel(channel)

        val builder = Notification.Builder(this)
        // This id must match the channel created above, or the notification is not shown on 8.0
        // and later.
        builder.setChannelId("12306")
        builder.setShowWhen(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setContentTitle("警情通知")
        builder.setContentText("${time}收到一单警情，请处理！")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setGroupSummary(false)
        builder.setGroup("group")
        builder.setAutoCancel(true)

        val intent = Intent()
        // lat and lon are force-unwrapped and parsed, so a null or non-numeric value throws into
        // the catch, and the extras after it are never added. For example, lat "30.5" with a null
        // lon leaves isLeader and lat set but drops lon and the later extras.
        try {

            intent.putExtra("isLeader", false)
            intent.putExtra("lat", data.lat!!.toDouble())
            intent.putExtra("lon", data.lon!!.toDouble())
            intent.putExtra("alarmApplyId", data.alarmApplyId)
            intent.putExtra("push", "")
            // Null or empty alarmType and dispatchStatus are skipped; a non-numeric value throws
            // into the catch above.
            if (!TextUtils.isEmpty(data.alarmType)) intent.putExtra("alarmType", data.alarmType!!.toInt())
            if (!TextUtils.isEmpty(data.dispatchStatus)) intent.putExtra("alarmStatus", data.dispatchStatus!!.toInt())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A unique action makes each intent distinct under filterEquals, so FLAG_UPDATE_CURRENT
        // with request code 0 does not overwrite the extras of an earlier notification's pending
        // intent.
        intent.action = "" + System.currentTimeMillis()
        // NEW_TASK is needed because this Context may not be an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
        val notification: Notification = builder.build()
        // The id is the current time in seconds truncated to Int, so notifications posted within
        // the same second replace each other, while ones a second apart stack. For example,
        // 12,345,678 ms gives id 12,345.
        manager.notify((System.currentTimeMillis() / 1000).toInt(), notification)
    } else {
        KLog.e("MyHWPush", "SDK < 8.0")
        val builder = Notification.Builder(this)
        // setShowWhen only exists from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setShowWhen(true)
        }

        builder.setContentTitle("警情通知")
        builder.setContentText("${time}收到一单警情，请处理！")
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setAutoCancel(true)
        notificationManager().notify((System.currentTimeMillis() / 1000).toInt(), builder.build())
    }
}

/**
 * 通知启动activity
 */

fun Context.startBroadActivity(modelData: PushBaseData) {

    // All branches share this one intent, and each branch sets its own component, action, flags
    // and extras.
    val intent = Intent()

    // Any pushType other than 0 to 4 matches no branch, and nothing happens.
    when (modelData.pushType) {
        //警情推送
        0 -> {
            if (modelData.pushData != null) {
                if (modelData.pushData?.timeStamp != null) {
                    // The timestamp is compared as a string with the last alarm timestamp stored.
                    // If the stored value is "1000" and the incoming one is 1000, the method
                    // returns; for 1001 the stored value becomes "1001" and processing continues.
                    // A push without a timestamp skips the check and leaves the stored value
                    // unchanged.
                    if (!TextUtils.isEmpty(UserManager.pushAlarmTimeSteap) && UserManager.pushAlarmTimeSteap!!.equals(modelData.pushData?.timeStamp.toString())) {
                        Log.e("timeStamp:", "true")
                        return
                    } else {
                        Log.e("timeStamp", "false")
                        UserManager.pushAlarmTimeSteap = modelData.pushData?.timeStamp.toString()
                    }
                }
                //队长发通知 队员启动详情界面
                if (!UserManager.isUnitLeader) {
                    // For non-leaders, the dispatchId is stored first, then the whole push data is
                    // passed as JSON to a warning activity that is started directly.
                    UserManager.putDispatchId((modelData.pushData?.dispatchId.toString() + ""))
                    intent.putExtra(SJKJ.Intent_Data, Gson().toJson(modelData.pushData))
                    intent.component = ComponentName("com.sjkj.firephone", "com.sjkj.firephone.mvp.activity.FireWarnActivity")

                    intent.action = "com.sjkj.firephone.firewarn"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

                    startActivity(intent)
                } else {
                    // Leaders get a notification instead, with the time text taken from the push
                    // timestamp, or from the current time when that is missing, formatted by
                    // toDateString.
                    openNotification(java.util.Date(modelData.pushData?.timeStamp ?: System.currentTimeMillis()).toDateString("yyyy-MM-dd HH:mm:ss").toString(), modelData.pushData!!);
                }
            }
        }
        //考勤推送
        1 -> {
            // Unlike type 0, this type and types 2 to 4 still proceed when pushData is null; only
            // the timestamp check is skipped.
            if (modelData.pushData != null) {
                if (modelData.pushData?.timeStamp != null) {
                    if (!TextUtils.isEmpty(UserManager.pushUpdateTimeSteap) && UserManager.pushUpdateTimeSteap!!.equals(modelData.pushData?.timeStamp.toString())) {
                        return
                    } else {
                        UserManager.pushUpdateTimeSteap = modelData.pushData?.timeStamp.toString()

                    }
                }
            }

            intent.component = ComponentName("com.sjkj.firephone", "com.sjkj.firephone.mvp.activity.MainActivity")
            //注意加上包名
            intent.action = "com.sjkj.firephone.firewarn"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            // Only the key of this extra carries meaning; its value is an empty string.
            intent.putExtra("EventType.UPDATE_ATTENDEE", "")
            startActivity(intent)

            //接受到推送后 通知Activity更新谁在岗
            EventBus.getDefault().post(EventMsgModel(EventType.UPDATE_ATTENDEE, null))
        }

        //考勤推送 跳转进入考勤界面
        2 -> {
            if (modelData.pushData != null) {
                if (modelData.pushData?.timeStamp != null) {
                    if (!TextUtils.isEmpty(UserManager.pushWorkTimeSteap) && UserManager.pushWorkTimeSteap!!.equals(modelData.pushData?.timeStamp.toString())) {
                        return
                    } else {
                        UserManager.pushWorkTimeSteap = modelData.pushData?.timeStamp.toString()
                    }
                }
            }

            // Gson turns a null pushData into the JSON text "null" rather than failing.
            intent.putExtra(SJKJ.Intent_Data, Gson().toJson(modelData.pushData))
            intent.component = ComponentName("com.sjkj.firephone", "com.sjkj.firephone.mvp.activity.UpdateAttendeeActivity")
            intent.action = "com.sjkj.firephone.firewarn"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            startActivity(intent)
        }
        //位置推送
        3 -> {
            if (modelData.pushData != null) {
                if (modelData.pushData?.timeStamp != null) {
                    if (!TextUtils.isEmpty(UserManager.pushAddressTimeSteap) && UserManager.pushAddressTimeSteap!!.equals(modelData.pushData?.timeStamp.toString())) {
                        return
                    } else {
                        UserManager.pushAddressTimeSteap = modelData.pushData?.timeStamp.toString()
                    }
                }
            }
            // Location pushes open no screen; the whole PushBaseData is handed to EventBus, and
            // nothing is delivered if no subscriber is registered.
            EventBus.getDefault().post(EventMsgModel(EventType.CHANGE_LOCATION, modelData))
        }


        //车辆更新推送
        4 -> {

            if (modelData.pushData != null) {
                if (modelData.pushData?.timeStamp != null) {
                    // Vehicle pushes keep their own stored timestamp, so an equal timestamp from
                    // another push type does not suppress them.
                    if (!TextUtils.isEmpty(UserManager.pushSteamTimeSteap) && UserManager.pushSteamTimeSteap!!.equals(modelData.pushData?.timeStamp.toString())) {
                        return
                    } else {
                        UserManager.pushSteamTimeSteap = modelData.pushData?.timeStamp.toString()
                    }
                }
            }

            intent.component = ComponentName("com.sjkj.firephone", "com.sjkj.firephone.mvp.activity.MainActivity")
            //注意加上包名
            intent.action = "com.sjkj.firephone.firewarn"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            intent.putExtra("EventType.UPDATE_CAR", "")
            startActivity(intent)
            //接受到推送后 通知Activity更新车辆
            EventBus.getDefault().post(EventMsgModel(EventType.UPDATE_CAR, null))
        }
    }
}

fun Context.notificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.windowManager(): WindowManager =
    getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.alarmManager(): AlarmManager =
    getSystemService(Context.ALARM_SERVICE) as AlarmManager

fun Context.activityManager(): ActivityManager =
    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

/**
 * The Wi-Fi manager is taken from the application context, which the platform requires on older
 * versions to avoid holding an activity.
 */
fun Context.wifiManager(): WifiManager =
    applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

fun Context.connectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.defaultSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

/**
 * Reads the Int versionCode of this app's own package.
 */
fun Context.versionCode(): Int =
    packageManager.getPackageInfo(packageName, 0).versionCode

@Throws(PackageManager.NameNotFoundException::class)
fun Context.versionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName

fun Context.density(): Float =
    resources.displayMetrics.density

@Throws(PackageManager.NameNotFoundException::class)
fun Context.metaData(key: String): String? {
    // Only String values are returned, so a numeric meta-data entry such as 5 yields null rather
    // than its text.
    val value = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.get(key)
    return if (value is String) value else null
}

fun Context.isGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * 获取虚拟按键高度
 */
fun Context.navigationBarHeight(): Int {
    // The dimension is looked up by name in the framework's resources; getIdentifier returns 0
    // when it is absent, and the height is then 0.
    val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
}

/**
 * 获取屏幕宽度
 */
fun Context.screenWidth() = resources.displayMetrics.widthPixels

/**
 * 获取屏幕高度
 */
fun Context.screenHeight() = resources.displayMetrics.heightPixels

/**
 * 获取状态栏高度
 */
fun Context.statusBarHeight(): Int {
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
}

/**
 * The caller's type argument decides the cast. With a parent and attachToRoot true, inflate
 * returns the parent, so V must then fit the parent's type.
 */
fun <V : View> Context.inflate(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): V {
    return LayoutInflater.from(this).inflate(layoutId, parent, attachToRoot) as V
}

/**
 * The fragment's activity is used as the inflater's context, and it is null before the fragment is
 * attached.
 */
fun <V : View> Fragment.inflate(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): V {
    return LayoutInflater.from(activity).inflate(layoutId, parent, attachToRoot) as V
}

fun <V : View> androidx.fragment.app.Fragment.inflate(
    @LayoutRes layoutId: Int,
    parent: ViewGroup? = null,
    attachToRoot: Boolean = false
): V {
    return LayoutInflater.from(activity).inflate(layoutId, parent, attachToRoot) as V
}



/// apk install
fun Context.installPkg(path: String, authority: String) {
    val file = File(path)
    // Only existing regular files whose extension is exactly lowercase "apk" go on; "APK" fails
    // the check, and nothing happens.
    if (file.isFile && file.extension == "apk") {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // file; otherwise getUriForFile throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(this, authority, file)
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        startActivity(intent)
    }
}

/// apk uninstall
@Throws(Exception::class)
fun Context.unInstallPkg(pkg: String) {
    // Any exception from startActivity propagates to the caller, as the Throws annotation
    // declares.
    val uri = Uri.parse("package:$pkg")
    val intent = Intent(Intent.ACTION_DELETE, uri)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
