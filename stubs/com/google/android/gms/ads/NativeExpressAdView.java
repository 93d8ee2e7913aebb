/*
 * Plain stand-in for the Google Mobile Ads SDK (not the real SDK), written for this project.
 * A native express ad: the same placeholder as the banner AdView, loaded and clicked the same way.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context) {
        super(context);
    }
}
