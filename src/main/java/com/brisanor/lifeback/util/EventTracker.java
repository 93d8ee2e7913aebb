/*
 * Sends ad and app analytics events through MobclickAgent.onEvent, each with a small string map
 * that includes the location from a freshly created DLocationBean. logShown, logLoaded,
 * logClicked, logFailed and logClosed build an event name from three label lookups (display mode,
 * type, weight), joined by separators and ended by one of the SUFFIX constants. logEvent,
 * logSimple and logWithVersion take the event name from the caller. reportShown, reportClicked,
 * reportFailed and reportLoaded take an AdItem, send one event named after its type, then pass it
 * to reportDetail for a second event named after its display mode. All methods are static, and the
 * Context is fetched from AnalyticsManager.getInstance() on every call.
 */
package com.brisanor.lifeback.util;

import com.DesCrypto;
import com.brisanor.glaten.handlery.polith.braavos.MessengerClubApplication;
import com.brisanor.janbean.config.AnalyticsManager;
import com.brisanor.kok.sanny.DLocationBean;
import com.brisanor.lifeback.ad.core.AdItem;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * Only logEvent, reportDetail, logSimple and logWithVersion write a DebugLog line under this
     * tag; the other methods send their events without a local log entry.
     */
    private static final String TAG = EventTracker.class.getSimpleName();

    public static final String PREFIX_A = DesCrypto.decryptDes("");

    /**
     * Ends the names of both events that each report* method sends. A type label and a
     * display-mode label that upper-case to the same text would therefore land in the same event.
     */
    public static final String SUFFIX_B = DesCrypto.decryptDes("");
    /**
     * SUFFIX_C ends the names logLoaded builds, SUFFIX_D those of logClicked, SUFFIX_E those of
     * logShown and SUFFIX_F those of logFailed. For the same three inputs only this suffix tells
     * the stages apart.
     */
    public static final String SUFFIX_C = DesCrypto.decryptDes("");
    public static final String SUFFIX_D = DesCrypto.decryptDes("");
    public static final String SUFFIX_E = DesCrypto.decryptDes("");
    public static final String SUFFIX_F = DesCrypto.decryptDes("");

    /**
     * Logs keyWord and value joined by a separator, then sends keyWord as the event name, with
     * value and the location as attributes. A null value is put into the map unchanged.
     */
    public static void logEvent(String keyWord, String value) {
        DebugLog.logError(TAG, keyWord + DesCrypto.decryptDes("") + value);
        // Each call creates its own DLocationBean; the class keeps none between calls.
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), value);
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), keyWord, map);
    }

    /**
     * adInfo and adInfo.getConfig() must be non-null, or this first line throws
     * NullPointerException before anything is sent. toUpperCase() without a Locale uses the
     * device's default locale, so the event name can differ between locales.
     */
    public static void reportShown(AdItem adInfo) {
        String sEvent = typeLabel(adInfo.getConfig().getType()).toUpperCase() + SUFFIX_B;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation() + DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        // The flag is added only when isUnshown() returns false. Otherwise the key is left out of
        // the map rather than set to false.
        if (!adInfo.isUnshown()) {
            map.put(DesCrypto.decryptDes(""), "true");
        }
        map.put(DesCrypto.decryptDes(""), displayModeLabel(adInfo.getDisplayMode()) + DesCrypto.decryptDes(""));
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), sEvent, map);
        // Sends the second event, keyed by display mode, after the type-keyed one, so every call
        // produces two events with separate maps.
        reportDetail(adInfo, DesCrypto.decryptDes(""));
    }

    /**
     * Shared by all four report* methods, this swaps the roles of the two labels. It names the
     * event by the upper-cased display-mode label and puts the type label, with sFlag appended,
     * into the map. sFlag is also sent on its own and appended to the location.
     */
    private static void reportDetail(AdItem adInfo, String sFlag) {
        String sEvent = displayModeLabel(adInfo.getDisplayMode()).toUpperCase() + SUFFIX_B;
        DebugLog.logError(TAG, sEvent);
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation() + sFlag);
        map.put(DesCrypto.decryptDes(""), sFlag);
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        map.put(DesCrypto.decryptDes(""), typeLabel(adInfo.getConfig().getType()) + sFlag);
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), sEvent, map);

    }

    /**
     * Every branch assigns, so the initial empty string is never what is returned. Only modes 1 to
     * 12, 23 to 27, 34 to 39, 46 to 51 and 80 have their own labels. Any other number, including
     * 0, 13 to 22 and negatives, gets the default label, so unknown modes share one bucket instead
     * of being rejected.
     */
    public static String displayModeLabel(int displayMode) {
        String sLabel = "";
        switch (displayMode) {
            case 1:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 2:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 3:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 4:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 5:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 6:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 7:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 8:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 9:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 10:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 11:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 12:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 25:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 26:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 27:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 23:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 24:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 34:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 35:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 36:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 37:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 38:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 39:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 46:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 47:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 48:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 49:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 50:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 51:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 80:
                sLabel = DesCrypto.decryptDes("");
                break;
            default:
                sLabel = DesCrypto.decryptDes("");
                break;
        }
        return sLabel;
    }

    /**
     * Types 0 to 3, 8, 9 and 11 to 15 have their own labels; 4 to 7, 10 and every other value
     * share the default. The result is used as returned in log* names and reportDetail attributes,
     * and upper-cased in report* event names.
     */
    public static String typeLabel(int type) {
        String sLabel = "";
        switch (type) {
            case 0:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 1:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 2:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 3:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 8:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 9:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 11:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 12:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 13:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 14:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 15:
                sLabel = DesCrypto.decryptDes("");
                break;
            default:
                sLabel = DesCrypto.decryptDes("");
                break;
        }
        return sLabel;
    }

    /**
     * Weights 1 to 4 get distinct labels. Any other weight, such as 0 or 5, gets the default, so
     * names built with those weights coincide.
     */
    public static String weightLabel(int weight) {
        String sLabel = "";
        switch (weight) {
            case 1:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 2:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 3:
                sLabel = DesCrypto.decryptDes("");
                break;
            case 4:
                sLabel = DesCrypto.decryptDes("");
                break;
            default:
                sLabel = DesCrypto.decryptDes("");
                break;
        }
        return sLabel;
    }

    /**
     * The name is display label, separator, type label, separator, weight label, then SUFFIX_E.
     * For logShown(3, 8, 2, 0), hasValue is false and the map holds only the location; with value
     * 7 the map also gets the string "true".
     */
    public static void logShown(int displayMode, int type, int weight, long value) {
        String event = displayModeLabel(displayMode) + DesCrypto.decryptDes("") + typeLabel(type) + DesCrypto.decryptDes("") +
                weightLabel(weight) + SUFFIX_E;
        boolean hasValue = value != 0;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        // only the presence of a non-zero value is recorded, not the value itself
        if (hasValue) {
            map.put(DesCrypto.decryptDes(""), hasValue + "");
        }
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), event, map);

    }

    /**
     * After logging keyWord, sends it as the event name with the location as its only attribute.
     */
    public static void logSimple(String keyWord) {
        DebugLog.logError(TAG, keyWord);
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), keyWord, map);
    }

    /**
     * Same as reportShown without the isUnshown check, so its map never gets that flag entry. The
     * same non-null requirement on adInfo and its config applies.
     */
    public static void reportClicked(AdItem adInfo) {
        String sEvent = typeLabel(adInfo.getConfig().getType()).toUpperCase() + SUFFIX_B;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation() + DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        map.put(DesCrypto.decryptDes(""), displayModeLabel(adInfo.getDisplayMode()) + DesCrypto.decryptDes(""));
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), sEvent, map);
        reportDetail(adInfo, DesCrypto.decryptDes(""));
    }

    /**
     * Uses logShown's name layout with SUFFIX_C in place of SUFFIX_E, and sends only the location.
     */
    public static void logLoaded(int displayMode, int type, int weight) {
        String event = displayModeLabel(displayMode) + DesCrypto.decryptDes("") + typeLabel(type) + DesCrypto.decryptDes("") +
                weightLabel(weight) + SUFFIX_C;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());


        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), event, map);

    }

    /**
     * Same layout ending in SUFFIX_D, again with the location as the only attribute.
     */
    public static void logClicked(int displayMode, int type, int weight) {
        String event = displayModeLabel(displayMode) + DesCrypto.decryptDes("") + typeLabel(type) + DesCrypto.decryptDes("") +
                weightLabel(weight) + SUFFIX_D;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), event, map);

    }

    /**
     * Like logSimple, but also sends MessengerClubApplication.sessionCount as a string, read at
     * the moment of the call.
     */
    public static void logWithVersion(String keyWord) {
        DebugLog.logError(TAG, keyWord);
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        map.put(DesCrypto.decryptDes(""), MessengerClubApplication.sessionCount + "");
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), keyWord, map);
    }

    /**
     * sFlag goes only into the type-keyed event, under its own key. The reportDetail call below
     * gets a fixed flag instead, so the display-mode event does not carry sFlag.
     */
    public static void reportFailed(AdItem adInfo, String sFlag) {
        String sEvent = typeLabel(adInfo.getConfig().getType()).toUpperCase() + SUFFIX_B;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation() + DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        map.put(DesCrypto.decryptDes(""), sFlag);
        map.put(DesCrypto.decryptDes(""), displayModeLabel(adInfo.getDisplayMode()) + DesCrypto.decryptDes(""));
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), sEvent, map);
        reportDetail(adInfo, DesCrypto.decryptDes(""));

    }

    /**
     * Uses the same layout ending in SUFFIX_F; sFlag is put into the map as given, including null.
     */
    public static void logFailed(int displayMode, int type, int weight, String sFlag) {
        String event = displayModeLabel(displayMode) + DesCrypto.decryptDes("") + typeLabel(type) + DesCrypto.decryptDes("") +
                weightLabel(weight) + SUFFIX_F;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), sFlag);
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), event, map);

    }

    /**
     * Same two-event pattern: a type-keyed event, then reportDetail with its own fixed flag, with
     * the same non-null requirement on adInfo.
     */
    public static void reportLoaded(AdItem adInfo) {
        String sEvent = typeLabel(adInfo.getConfig().getType()).toUpperCase() + SUFFIX_B;
        DLocationBean iTelephony = new DLocationBean();
        Map<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation() + DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
        map.put(DesCrypto.decryptDes(""), iTelephony.getLocation());
        map.put(DesCrypto.decryptDes(""), displayModeLabel(adInfo.getDisplayMode()) + DesCrypto.decryptDes(""));
        MobclickAgent.onEvent(AnalyticsManager.getInstance().getContext(), sEvent, map);
        reportDetail(adInfo, DesCrypto.decryptDes(""));
    }

    // builds the event name but sends nothing
    public static void logClosed(int displayMode, int type, int weight) {
        // The name ends with two decryptDes results instead of a SUFFIX constant, and the local is
        // dropped when the method returns.
        String event = displayModeLabel(displayMode) + DesCrypto.decryptDes("") + typeLabel(type) + DesCrypto.decryptDes("") +
                weightLabel(weight) + DesCrypto.decryptDes("") + DesCrypto.decryptDes("");
    }
}
