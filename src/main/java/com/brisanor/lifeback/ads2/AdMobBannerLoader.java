/*
 * Loads an AdMob native express ad sized to the device screen and reports it through a
 * LoadCallback. load computes a width and height in dp, creates the view and an
 * AdMobNativeExpressAd item, and starts the request. The listener later stores the view as the
 * item's content on success and passes the numeric error code as text on failure. It also forwards
 * close events to AdManager as closes and leave-application events as clicks.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.DesCrypto;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.brisanor.falsecenter.packdownce.loader.DensityUtil;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.AdMobNativeExpressAd;
import com.brisanor.lifeback.util.DebugLog;

public class AdMobBannerLoader extends AdLoader {
    private static final String TAG = AdMobBannerLoader.class.getSimpleName();

    @Override
    public void load(Context context, final LoadCallback callback) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        final NativeExpressAdView adView = new NativeExpressAdView(context);
        final String unitId = config.getPlacementId();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Width is the screen width in dp minus a 20dp margin, clamped to 280..1200. Height
        // follows a 159:320 ratio minus the margin, clamped to 250..1200. For a 360dp screen,
        // width is 340 and height is 159*340/320 - 20 = 168 - 20 = 148, which is raised to 250.
        int styleMargin = 20;
        int width = DensityUtil.pxToDip(context, dm.widthPixels) - styleMargin;
        if(width < 280){
            width = 280;
        } else if(width > 1200){
            width = 1200;
        }
        int height = 159 * width / 320 - styleMargin;
        if(height < 250){
            height = 250;
        }else if(height > 1200){
            height = 1200;
        }
        AdSize size = new AdSize(width, height);
        AdRequest request = new AdRequest.Builder().build();
        adView.setAdUnitId(unitId);
        adView.setAdSize(size);
        // The item is created before the request so every listener event refers to the same
        // object.
        final AdItem adItem = new AdMobNativeExpressAd(config);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdManager.onAdClosed(adItem);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                callback.onFailed(AdMobBannerLoader.this, adItem, i + "");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                AdManager.onAdClicked(adItem);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Content is set before onLoaded so the callback receives an item that already
                // holds the loaded view.
                adItem.setContent(adView);
                callback.onLoaded(AdMobBannerLoader.this, adItem);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        adView.loadAd(request);
    }

    public AdMobBannerLoader(AdConfig config) {
        super(config);
    }
}
