/*
 * Shows a loaded Facebook InterstitialAd full screen when bound and destroys it on release. The
 * holder creates no view. The item expires one hour after loading.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.DesCrypto;
import com.facebook.ads.InterstitialAd;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.util.DebugLog;

public class FacebookInterstitialAd extends AdItem {
    private static final String TAG = FacebookInterstitialAd.class.getSimpleName();

    public FacebookInterstitialAd(AdConfig config) {
        super(config);
    }

    @Override
    public void release() {
        super.release();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        // content may be null here, for example if nothing was loaded, so destroy is only called
        // on a real ad.
        InterstitialAd interstitialAd = (InterstitialAd) content;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public AdViewHolder createHolder(Context context) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        return new AdViewHolder(this, context) {
            @Override
            public View createView(ViewGroup parent) {
                return null;
            }

            @Override
            public View bindAd(Object content) {
                // Binding shows the interstitial and returns null because there is no inline view.
                InterstitialAd interstitialAd = (InterstitialAd) content;
                interstitialAd.show();
                return null;
            }
        };
    }

    @Override
    public boolean isExpired() {
        // Expired when more than 3,600,000 ms (one hour) have passed since a nonzero loadTime; an
        // unloaded item with loadTime 0 never expires.
        return loadTime != 0 && System.currentTimeMillis() - loadTime > 1000 * 60 * 60;
    }
}
