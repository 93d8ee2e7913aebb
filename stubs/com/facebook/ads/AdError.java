/*
 * Plain stand-in for the Facebook Audience Network SDK (not the real SDK), written for this project.
 * The error an AdListener's onError gets (the stand-ins never fail a load).
 */
package com.facebook.ads;

public class AdError {
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
