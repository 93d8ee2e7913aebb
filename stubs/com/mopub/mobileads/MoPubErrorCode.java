/*
 * Plain stand-in for the MoPub SDK (not the real SDK), written for this project.
 * Why an interstitial failed (the stand-ins never fail a load).
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL, NETWORK_TIMEOUT, INTERNAL_ERROR, UNSPECIFIED
}
