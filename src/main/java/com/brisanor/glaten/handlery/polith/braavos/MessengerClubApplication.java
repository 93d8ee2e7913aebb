package com.brisanor.glaten.handlery.polith.braavos;

import android.app.Application;

import com.brisanor.janbean.config.AnalyticsManager;

public class MessengerClubApplication extends Application {
    // starts of the app, sent with EventTracker.logWithVersion
    public static int sessionCount;

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsManager.getInstance().setContext(this);
        sessionCount++;
    }
}
