/*
 * Wraps a loaded AdMob banner AdView. The holder inflates a layout containing a container frame,
 * and bindAd moves the AdView into that frame and reports the ad as shown to AdManager. release
 * destroys the AdView.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.messenger.club.info.R;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;

public class AdMobBannerAd extends AdItem {


    public AdMobBannerAd(AdConfig config) {
        super(config);
    }

    @Override
    protected AdViewHolder createHolder(final Context context) {
        return new AdViewHolder(this, context) {

            View rootView;
            FrameLayout adContainer;

            @Override
            public View createView(ViewGroup parent) {
                // Inflated with attachToRoot false, so the caller decides where the returned root
                // is attached.
                rootView = LayoutInflater.from(context).inflate(R.layout.layout_profit, parent, false);
                adContainer = rootView.findViewById(com.facebook.ads.R.id.ad_container);
                return rootView;
            }

            @Override
            public View bindAd(Object content) {
                AdView adView = (AdView) content;
                // A view can have only one parent, and addView throws if it already has one. The
                // old parent is cast to FrameLayout, and all of its children are cleared, not only
                // this AdView.
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    FrameLayout frameLayout = (FrameLayout) parent;
                    frameLayout.removeAllViews();
                }
                // adContainer is set by createView, so createView must run before bindAd.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdManager.onAdShown(item);
                return rootView;
            }
        };
    }

    @Override
    public void release() {
        // The base release runs first; the AdView is then destroyed and must not be bound again.
        super.release();
        ((AdView) content).destroy();
    }
}
