/*
 * Plain stand-in for the Facebook Audience Network SDK (not the real SDK), written for this project.
 * What every ad (AdView, InterstitialAd, NativeAd) is; listeners get the ad back as an Ad.
 */
package com.facebook.ads;

public interface Ad {
}
