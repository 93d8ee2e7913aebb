/*
 * Adapts a Facebook NativeAd to AdItem. Text comes straight from the ad, while the icon and cover
 * are cached through weak references and fetched asynchronously when the cache is empty.
 * displayMode 7 selects FacebookInterstitialView, and any other mode uses FacebookNativeAdView.
 * The item expires one hour after loading and destroys the NativeAd on release.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.DesCrypto;
import com.facebook.ads.NativeAd;
import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.brisanor.janbean.config.AnalyticsManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.view.FacebookInterstitialView;
import com.brisanor.lifeback.ad.view.FacebookNativeAdView;
import com.brisanor.lifeback.util.DebugLog;

import java.lang.ref.WeakReference;

/**
 * Class for {@link NativeAd}
 */

public class FacebookNativeAd extends AdItem {
    private static final String TAG = FacebookNativeAd.class.getSimpleName();

    public FacebookNativeAd(AdConfig config) {
        super(config);
    }

    @Override
    public boolean isExpired() {
        // Expired once more than 3,600,000 ms have passed since loadTime; a loadTime of 0 never
        // counts as expired.
        return loadTime != 0 && System.currentTimeMillis() - loadTime > 1000 * 60 * 60;
    }

    @Override
    public String getBody() {
        NativeAd nativeAd = (NativeAd) content;
        return nativeAd.getAdBody();
    }

    @Override
    public Bitmap loadIcon(final BitmapCallback callback) {
        // A non-null bitmap from the cache is returned at once and no download starts. When it is
        // null, an async download starts and this method returns null, with the image arriving
        // later through callback.
        Bitmap bitmap = loadFromCache(cachedIcon, callback);
        if (bitmap == null) {
            NativeAd.Image image = ((NativeAd) content).getAdIcon();
            ImageRequest.Builder builder = new ImageRequest.Builder(AnalyticsManager.getInstance().getContext(), Uri.parse(image.getUrl()));
            builder.setCallback(new ImageRequest.Callback() {
                @Override
                public void onCompleted(ImageResponse response) {
                    // A null response is dropped, so the callback is never called in that case.
                    if (response != null) {
                        // A weak reference lets the bitmap be garbage-collected; once it is
                        // cleared, the next call downloads the image again.
                        cachedIcon = new WeakReference<>(response.getBitmap());
                        callback.onLoaded(response.getBitmap());
                    }
                }
            });
            ImageDownloader.downloadAsync(builder.build());
        }
        return bitmap;
    }

    @Override
    public String getTitle() {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        NativeAd nativeAd = (NativeAd) content;
        return nativeAd.getAdTitle();
    }

    @Override
    public Bitmap loadCoverImage(final BitmapCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        // Same flow as the icon, using cachedCover and the ad's cover image URL: a cached bitmap
        // is returned directly, otherwise null is returned and the download result goes to
        // callback.
        Bitmap bitmap = loadFromCache(cachedCover, callback);
        if (bitmap == null) {
            NativeAd.Image image = ((NativeAd) content).getAdCoverImage();
            ImageRequest.Builder builder = new ImageRequest.Builder(AnalyticsManager.getInstance().getContext(), Uri.parse(image.getUrl()));
            builder.setCallback(new ImageRequest.Callback() {
                @Override
                public void onCompleted(ImageResponse response) {
                    if (response != null) {
                        cachedCover = new WeakReference<>(response.getBitmap());
                        callback.onLoaded(response.getBitmap());
                    }
                }
            });
            ImageDownloader.downloadAsync(builder.build());

        }
        return bitmap;
    }

    @Override
    public AdViewHolder createHolder(Context context) {
        // Picks the holder by displayMode; only the value 7 gets the interstitial layout.
        if (displayMode == 7) {
            return new FacebookInterstitialView(this, context);
        } else {
            return new FacebookNativeAdView(this, context);
        }
    }

    @Override
    public void release() {
        // Destroys the NativeAd after the base release; the item's text and image accessors use
        // content and must not be called afterwards.
        super.release();
        ((NativeAd) content).destroy();
    }
}
