/*
 * Wraps a MoPub NativeAd, rendering it through MoPubAdView and destroying it when the item is
 * released.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;

import com.DesCrypto;
import com.mopub.nativeads.NativeAd;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.view.MoPubAdView;
import com.brisanor.lifeback.util.DebugLog;

public class MoPubNativeAd extends AdItem {
    private static final String TAG = MoPubNativeAd.class.getSimpleName();

    public MoPubNativeAd(AdConfig config) {
        super(config);
    }

    @Override
    public void release() {
        super.release();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        // The cast assumes content holds a MoPub NativeAd; destroy is called after the base
        // release.
        NativeAd nativeAd = (NativeAd) content;
        nativeAd.destroy();
    }

    @Override
    protected AdViewHolder createHolder(Context context) {
        return new MoPubAdView(this, context);
    }
}
