/*
 * A serializable version answer with plain accessors: a version code, its name, the download URL
 * and an update type.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;

/**
 * Version info (getVersionInfo); cached by UserManager. updateType 3 asks only once per version.
 */
public class UpdateApkBean implements Serializable {
    /**
     * versionCode is an int, so it can be compared numerically with an installed version code.
     */
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    /**
     * An unset updateType reads as 0.
     */
    private int updateType;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
