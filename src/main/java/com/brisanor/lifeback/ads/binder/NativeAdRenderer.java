package com.brisanor.lifeback.ads.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeAd;

/**
 * Renders a MoPub native ad into the layout of its AdViewBinder.
 */
public class NativeAdRenderer implements MoPubAdRenderer {
    private AdViewBinder viewBinder;

    public void setViewBinder(AdViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, NativeAd nativeAd) {
        AdViewHolder holder = AdViewHolder.bind(view, viewBinder);
        setText(holder.titleView, nativeAd.getTitle());
        setText(holder.descView, nativeAd.getText());
        setText(holder.ctaView, nativeAd.getCallToAction());
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
