/*
 * Plain stand-in for the Appnext SDK (not the real SDK), written for this project.
 * The error a NativeAdListener's onError gets (the stand-ins never fail a load).
 */
package com.appnext.core;

public class AppnextError {
    private final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
