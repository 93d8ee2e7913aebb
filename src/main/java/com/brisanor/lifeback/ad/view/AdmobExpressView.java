package com.brisanor.lifeback.ad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.DesCrypto;
import com.google.android.gms.ads.NativeExpressAdView;
import com.messenger.club.info.R;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.util.DebugLog;

public class AdmobExpressView extends AdViewHolder {
    private static final String TAG = AdmobExpressView.class.getSimpleName();

    View rootView;
    FrameLayout adContainer;

    public AdmobExpressView(AdItem item, Context context) {
        super(item, context);
    }

    @Override
    public View bindAd(Object ad) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        NativeExpressAdView expressAdView = (NativeExpressAdView) ad;
        ViewParent parent = expressAdView.getParent();
        if (parent != null) {
            FrameLayout adContainer = (FrameLayout) parent;
            adContainer.removeAllViews();
        }

        adContainer.removeAllViews();
        adContainer.addView(expressAdView);
        AdManager.onAdShown(item);
        return rootView;
    }

    @Override
    public View createView(ViewGroup container) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_profit, container, false);
        adContainer = rootView.findViewById(com.facebook.ads.R.id.ad_container);
        return rootView;
    }
}
