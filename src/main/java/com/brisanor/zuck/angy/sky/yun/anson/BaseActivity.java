package com.brisanor.zuck.angy.sky.yun.anson;

import android.app.Activity;
import android.view.ViewGroup;

import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.mena.ClubMainService;

/**
 * Base of the pages: joins them to the ad sessions of ClubMainService.
 */
public class BaseActivity extends Activity {

    protected void removeAdListeners(int displayMode) {
        ClubMainService.removeListeners(displayMode);
    }

    protected void prefetchAd(int displayMode) {
        ClubMainService.prefetchAd(displayMode);
    }

    protected boolean showAd(int displayMode, ViewGroup container) {
        return ClubMainService.showAd(displayMode, container);
    }

    protected void showFullPageAd(int displayMode, AdManager.CloseListener listener) {
        ClubMainService.showFullPageAd(displayMode, getApplicationContext(), listener);
    }
}
