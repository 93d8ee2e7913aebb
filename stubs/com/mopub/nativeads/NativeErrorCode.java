/*
 * Plain stand-in for the MoPub SDK (not the real SDK), written for this project.
 * Why a native ad failed (the stand-ins never fail a load).
 */
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL, NETWORK_TIMEOUT, NETWORK_INVALID_REQUEST, UNSPECIFIED
}
