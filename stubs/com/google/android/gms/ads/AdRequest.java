/*
 * Plain stand-in for the Google Mobile Ads SDK (not the real SDK), written for this project.
 * An ad request carries nothing here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
