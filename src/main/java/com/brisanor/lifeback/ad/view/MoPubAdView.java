package com.brisanor.lifeback.ad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.DesCrypto;
import com.messenger.club.info.R;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.brisanor.lifeback.ads.binder.AdViewBinder;
import com.brisanor.lifeback.ads.binder.NativeAdRenderer;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.util.DebugLog;

public class MoPubAdView extends AdViewHolder {
    private static final String TAG = MoPubAdView.class.getSimpleName();
    private AdViewBinder viewBinder;
    private FrameLayout adContainer;
    private View rootView;

    public MoPubAdView(AdItem item, Context context) {
        super(item, context);
    }

    public AdViewBinder getViewBinder() {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        if (viewBinder != null) {
            return viewBinder;
        }
        viewBinder = new AdViewBinder.Builder(R.layout.a_kuklu_native_ads)
                .setTitleId(R.id.tv_ad_title)
                .setDescId(R.id.tv_ad_desc)
                .setBigImageId(R.id.iv_big_image)
                .setLittleImageId(R.id.iv_little_image)
                .setDownloadButtonId(R.id.btn_ad_download)
                .build();
        return viewBinder;
    }

    @Override
    public View createView(ViewGroup container) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_profit, container, false);
        adContainer = rootView.findViewById(com.facebook.ads.R.id.ad_container);
        return rootView;
    }

    @Override
    public View bindAd(Object ad) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final NativeAd nativeAd = (NativeAd) ad;
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {
                AdManager.onAdClicked(item);
            }
        });

        MoPubAdRenderer renderer = nativeAd.getMoPubAdRenderer();
        if (renderer instanceof NativeAdRenderer) {
            NativeAdRenderer adRenderer = (NativeAdRenderer) renderer;
            adRenderer.setViewBinder(getViewBinder());
        }

        View adView = nativeAd.createAdView(context, adContainer);
        nativeAd.prepare(adView);
        nativeAd.renderAdView(adView);

        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdManager.onAdShown(item);
        return rootView;
    }

}
