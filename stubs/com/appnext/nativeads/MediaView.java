/*
 * Plain stand-in for the Appnext SDK (not the real SDK), written for this project.
 * Where a native ad's media shows (set by NativeAd.setMediaView); used in layouts.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
