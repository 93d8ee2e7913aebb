/*
 * Plain stand-in for the Facebook Audience Network SDK (not the real SDK), written for this project.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
