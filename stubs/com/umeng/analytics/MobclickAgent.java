/*
 * Plain stand-in for the Umeng analytics SDK (not the real SDK), written for this project.
 * onEvent() logs the event id and its map with Log.i under the tag "MobclickAgent",
 * as "<eventId> <map.toString()>".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, eventId + " " + map);
    }
}
