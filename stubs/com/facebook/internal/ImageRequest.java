/*
 * Plain stand-in for the Facebook SDK's image loading (not the real SDK), written for this project.
 * A request for the image at a URI; its callback gets the ImageResponse on the main thread.
 */
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;

public class ImageRequest {
    private final Context context;
    private final Uri imageUri;
    private final Callback callback;

    private ImageRequest(Builder builder) {
        this.context = builder.context;
        this.imageUri = builder.imageUri;
        this.callback = builder.callback;
    }

    public Context getContext() {
        return context;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void onCompleted(ImageResponse response);
    }

    public static class Builder {
        private final Context context;
        private final Uri imageUri;
        private Callback callback;

        public Builder(Context context, Uri imageUri) {
            this.context = context;
            this.imageUri = imageUri;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
