/*
 * Loads one Facebook 320x50 banner for a config's placement, gated by AdPolicy. The load method
 * runs checkPreconditions, then the placement block check, then logs a request event through
 * MobclickAgent carrying the package name and placement id, and only then builds the AdView. Each
 * early exit answers the callback once and returns without creating a view. The listener reports
 * load results to the callback and clicks to AdManager, and on two specific error codes it also
 * updates AdPolicy or AppUtils.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.DesCrypto;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.brisanor.lifeback.ads.binder.AdPolicy;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.FacebookBannerAd;
import com.brisanor.lifeback.util.AppUtils;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * <p>
 * facebook ad loader class for banner ad
 */
public class FacebookBanner extends AdLoader {
    private static final String TAG = FacebookBanner.class.getSimpleName();

    public FacebookBanner(AdConfig config) {
        super(config);
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
    }

    @Override
    public void load(final Context context, final LoadCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final FacebookBannerAd ad = new FacebookBannerAd(config);
        final String placementId = config.getPlacementId();
        // A true result means the callback has already been answered, as failed or skipped, so
        // load must stop here.
        if (checkPreconditions(context, callback, ad, placementId)) {
            return;
        }
        // fail at once so the next placement is loaded
        if (AdPolicy.isPlacementBlocked(context, placementId)) {
            AppUtils.blockPlacement(context, placementId);
            callback.onFailed(this, ad, DesCrypto.decryptDes(""));
            return;
        }

        // report an event when the ad request begins
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(DesCrypto.decryptDes(""),
                AppUtils.getPackageName() + DesCrypto.decryptDes("") + placementId);
        MobclickAgent.onEvent(context, EventTracker.PREFIX_A,
                map);

        final AdView adView = new AdView(context, placementId,
                AdSize.BANNER_320_50);

        adView.setAdListener(new AdListener() {


            @Override
            public void onError(Ad facebookAd, AdError adError) {
                DebugLog.logInfo(TAG, DesCrypto.decryptDes("") + adError.getErrorCode());
                // The failure is reported first. The checks on error codes 1002 and 1203 run
                // afterwards and call AdPolicy.markRefreshed or AppUtils.blockPlacement
                // respectively.
                callback.onFailed(FacebookBanner.this, ad, "" + adError.getErrorCode());
                if (adError.getErrorCode() == 1002) {
                    AdPolicy.markRefreshed(context);
                }
                if (adError.getErrorCode() == 1203) {
                    AppUtils.blockPlacement(context, placementId);
                }
            }

            @Override
            public void onAdLoaded(Ad facebookAd) {
                // The content is the Facebook Ad object from the callback, not the AdView.
                ad.setContent(facebookAd);
                callback.onLoaded(FacebookBanner.this, ad);
            }

            @Override
            public void onLoggingImpression(Ad facebookAd) {

            }

            @Override
            public void onAdClicked(Ad facebookAd) {
                AdManager.onAdClicked(ad);
            }
        });
        adView.loadAd();
    }

    /**
     * Returns true once it has answered the callback. An empty or null placement id fails, since
     * TextUtils.isEmpty covers both cases, and a refresh that AdPolicy does not consider due is
     * reported as skipped rather than failed. A false result means loading may proceed.
     */
    private boolean checkPreconditions(Context context, LoadCallback callback, FacebookBannerAd ad, String placementId) {
        // check id
        if (TextUtils.isEmpty(placementId)) {
            callback.onFailed(this, ad, DesCrypto.decryptDes(""));
            return true;
        }
        // skip if no refresh is due
        if (!AdPolicy.isRefreshDue(context)) {
            // Skipping is kept distinct from failing so that callers can tell the two cases apart;
            // the callback in AdManager.fetchAds responds to both by moving on to the next config.
            callback.onSkipped(this);
            return true;
        }
        // if due then refresh
        return false;
    }
}
