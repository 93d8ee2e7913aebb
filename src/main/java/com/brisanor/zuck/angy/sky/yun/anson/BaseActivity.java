package com.brisanor.zuck.angy.sky.yun.anson;

import android.app.Activity;
import android.view.ViewGroup;

import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.mena.ClubMainService;

/**
 * Base of the pages: joins them to the ad sessions of ClubMainService.
 */
public class BaseActivity extends Activity {

    protected void stopTask(int displayMode) {
        ClubMainService.cancelSession(displayMode);
    }

    protected void startTask(int displayMode) {
        ClubMainService.releaseSession(displayMode);
    }

    protected boolean showAd(int displayMode, ViewGroup container) {
        return ClubMainService.showWeatherView(displayMode, container);
    }

    protected void showAdWithCallback(int displayMode, AdManager.CloseListener listener) {
        ClubMainService.startSession(displayMode, getApplicationContext(), listener);
    }
}
