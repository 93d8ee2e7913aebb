/*
 * Plain stand-in for the MoPub SDK (not the real SDK), written for this project.
 * Makes and fills the view of a native ad; the app implements it.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface MoPubAdRenderer {
    View createAdView(Context context, ViewGroup parent);
    void renderAdView(View view, NativeAd nativeAd);
}
