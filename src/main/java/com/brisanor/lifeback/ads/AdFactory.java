package com.brisanor.lifeback.ads;

import com.DesCrypto;
import com.google.android.gms.ads.AdSize;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ads2.AdMobBanner;
import com.brisanor.lifeback.ads2.AdMobBannerLoader;
import com.brisanor.lifeback.ads2.AdMobInterstitial;
import com.brisanor.lifeback.ads2.AppnextInterstitial;
import com.brisanor.lifeback.ads2.AppnextNative;
import com.brisanor.lifeback.ads2.FacebookBanner;
import com.brisanor.lifeback.ads2.FacebookInterstitialLoader;
import com.brisanor.lifeback.ads2.FacebookNativeLoader;
import com.brisanor.lifeback.ads2.MoPubInterstitialLoader;
import com.brisanor.lifeback.ads2.MoPubNativeLoader;
import com.brisanor.lifeback.util.DebugLog;

public class AdFactory {
    private static final String TAG = AdFactory.class.getSimpleName();

    private static AdLoader createAltRenderer(AdConfig adConfig) {
        AdLoader renderer = null;
        int type = adConfig.getType();
        switch (type) {
            case 2:
            case 8:
            case 12:
                renderer = new FacebookNativeLoader(adConfig);
                break;
            case 3:
            case 9:
                renderer = new AdMobBannerLoader(adConfig);
                break;
            case 14:
                renderer = new MoPubNativeLoader(adConfig);
                break;
            case 15:
                renderer = new AppnextNative(adConfig);
                break;
            default:
                break;
        }
        return renderer;
    }

    private static AdLoader createBannerRenderer(AdConfig adConfig) {
        AdLoader renderer = null;
        int type = adConfig.getType();
        switch (type) {
            case 2:
            case 8:
            case 12:
                renderer = new FacebookInterstitialLoader(adConfig);
                break;
            case 3:
            case 9:
            case 11:
            case 13:
                renderer = new AdMobInterstitial(adConfig);
                break;
            case 14:
                renderer = new MoPubInterstitialLoader(adConfig);
                break;
            case 15:
                renderer = new AppnextInterstitial(adConfig);
                break;
            default:
                break;
        }
        return renderer;
    }

    public static AdLoader createRenderer(AdConfig adConfig) {
        AdLoader renderer = null;
        int weight = adConfig.getWeight();
        switch (weight) {
            case 1:
                renderer = createInterstitialRenderer(adConfig);
                break;
            case 2:
                renderer = createBannerHandler(adConfig);
                break;
            case 3:
                renderer = createAltRenderer(adConfig);
                break;
            case 4:
                renderer = createBannerRenderer(adConfig);
                break;
            default:
                break;
        }

        return renderer;
    }

    private static AdLoader createBannerHandler(AdConfig adConfig) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        int type = adConfig.getType();
        switch (type) {
            case 11:
            case 13:
                return new AdMobBanner(adConfig, AdSize.BANNER);
            default:
                return null;
        }

    }

    private static AdLoader createInterstitialRenderer(AdConfig adConfig) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        AdLoader renderer = null;
        int type = adConfig.getType();
        switch (type) {
            case 2:
            case 8:
            case 12:
                renderer = new FacebookBanner(adConfig);
                break;
            case 3:
            case 9:
            case 11:
            case 13:
                renderer = new AdMobBanner(adConfig);
                break;
            default:
                break;
        }
        return renderer;
    }
}
