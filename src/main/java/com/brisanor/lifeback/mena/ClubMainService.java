package com.brisanor.lifeback.mena;

import android.content.Context;
import android.view.ViewGroup;

import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdItem;

/**
 * Holds the app's AdManager and the ad sessions of the display modes.
 */
public class ClubMainService {
    private static final AdManager adManager = new AdManager();

    // shows the best pooled ad of the display mode in the container
    public static boolean showAd(int displayMode, ViewGroup container) {
        AdItem ad = adManager.pickBestAd(displayMode);
        if (ad == null) {
            return false;
        }
        ad.display(displayMode, container);
        return true;
    }

    // shows the best pooled ad of the display mode as a full-page ad, fetching one when none is pooled
    public static void showFullPageAd(final int displayMode, final Context context, AdManager.CloseListener listener) {
        adManager.setCloseListener(displayMode, listener);
        AdItem ad = adManager.pickBestAd(displayMode);
        if (ad != null) {
            ad.createContent(displayMode, context);
            return;
        }
        adManager.setResultListener(displayMode, new AdManager.ResultListener() {
            @Override
            public void onResult(AdItem ad) {
                ad.createContent(displayMode, context);
            }
        });
        adManager.fetchAds(displayMode);
    }

    // fetches an ad of the display mode into the pool for next time
    public static void prefetchAd(int displayMode) {
        adManager.fetchAds(displayMode);
    }

    public static void removeListeners(int displayMode) {
        adManager.removeCloseListener(displayMode);
        adManager.removeShownListener(displayMode);
        adManager.removeClickListener(displayMode);
        adManager.removeResultListener(displayMode);
    }
}
