/*
 * Describes the app version offered for update: its code, display name, download location and how
 * the update is to be applied.
 */
package com.pritetix.oneball.mvp.model;

//版本
public class SportsAppVersion {
    /**
     * Held as text, so comparing two codes as strings ranks "10" below "9". Parse them to numbers
     * first.
     */
    private String versionCode;//版本号
    private String versionName;//版本名称
    private String versionUrl;//下载地址
    /**
     * Only code 1 is named; a version never given a mode reads 0.
     */
    private int versionAttitude;//更新方式：1：强制更新

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public int getVersionAttitude() {
        return versionAttitude;
    }

    public void setVersionAttitude(int versionAttitude) {
        this.versionAttitude = versionAttitude;
    }
}
