/*
 * Shows toasts through SampleApplicationLike.instance, gated by the shared isShow flag; text
 * overloads turn null or empty messages into an empty toast, and int overloads take a string
 * resource id.
 */
package com.telvarix.doctor.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.telvarix.doctor.app.SampleApplicationLike;

public class ToastUtils {

    /**
     * Public and mutable: setting it to false silences every method here for the whole process.
     */
    public static boolean isShow = true;

    public static void showShort(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        if (isShow) {
            Toast toast = Toast.makeText(SampleApplicationLike.instance, message, Toast.LENGTH_SHORT);
            // Only this overload centres the toast; the others keep the system's default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showShort(int message) {
        if (isShow)
            Toast.makeText(SampleApplicationLike.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        if (isShow)
            Toast.makeText(SampleApplicationLike.instance, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int message) {
        if (isShow)
            Toast.makeText(SampleApplicationLike.instance, message, Toast.LENGTH_LONG).show();
    }

    /**
     * duration is passed straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void show(CharSequence message, int duration) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        if (isShow)
            Toast.makeText(SampleApplicationLike.instance, message, duration).show();
    }

    public static void show(int message, int duration) {
        if (isShow)
            Toast.makeText(SampleApplicationLike.instance, message, duration).show();
    }

}
