/*
 * Loads one Appnext native ad for a config's placement and returns it wrapped in a generic BasicAd
 * whose content is the NativeAd. Load success and error go to the LoadCallback, and clicks go to
 * AdManager.onAdClicked. Impressions only reach the SDK's base listener, so this loader never
 * calls AdManager.onAdShown or onAdClosed.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;

import com.DesCrypto;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.BasicAd;
import com.brisanor.lifeback.util.DebugLog;

public class AppnextNative extends AdLoader {
    private static final String TAG = AppnextNative.class.getSimpleName();

    public AppnextNative(AdConfig config) {
        super(config);
    }

    @Override
    public void load(final Context context, final LoadCallback callback) {

        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));

        final String nativePlacementId = config.getPlacementId();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        NativeAd nativeAd = new NativeAd(context,
                nativePlacementId);

        // Privacy policy icon color
        nativeAd.setPrivacyPolicyColor(1);
        // Privacy policy icon position
        nativeAd.setPrivacyPolicyPosition(2);

        // Created before the listener so that load, click and error all refer to the same wrapper.
        final BasicAd ad = new BasicAd(config);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                super.onAdLoaded(nativeAd);
                // The content is the NativeAd passed to the callback, set before onLoaded so the
                // receiver gets a displayable ad.
                ad.setContent(nativeAd);
                callback.onLoaded(AppnextNative.this, ad);
            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {
                super.onAdClicked(nativeAd);
                AdManager.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd nativeAd, AppnextError appnextError) {
                super.onError(nativeAd, appnextError);
                // Only the error message text is kept, and concatenation turns a null message into
                // "null".
                callback.onFailed(AppnextNative.this, ad, "" + appnextError.getErrorMessage());
            }

            /**
             * This method will be called when an ad was showed to user.
             */
            @Override
            public void adImpression(NativeAd nativeAd) {
                super.adImpression(nativeAd);
            }
        });
        // The request allows static caching only and every creative type, with short, low-quality
        // video; it is built fresh for this single loadAd call.
        NativeAdRequest nativeAdRequest = new NativeAdRequest();
        nativeAdRequest.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY);
        nativeAdRequest
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW);
        nativeAd.loadAd(nativeAdRequest);

    }

}
