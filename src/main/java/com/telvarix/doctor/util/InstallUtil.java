package com.telvarix.doctor.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class InstallUtil {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * Where a downloaded package of this name lives: the public Download folder. An absolute path
     * is taken as it is.
     */
    public static File getApkFile(String apkName) {
        File file = new File(apkName);
        if (file.isAbsolute()) {
            return file;
        }
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
    }

    /**
     * Opens the system installer on the package, given as a name in the download folder or as an
     * absolute path. From Android 7 the file goes through the app's FileProvider.
     */
    public static void install(Context context, String apk) {
        File file = getApkFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
    }
}
