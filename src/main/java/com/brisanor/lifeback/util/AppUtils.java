package com.brisanor.lifeback.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brisanor.janbean.config.AnalyticsManager;

public class AppUtils {
    private static final String KEY_STORED_IDS = "stored_placements";

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AnalyticsManager.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getPackageName() {
        return AnalyticsManager.getInstance().getContext().getPackageName();
    }

    // placement ids not to request again, comma separated
    public static String loadBlockedPlacements(Context context) {
        return context.getSharedPreferences(LifebackPrefs.PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_STORED_IDS, "");
    }

    public static void blockPlacement(Context context, String placementId) {
        String stored = loadBlockedPlacements(context);
        if (!("," + stored + ",").contains("," + placementId + ",")) {
            SharedPreferences prefs = context.getSharedPreferences(LifebackPrefs.PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putString(KEY_STORED_IDS, stored.isEmpty() ? placementId : stored + "," + placementId).apply();
        }
    }
}
