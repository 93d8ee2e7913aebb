/*
 * Plain stand-in for the Facebook SDK's image loading (not the real SDK), written for this project.
 * A small working downloader: it reads the image at the request's URI on a background
 * thread, decodes it and hands the response to the request's callback on the main thread.
 */
package com.facebook.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownloader {

    private ImageDownloader() {
    }

    public static void downloadAsync(final ImageRequest request) {
        if (request == null) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final ImageResponse response = download(request);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ImageRequest.Callback callback = request.getCallback();
                        if (callback != null) {
                            callback.onCompleted(response);
                        }
                    }
                });
            }
        }, "ImageDownloader");
        thread.setDaemon(true);
        thread.start();
    }

    private static ImageResponse download(ImageRequest request) {
        InputStream in = null;
        try {
            in = new URL(String.valueOf(request.getImageUri())).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return new ImageResponse(request, null,
                        new IOException("Could not decode the image at " + request.getImageUri()));
            }
            return new ImageResponse(request, bitmap, null);
        } catch (Exception e) {
            return new ImageResponse(request, null, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
