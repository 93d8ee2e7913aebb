/*
 * Plain stand-in for the MoPub SDK (not the real SDK), written for this project.
 * A native ad whose texts come from its ad unit id, drawn by the renderer registered on its
 * MoPubNative. renderAdView() reports onImpression; a click on the prepared view (or a view
 * inside it) reports onClick with the prepared view.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String adUnitId;
    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;
    private final List<View> preparedViews = new ArrayList<View>();

    NativeAd(String adUnitId, MoPubAdRenderer renderer) {
        this.adUnitId = adUnitId;
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return renderer;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void prepare(final View view) {
        clearPreparedViews();
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick(view);
                }
            }
        };
        setClickListener(view, clickListener);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view, this);
        if (eventListener != null) {
            eventListener.onImpression(view);
        }
    }

    public String getTitle() {
        return "Ad " + adUnitId;
    }

    public String getText() {
        return "Text of ad " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public void destroy() {
        clearPreparedViews();
        eventListener = null;
    }

    private void setClickListener(View view, View.OnClickListener clickListener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(clickListener);
        preparedViews.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickListener(group.getChildAt(i), clickListener);
            }
        }
    }

    private void clearPreparedViews() {
        for (View view : preparedViews) {
            view.setOnClickListener(null);
        }
        preparedViews.clear();
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
