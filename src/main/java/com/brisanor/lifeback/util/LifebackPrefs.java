package com.brisanor.lifeback.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisanor.janbean.config.AnalyticsManager;

import java.util.Calendar;

/**
 * Settings and ad counters, kept in the app's SharedPreferences.
 */
public class LifebackPrefs {
    public static final String PREFS_NAME = "lifeback";

    private static SharedPreferences prefs() {
        return AnalyticsManager.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isWeatherExitAdEnabled() {
        return prefs().getBoolean("weather_exit_ad", true);
    }

    public static boolean isPhoneExitAdEnabled() {
        return prefs().getBoolean("phone_exit_ad", true);
    }

    public static boolean isSmsExitAdEnabled() {
        return prefs().getBoolean("sms_exit_ad", true);
    }

    // hour of day after which the click rate rule of AdPolicy applies
    public static int getClickRuleStartHour() {
        return prefs().getInt("ap_hour", 0);
    }

    // which views of a Facebook native ad take clicks: 1 whole ad, 2 button and media, 3 button
    public static int getClickMode(int displayMode) {
        return prefs().getInt("clickable_" + displayMode, 0);
    }

    // ads of the type shown today in the display mode
    public static int getShownToday(int displayMode, int type) {
        return periodCount("daily_" + displayMode + "_" + type, today());
    }

    public static void incrementShownToday(int displayMode, int type) {
        incrementPeriodCount("daily_" + displayMode + "_" + type, today());
    }

    // ads of the type clicked this hour in the display mode
    public static int getClickedThisHour(int displayMode, int type) {
        return periodCount("hourly_" + displayMode + "_" + type, thisHour());
    }

    public static void incrementClickedThisHour(int displayMode, int type) {
        incrementPeriodCount("hourly_" + displayMode + "_" + type, thisHour());
    }

    public static void incrementCounter(int index) {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt("counter_" + index, prefs.getInt("counter_" + index, 0) + 1).apply();
    }

    private static int periodCount(String key, long period) {
        SharedPreferences prefs = prefs();
        return prefs.getLong(key + "_period", -1) == period ? prefs.getInt(key, 0) : 0;
    }

    private static void incrementPeriodCount(String key, long period) {
        prefs().edit().putInt(key, periodCount(key, period) + 1).putLong(key + "_period", period).apply();
    }

    private static long today() {
        Calendar c = now();
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }

    private static long thisHour() {
        return today() * 100 + now().get(Calendar.HOUR_OF_DAY);
    }

    private static Calendar now() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return c;
    }
}
