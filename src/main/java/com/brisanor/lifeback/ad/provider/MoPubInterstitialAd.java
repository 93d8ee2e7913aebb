/*
 * Shows a loaded MoPubInterstitial when bound and destroys it on release. The holder returns null
 * from createView and bindAd because an interstitial has no inline view.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;

public class MoPubInterstitialAd extends AdItem {
    public MoPubInterstitialAd(AdConfig config) {
        super(config);
    }

    @Override
    protected AdViewHolder createHolder(final Context context) {
        return new AdViewHolder(this, context) {
            @Override
            public View createView(ViewGroup parent) {
                return null;
            }

            @Override
            public View bindAd(Object content) {
                // The content is cast to MoPubInterstitial and shown as a side effect of binding.
                MoPubInterstitial interstitial = (MoPubInterstitial) content;
                interstitial.show();
                return null;
            }
        };
    }

    @Override
    public void release() {
        super.release();
        MoPubInterstitial interstitial = (MoPubInterstitial) content;
        // Guards against a null content so releasing an item without a loaded interstitial does
        // not throw.
        if (interstitial != null) {
            interstitial.destroy();
        }
    }
}
