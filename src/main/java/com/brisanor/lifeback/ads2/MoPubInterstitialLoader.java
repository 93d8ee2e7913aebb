/*
 * Loads a MoPub interstitial for the config's placement and reports it through a LoadCallback.
 * Unlike the Facebook loaders, it checks neither the placement id nor any AdPolicy gate before
 * requesting. The listener stores the loaded MoPubInterstitial as the item's content before
 * calling onLoaded and passes the error code's enum name on failure. It forwards show, click and
 * dismissal events to AdManager with the same item.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;

import com.DesCrypto;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.MoPubInterstitialAd;
import com.brisanor.lifeback.util.DebugLog;

public class MoPubInterstitialLoader extends AdLoader {
    private static final String TAG = MoPubInterstitialLoader.class.getSimpleName();

    public MoPubInterstitialLoader(AdConfig config) {
        super(config);
    }

    @Override
    public void load(Context context, final LoadCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final AdItem adItem = new MoPubInterstitialAd(config);
        MoPubInterstitial interstitial = new MoPubInterstitial(context, config.getPlacementId());
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                adItem.setContent(interstitial);
                callback.onLoaded(MoPubInterstitialLoader.this, adItem);
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // errorCode.name() gives the enum constant's name, so callers get a readable code
                // rather than a number.
                callback.onFailed(MoPubInterstitialLoader.this, adItem, errorCode.name());
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                AdManager.onAdShown(adItem);
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                AdManager.onAdClicked(adItem);
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                AdManager.onAdClosed(adItem);
            }
        });
        interstitial.load();
    }
}
