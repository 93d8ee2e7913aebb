package com.brisanor.janbean.config;

import android.content.Context;

/**
 * Holds the application context, set by the Application at start.
 */
public class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();
    private Context context;

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
