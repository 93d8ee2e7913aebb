/*
 * Loads one Appnext interstitial for a config's placement, registering a separate SDK callback for
 * each event before calling loadAd. The load outcome goes to the LoadCallback, and click, close
 * and open go to AdManager, with opening counted as the ad being shown.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;

import com.DesCrypto;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.AppnextInterstitialAd;
import com.brisanor.lifeback.util.DebugLog;

public class AppnextInterstitial extends AdLoader {
    private static final String TAG = AppnextInterstitial.class.getSimpleName();

    public AppnextInterstitial(AdConfig config) {
        super(config);
    }

    @Override
    public void load(final Context context, final LoadCallback callback) {

        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        String placementId = config.getPlacementId();
        final Interstitial interstitial = new Interstitial(context, placementId);
        final AppnextInterstitialAd ad = new AppnextInterstitialAd(config);
        // All callbacks are registered before loadAd at the end, so they are in place for every
        // event of this request.
        interstitial.setOnAdClickedCallback(new OnAdClicked() {

            @Override
            public void adClicked() {
                AdManager.onAdClicked(ad);
            }
        });
        interstitial.setOnAdClosedCallback(new OnAdClosed() {

            @Override
            public void onAdClosed() {
                AdManager.onAdClosed(ad);
            }
        });
        interstitial.setOnAdErrorCallback(new OnAdError() {

            @Override
            public void adError(String message) {
                // Concatenation turns a null message into the text "null", so onFailed always
                // receives a non-null string.
                callback.onFailed(AppnextInterstitial.this, ad, "" + message);
            }
        });
        interstitial.setOnAdLoadedCallback(new OnAdLoaded() {

            @Override
            public void adLoaded(String bannerId) {
                // The Interstitial object itself is the content, set before onLoaded so the
                // receiver can show it.
                ad.setContent(interstitial);
                callback.onLoaded(AppnextInterstitial.this, ad);
            }
        });
        interstitial.setOnAdOpenedCallback(new OnAdOpened() {

            @Override
            public void adOpened() {
                // AdManager.onAdShown stamps the shown time, and pruneAds uses that time to decide
                // which pooled ads may be dropped.
                AdManager.onAdShown(ad);

            }
        });
        interstitial.loadAd();
    }

}
