/*
 * Shows a loaded AdMob InterstitialAd full screen. The holder builds no view: createView and
 * bindAd both return null, and binding calls show() on the content.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.DesCrypto;
import com.google.android.gms.ads.InterstitialAd;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.util.DebugLog;

public class AdMobInterstitialAd extends AdItem {
    private static final String TAG = AdMobInterstitialAd.class.getSimpleName();

    public AdMobInterstitialAd(AdConfig config) {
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

            // Showing happens as a side effect of binding. The null return means the caller has no
            // view to place.
            @Override
            public View bindAd(Object content) {
                ((InterstitialAd) content).show();
                return null;
            }
        };
    }
}
