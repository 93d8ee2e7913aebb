/*
 * Shows a loaded Appnext Interstitial full screen when bound. The holder creates no view and
 * returns null from both methods. There is no release override, so only the base release runs.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.DesCrypto;
import com.appnext.ads.interstitial.Interstitial;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.util.DebugLog;

public class AppnextInterstitialAd extends AdItem {
    private static final String TAG = AppnextInterstitialAd.class.getSimpleName();

    public AppnextInterstitialAd(AdConfig config) {
        super(config);
    }

    @Override
    public AdViewHolder createHolder(Context context) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        return new AdViewHolder(this, context) {
            @Override
            public View createView(ViewGroup parent) {
                return null;
            }

            // Binding calls showAd on the content, which must be an Appnext Interstitial or the
            // cast throws ClassCastException.
            @Override
            public View bindAd(Object content) {
                Interstitial interstitial = (Interstitial) content;
                interstitial.showAd();
                return null;
            }
        };
    }
}
