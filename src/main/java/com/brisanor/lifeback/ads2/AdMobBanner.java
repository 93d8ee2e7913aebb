/*
 * Loads one AdMob banner for a config's placement and maps the SDK's listener events onto
 * AdManager and the load callback. The result is wrapped in an AdMobBannerAd, whose content is set
 * to the AdView only after loading succeeds.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;

import com.DesCrypto;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.AdMobBannerAd;
import com.brisanor.lifeback.util.DebugLog;

/**
 * <p>
 * Google ads loader for banner ads
 */
public class AdMobBanner extends AdLoader {
    private static final String TAG = AdMobBanner.class.getSimpleName();
    private AdSize adSize = null;

    public AdMobBanner(AdConfig config, AdSize adSize) {
        super(config);
        this.adSize = adSize;
    }

    public AdMobBanner(AdConfig config) {
        super(config);
        // Without an explicit size, the banner is a medium rectangle.
        adSize = AdSize.MEDIUM_RECTANGLE;
    }

    @Override
    public void load(Context context, final LoadCallback callback) {

        final AdView adView = new AdView(context);
        adView.setAdUnitId(config.getPlacementId());
        adView.setAdSize(adSize);
        final AdMobBannerAd ad = new AdMobBannerAd(config);
        // Opening the banner is not passed on to AdManager, so banners loaded here never reach
        // onAdShown.
        adView.setAdListener(new AdListener() {


            @Override
            public void onAdClosed() {
                super.onAdClosed();

                DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
                AdManager.onAdClosed(ad);
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                super.onAdFailedToLoad(errCode);
                // String concatenation turns the int error code into text for onFailed.
                callback.onFailed(AdMobBanner.this, ad, "" + errCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Leaving the app is treated as the click, and AdManager.onAdClicked then removes
                // the ad from the pool and releases it.
                AdManager.onAdClicked(ad);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The content is set before onLoaded so that whoever receives the ad can display
                // it.
                ad.setContent(adView);
                callback.onLoaded(AdMobBanner.this, ad);

            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }


}
