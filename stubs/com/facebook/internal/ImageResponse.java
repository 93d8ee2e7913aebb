/*
 * Plain stand-in for the Facebook SDK's image loading (not the real SDK), written for this project.
 * The outcome of an ImageRequest: the decoded bitmap, or a null bitmap and the error.
 */
package com.facebook.internal;

import android.graphics.Bitmap;

public class ImageResponse {
    private final ImageRequest request;
    private final Bitmap bitmap;
    private final Exception error;

    public ImageResponse(ImageRequest request, Bitmap bitmap, Exception error) {
        this.request = request;
        this.bitmap = bitmap;
        this.error = error;
    }

    public ImageRequest getRequest() {
        return request;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Exception getError() {
        return error;
    }
}
