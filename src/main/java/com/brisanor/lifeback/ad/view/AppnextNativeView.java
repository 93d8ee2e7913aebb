package com.brisanor.lifeback.ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;
import com.DesCrypto;
import com.messenger.club.info.R;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.FlagChecks;

import java.util.ArrayList;

public class AppnextNativeView extends AdViewHolder {
    private static final String TAG = AppnextNativeView.class.getSimpleName();

    View rootView;
    FrameLayout adContainer;

    private NativeAdView nativeAdView;
    private ImageView iconView;
    private TextView titleView;
    private TextView ratingView;
    private TextView descriptionView;
    private MediaView mediaView;
    private ProgressBar progressBar;
    private Button installButton;
    private ArrayList<View> clickableViews;

    public AppnextNativeView(AdItem item, Context context) {
        super(item, context);
    }

    @Override
    public View createView(ViewGroup container) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        inflateLayout(container);
        return rootView;
    }

    private void inflateLayout(ViewGroup container) {
        Context outerContext = container.getContext();
        if (outerContext != null && outerContext instanceof Activity) {
            context = outerContext;
        }

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_profit, container, false);

        FrameLayout adFrame = rootView.findViewById(com.facebook.ads.R.id.ad_container);

        boolean noImage = FlagChecks.showsNoImage(item.getDisplayMode());
        if (noImage) {
            adContainer = (FrameLayout) LayoutInflater.from(context)
                    .inflate(R.layout.t_appnext_native_no_image, adFrame, true);
        } else {
            adContainer = (FrameLayout) LayoutInflater.from(context)
                    .inflate(R.layout.w_appnext_native, adFrame, true);
        }

        nativeAdView = adContainer.findViewById(R.id.na_view);
        iconView = adContainer.findViewById(R.id.na_icon);
        titleView = adContainer.findViewById(R.id.na_title);
        mediaView = adContainer.findViewById(R.id.na_media);
        progressBar = adContainer.findViewById(com.facebook.ads.R.id.progressBar);
        installButton = adContainer.findViewById(R.id.install);
        ratingView = adContainer.findViewById(R.id.rating);
        descriptionView = adContainer.findViewById(R.id.description);

        clickableViews = new ArrayList<>();
        clickableViews.add(installButton);
        clickableViews.add(mediaView);
    }

    @Override
    public View bindAd(Object ad) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        NativeAd nativeAd = (NativeAd) ad;
        if (installButton.getTag() != null) {
            return rootView;
        }
        installButton.setTag(nativeAd);
        progressBar.setVisibility(View.GONE);
        nativeAd.downloadAndDisplayImage(iconView, nativeAd.getIconURL());
        titleView.setText(nativeAd.getAdTitle());

        nativeAd.setMediaView(mediaView);

        ratingView.setText(nativeAd.getStoreRating());

        descriptionView.setText(nativeAd.getAdDescription());

        nativeAd.registerClickableViews(clickableViews);

        nativeAd.setNativeAdView(nativeAdView);
        AdManager.onAdShown(item);
        return rootView;
    }

}
