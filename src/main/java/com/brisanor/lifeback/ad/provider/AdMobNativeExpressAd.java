/*
 * Wraps an AdMob NativeExpressAdView, rendering it through AdmobExpressView and destroying the
 * view when the item is released.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;

import com.DesCrypto;
import com.google.android.gms.ads.NativeExpressAdView;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.view.AdmobExpressView;
import com.brisanor.lifeback.util.DebugLog;

public class AdMobNativeExpressAd extends AdItem {
    private static final String TAG = AdMobNativeExpressAd.class.getSimpleName();

    public AdMobNativeExpressAd(AdConfig config) {
        super(config);
    }

    @Override
    public void release() {
        // The base release runs before the cast and destroy of the NativeExpressAdView held in
        // content.
        super.release();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        ((NativeExpressAdView) content).destroy();
    }

    @Override
    public AdViewHolder createHolder(Context context) {
        // A new holder is built for every call; the view logic lives in AdmobExpressView.
        return new AdmobExpressView(this, context);
    }
}
