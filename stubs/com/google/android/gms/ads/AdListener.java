/*
 * Plain stand-in for the Google Mobile Ads SDK (not the real SDK), written for this project.
 * Receives the events of an AdView, NativeExpressAdView or InterstitialAd.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
