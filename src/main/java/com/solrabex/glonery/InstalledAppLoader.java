/*
 * Builds a list of the installed apps without the system flag, as AppInfo objects with label,
 * package, version and icon. One shared instance keeps the application context. The first
 * getInstance call loads the list in the constructor and each later call reloads it, so apps is
 * fresh right after any getInstance.
 */
package com.solrabex.glonery;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppLoader {
    private Context context;
    private static InstalledAppLoader instance;
    public ArrayList<AppInfo> apps;

    public static InstalledAppLoader getInstance(Context context) {
        if(instance == null) {
            // Keeping the application context stops the static instance from holding an Activity.
            instance = new InstalledAppLoader(context.getApplicationContext());
        } else {
            instance.apps = instance.loadInstalledApps();
        }

        return instance;
    }

    private ArrayList<AppInfo> loadInstalledApps() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        PackageManager pm = this.context.getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(0);

        for(int i = 0; i < packs.size(); ++i) {
            PackageInfo p = packs.get(i);
            // only non-system apps are listed
            if((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                AppInfo newInfo = new AppInfo();
                newInfo.setAppName(p.applicationInfo.loadLabel(pm).toString());
                newInfo.setPackageName(p.packageName);
                newInfo.setVersionName(p.versionName);
                newInfo.setVersionCode(p.versionCode);
                newInfo.setIcon(p.applicationInfo.loadIcon(pm));
                apps.add(newInfo);
            }
        }

        return apps;
    }

    public InstalledAppLoader(Context context) {
        this.context = context;
        this.apps = this.loadInstalledApps();
    }
}
