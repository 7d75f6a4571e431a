// Stand-in for FastLib (com.aries.library.fast, not served here): a short toast from anywhere, on the
// main thread, using the application context.
package com.aries.library.fast.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    private static Toast sToast;

    public static void show(CharSequence content) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(content));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(application(), content, Toast.LENGTH_SHORT);
        sToast.show();
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to show a toast in", e);
        }
    }
}
