/*
 * Holds the label, package name, version and icon of one installed app. InstalledAppLoader fills
 * it through the setters, and AppListActivity reads the name, icon and package for each grid cell
 * and for the launch. The SerializedName tags give the JSON keys Gson uses for each field.
 */
package com.solrabex.glonery;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

public class AppInfo {
    @SerializedName("icon")
    private Drawable icon;
    @SerializedName("appname")
    private String appName;
    @SerializedName("pname")
    private String packageName;
    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("versionName")
    private String versionName;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }
}
