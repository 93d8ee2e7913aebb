package com.brisanor.lifeback.ads.binder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.DesCrypto;
import com.brisanor.lifeback.util.AppUtils;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.LifebackPrefs;

import java.util.Calendar;

public class AdPolicy {
    private static final String TAG = AdPolicy.class.getSimpleName();

    private static final String PREFS_NAME =  DesCrypto.decryptDes("");
    public static final String KEY_LAST_REFRESH =  DesCrypto.decryptDes("");
    public static final String KEY_SECOND =  DesCrypto.decryptDes("");
    public static final String KEY_THIRD =  DesCrypto.decryptDes("");
    public static final String KEY_FOURTH =  DesCrypto.decryptDes("");
    public static final String KEY_FIFTH =  DesCrypto.decryptDes("");

    public static boolean isAdTimeAllowed(int displayMode, int type) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        int startHour = LifebackPrefs.getClickRuleStartHour();
        Calendar c = Calendar.getInstance(); // current date
        c.setTimeInMillis(System.currentTimeMillis());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour > startHour) {
            int shownCount = LifebackPrefs.getShownToday(displayMode, type);
            int clickCount = LifebackPrefs.getClickedThisHour(displayMode,type);
            if (hour % 2 != 0) {
                if (clickCount * 50 > shownCount * 3) {
                    return false;
                }
            }
        }
        return true;
    }

    public synchronized static boolean isPlacementBlocked(Context context, String placementId) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        String blockedPlacements = AppUtils.loadBlockedPlacements(context);
        if (!TextUtils.isEmpty(blockedPlacements)) {
            return blockedPlacements.contains(placementId);
        }
        return false;
    }

    public synchronized static boolean isRefreshDue(Context context) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final long lastLoaded = settings.getLong(KEY_LAST_REFRESH, -1);
        long currentTime = System.currentTimeMillis();

        // 30 minutes
        if (currentTime - lastLoaded > 1800000L) {
            settings.edit().putLong(KEY_LAST_REFRESH, 0).commit();
            return true;
        } else {
            return false;
        }
    }

    public synchronized static void markRefreshed(Context context) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        settings.edit().putLong(KEY_LAST_REFRESH, System.currentTimeMillis()).commit();
    }
}
