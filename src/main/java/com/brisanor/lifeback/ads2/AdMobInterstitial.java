/*
 * Loads one AdMob interstitial for a config's placement and forwards the SDK's lifecycle events.
 * Load success or failure goes to the load callback, while open, close and leaving the app go to
 * AdManager's static onAdShown, onAdClosed and onAdClicked.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;

import com.DesCrypto;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.AdMobInterstitialAd;
import com.brisanor.lifeback.util.DebugLog;

/**
 * <p>
 * ad loader for AdMob interstitial ads
 */
public class AdMobInterstitial extends AdLoader {
    public static final String TAG = AdMobInterstitial.class.getSimpleName();

    public AdMobInterstitial(AdConfig config) {
        super(config);
    }

    @Override
    public void load(Context context, final LoadCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(config.getPlacementId());
        // Created before the listener so that every callback refers to the same ad object, the one
        // handed to the load callback and to AdManager.
        final AdMobInterstitialAd ad = new AdMobInterstitialAd(config);
        interstitialAd.setAdListener(new AdListener() {



            @Override
            public void onAdClosed() {
                super.onAdClosed();

                AdManager.onAdClosed(ad);
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                super.onAdFailedToLoad(errCode);

                // String concatenation turns the int error code into text.
                callback.onFailed(AdMobInterstitial.this, ad, "" + errCode);


            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                // Leaving the app counts as a click, and AdManager then drops the ad from the pool
                // and releases it.
                AdManager.onAdClicked(ad);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
                // Opening counts as showing. AdManager stamps the shown time here and, depending
                // on provider type and weight, may remove the ad from the pool.
                AdManager.onAdShown(ad);

            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
                // The InterstitialAd becomes the ad's content before onLoaded, so the receiver can
                // show it.
                ad.setContent(interstitialAd);
                callback.onLoaded(AdMobInterstitial.this, ad);

            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }


}
