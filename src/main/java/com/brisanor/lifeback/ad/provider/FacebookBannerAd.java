/*
 * Wraps a Facebook Audience Network banner AdView. The holder inflates a layout with a container
 * frame, and bindAd moves the AdView there and reports the ad as shown to AdManager. release
 * destroys the view, and an item counts as expired one hour after it was loaded.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.DesCrypto;
import com.facebook.ads.AdView;
import com.messenger.club.info.R;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.util.DebugLog;

public class FacebookBannerAd extends AdItem {
    private static final String TAG = FacebookBannerAd.class.getSimpleName();

    @Override
    protected AdViewHolder createHolder(final Context context) {
        return new AdViewHolder(this, context) {

            View rootView;
            FrameLayout adContainer;

            @Override
            public View createView(ViewGroup viewGroup) {
                rootView = LayoutInflater.from(context).inflate(R.layout.layout_profit, viewGroup, false);
                adContainer = rootView.findViewById(com.facebook.ads.R.id.ad_container);
                return rootView;
            }

            // Detaches the AdView from any earlier FrameLayout parent by clearing that parent,
            // then places it in this holder's container. adContainer comes from createView, which
            // therefore has to run first.
            @Override
            public View bindAd(Object content) {
                AdView adView = (AdView) content;
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    FrameLayout frameLayout = (FrameLayout) parent;
                    frameLayout.removeAllViews();
                }
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdManager.onAdShown(item);
                return rootView;
            }
        };
    }

    /**
     * Only forwards the config to AdItem.
     */
    public FacebookBannerAd(AdConfig config) {
        super(config);
    }


    @Override
    public void release() {
        // Destroys the AdView after the base release, so the item cannot be shown afterwards.
        super.release();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        ((AdView) content).destroy();
    }

    @Override
    public boolean isExpired() {
        // 1000*60*60 is 3,600,000 ms, one hour. A loadTime of 0 means not loaded and never counts
        // as expired; for example, loaded at T, the item is expired from T+3,600,001 onward.
        return loadTime != 0 && System.currentTimeMillis() - loadTime > 1000 * 60 * 60;
    }
}
