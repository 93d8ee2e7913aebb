/*
 * Plain stand-in for the Facebook Audience Network SDK (not the real SDK), written for this project.
 * A native ad whose texts come from its placement id. loadAd() reports onAdLoaded(this) on
 * the main thread; clicks on the registered views report onAdClicked(this). There is no ad
 * server, so the images carry no URL until setImageUrls(String, String) gives them one.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private static final int PLACEHOLDER_COLOR = Color.rgb(200, 200, 200);

    private final String placementId;
    private AdListener adListener;
    private String iconUrl;
    private String coverUrl;
    private final List<View> registeredViews = new ArrayList<View>();
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adListener != null) {
                adListener.onAdClicked(NativeAd.this);
            }
        }
    };

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /** Sets the URLs of the icon and cover images (the only addition for tests). */
    public void setImageUrls(String iconUrl, String coverUrl) {
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
    }

    public String getAdTitle() {
        return "Ad " + placementId;
    }

    public String getAdSubtitle() {
        return "Subtitle of ad " + placementId;
    }

    public String getAdBody() {
        return "Body of ad " + placementId;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public Image getAdIcon() {
        return new Image(iconUrl, 128, 128);
    }

    public Image getAdCoverImage() {
        return new Image(coverUrl, 1200, 628);
    }

    public static void downloadAndDisplayImage(Image image, final ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
        if (image == null || image.getUrl() == null) {
            return;
        }
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext(), Uri.parse(image.getUrl()));
        builder.setCallback(new ImageRequest.Callback() {
            @Override
            public void onCompleted(ImageResponse response) {
                Bitmap bitmap = response.getBitmap();
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
        ImageDownloader.downloadAsync(builder.build());
    }

    /** Clicks on the view and on every view inside it report onAdClicked(this). */
    public void registerViewForInteraction(View view) {
        unregisterViews();
        registerTree(view);
    }

    /** Clicks on the given views report onAdClicked(this). */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        unregisterViews();
        for (View clickable : clickableViews) {
            register(clickable);
        }
    }

    public void destroy() {
        // the app destroys the ad as soon as it is shown: the shown views keep reporting clicks
    }

    private void registerTree(View view) {
        register(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                registerTree(group.getChildAt(i));
            }
        }
    }

    private void register(View view) {
        if (view != null) {
            view.setOnClickListener(clickListener);
            registeredViews.add(view);
        }
    }

    private void unregisterViews() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
