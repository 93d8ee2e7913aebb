/*
 * Plain stand-in for the Appnext SDK (not the real SDK), written for this project.
 * A native ad whose texts come from its placement id. loadAd() reports onAdLoaded(this) on
 * the main thread; clicks on the views given to registerClickableViews report onAdClicked(this).
 * There is no ad server, so there is no icon URL and images show a placeholder colour.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String placementId;
    private int privacyPolicyColor;
    private int privacyPolicyPosition;
    private NativeAdListener adListener;
    private NativeAdView nativeAdView;
    private final List<View> clickableViews = new ArrayList<View>();
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adListener != null) {
                adListener.onAdClicked(NativeAd.this);
            }
        }
    };

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
        this.privacyPolicyColor = color;
    }

    public void setPrivacyPolicyPosition(int position) {
        this.privacyPolicyPosition = position;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored and a load never fails here, unlike the Appnext SDK, which fetches an
     * ad from its server.
     */
    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /**
     * The URL is ignored and a grey fill is set; the Appnext SDK downloads the image at the URL
     * into the view.
     */
    public void downloadAndDisplayImage(ImageView imageView, String url) {
        imageView.setImageDrawable(new ColorDrawable(Color.rgb(200, 200, 200)));
    }

    /**
     * Always null in this stub, where the Appnext SDK gives the loaded ad's icon address.
     */
    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return "Ad " + placementId;
    }

    public String getAdDescription() {
        return "Description of ad " + placementId;
    }

    public String getStoreRating() {
        return "4.5";
    }

    public void setMediaView(MediaView mediaView) {
        mediaView.removeAllViews();
        mediaView.setBackgroundColor(Color.rgb(160, 160, 160));
        TextView textView = new TextView(mediaView.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setText(getAdTitle());
        mediaView.addView(textView, new MediaView.LayoutParams(MediaView.LayoutParams.MATCH_PARENT,
                MediaView.LayoutParams.MATCH_PARENT));
    }

    public void registerClickableViews(List<View> views) {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
                clickableViews.add(view);
            }
        }
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }
}
