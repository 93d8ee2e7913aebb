/*
 * Loads a Facebook native ad with the same gating as the interstitial loader: an empty placement
 * id fails, a refresh not yet due is skipped, and a blocked placement is blocked again and fails.
 * Past those checks it logs an analytics event and starts a NativeAd request. Unlike the
 * interstitial loader, it reports no show or close to AdManager; FacebookNativeAdView.bindAd
 * reports the show when the ad is bound.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.DesCrypto;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.brisanor.lifeback.ads.binder.AdPolicy;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.FacebookNativeAd;
import com.brisanor.lifeback.util.AppUtils;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class FacebookNativeLoader extends AdLoader {
    private static final String TAG = FacebookNativeLoader.class.getSimpleName();

    public FacebookNativeLoader(AdConfig config) {
        super(config);
    }

    @Override
    public long getTimeout() {
        return 15000L;
    }

    @Override
    public void load(final Context context, final LoadCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final AdItem adItem = new FacebookNativeAd(config);
        final String unitId = config.getPlacementId();
        if(TextUtils.isEmpty(unitId)) {
            DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
            callback.onFailed(this, adItem, DesCrypto.decryptDes(""));
        }else{
            if(AdPolicy.isRefreshDue(context)){
                if(AdPolicy.isPlacementBlocked(context, unitId)){
                    AppUtils.blockPlacement(context, unitId);

                    callback.onFailed(this, adItem, DesCrypto.decryptDes(""));
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put(DesCrypto.decryptDes(""), AppUtils.getPackageName() + DesCrypto.decryptDes("") + unitId);
                MobclickAgent.onEvent(context, EventTracker.PREFIX_A, map);

                NativeAd nativeAd = new NativeAd(context, config.getPlacementId());
                nativeAd.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Reports the failure first. Then code 1002 calls AdPolicy.markRefreshed
                        // and code 1203 blocks the placement; other codes only fail.
                        callback.onFailed(FacebookNativeLoader.this, adItem, adError.getErrorCode() + "");
                        if(adError.getErrorCode() == 1002){
                            AdPolicy.markRefreshed(context);
                        }
                        if(adError.getErrorCode() == 1203){
                            AppUtils.blockPlacement(context, unitId);

                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Stores the loaded Ad object as content; FacebookNativeAdView.bindAd
                        // later casts it to NativeAd.
                        adItem.setContent(ad);
                        callback.onLoaded(FacebookNativeLoader.this, adItem);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AdManager.onAdClicked(adItem);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                nativeAd.loadAd();
            }else{
                callback.onSkipped(this);
            }
        }
    }
}
