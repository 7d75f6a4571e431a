package com.telvarix.doctor.util;

import android.os.Environment;

import java.io.File;

public class FileManager {

    /** The app's folder on external storage, the same root the other screens write under. */
    private static final String APP_DIR = "com.telvarix.doctor";

    /**
     * The folder for pictures taken or cropped by the app, created if missing.
     */
    public static File imageCacheDir() {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), APP_DIR), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
