/*
 * Plain stand-in for the Appnext SDK (not the real SDK), written for this project.
 * Receives the events of a NativeAd.
 */
package com.appnext.nativeads;

import com.appnext.core.AppnextError;

public abstract class NativeAdListener {

    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void onAdClicked(NativeAd nativeAd) {
    }

    public void onError(NativeAd nativeAd, AppnextError error) {
    }

    public void adImpression(NativeAd nativeAd) {
    }
}
