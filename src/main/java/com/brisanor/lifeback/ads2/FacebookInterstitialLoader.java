/*
 * Loads a Facebook interstitial for the config's placement and reports the outcome through a
 * LoadCallback. load fails at once for an empty placement id and reports a skip when AdPolicy says
 * no refresh is due. When AdPolicy reports the placement blocked, it blocks the placement and
 * fails. Otherwise it logs an analytics event naming the package and placement and starts the
 * request. Its listener hands the loaded InterstitialAd to the item, forwards display, dismissal
 * and clicks to AdManager, and runs extra steps for certain error codes.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.DesCrypto;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.brisanor.lifeback.ads.binder.AdPolicy;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.FacebookInterstitialAd;
import com.brisanor.lifeback.util.AppUtils;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class FacebookInterstitialLoader extends AdLoader {
    private static final String TAG = FacebookInterstitialLoader.class.getSimpleName();

    public FacebookInterstitialLoader(AdConfig config) {
        super(config);
    }

    @Override
    public void load(final Context context, final LoadCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final String unitId = config.getPlacementId();
        final AdItem adItem = new FacebookInterstitialAd(config);
        // The item is built even for this early failure, so every failure callback receives an
        // item.
        if(TextUtils.isEmpty(unitId)) {
            callback.onFailed(this, adItem, DesCrypto.decryptDes(""));
        }else{
            if(AdPolicy.isRefreshDue(context)){
                // A blocked placement is blocked again through AppUtils and fails without any
                // network request; the return keeps the request below from starting.
                if(AdPolicy.isPlacementBlocked(context, unitId)){
                    AppUtils.blockPlacement(context, unitId);

                    callback.onFailed(this, adItem, DesCrypto.decryptDes(""));
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put(DesCrypto.decryptDes(""), AppUtils.getPackageName() + DesCrypto.decryptDes("") + unitId);
                MobclickAgent.onEvent(context, EventTracker.PREFIX_A, map);

                final InterstitialAd interstitialAd = new InterstitialAd(context, config.getPlacementId());
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        AdManager.onAdShown(adItem);
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        AdManager.onAdClosed(adItem);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // The failure is reported before the code-specific side effects: code 1002
                        // calls AdPolicy.markRefreshed and code 1203 blocks the placement through
                        // AppUtils.
                        DebugLog.logInfo(TAG, DesCrypto.decryptDes("") + adError.getErrorCode());
                        callback.onFailed(FacebookInterstitialLoader.this, adItem, adError.getErrorCode() + "");
                        if(adError.getErrorCode() == 1002){
                            AdPolicy.markRefreshed(context);
                        }
                        if(adError.getErrorCode() == 1203) {
                            AppUtils.blockPlacement(context, unitId);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
                        // The InterstitialAd itself becomes the item's content, so whoever shows
                        // the ad reads it back through getContent.
                        adItem.setContent(interstitialAd);
                        callback.onLoaded(FacebookInterstitialLoader.this, adItem);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AdManager.onAdClicked(adItem);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                interstitialAd.loadAd();
            }else{
                callback.onSkipped(this);
            }
        }
    }
}
