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

    private static AdLoader createNativeLoader(AdConfig adConfig) {
        AdLoader loader = null;
        int type = adConfig.getType();
        switch (type) {
            case 2:
            case 8:
            case 12:
                loader = new FacebookNativeLoader(adConfig);
                break;
            case 3:
            case 9:
                loader = new AdMobBannerLoader(adConfig);
                break;
            case 14:
                loader = new MoPubNativeLoader(adConfig);
                break;
            case 15:
                loader = new AppnextNative(adConfig);
                break;
            default:
                break;
        }
        return loader;
    }

    private static AdLoader createInterstitialLoader(AdConfig adConfig) {
        AdLoader loader = null;
        int type = adConfig.getType();
        switch (type) {
            case 2:
            case 8:
            case 12:
                loader = new FacebookInterstitialLoader(adConfig);
                break;
            case 3:
            case 9:
            case 11:
            case 13:
                loader = new AdMobInterstitial(adConfig);
                break;
            case 14:
                loader = new MoPubInterstitialLoader(adConfig);
                break;
            case 15:
                loader = new AppnextInterstitial(adConfig);
                break;
            default:
                break;
        }
        return loader;
    }

    public static AdLoader createLoader(AdConfig adConfig) {
        AdLoader loader = null;
        int weight = adConfig.getWeight();
        switch (weight) {
            case 1:
                loader = createBannerLoader(adConfig);
                break;
            case 2:
                loader = createSmallBannerLoader(adConfig);
                break;
            case 3:
                loader = createNativeLoader(adConfig);
                break;
            case 4:
                loader = createInterstitialLoader(adConfig);
                break;
            default:
                break;
        }

        return loader;
    }

    private static AdLoader createSmallBannerLoader(AdConfig adConfig) {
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

    private static AdLoader createBannerLoader(AdConfig adConfig) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        AdLoader loader = null;
        int type = adConfig.getType();
        switch (type) {
            case 2:
            case 8:
            case 12:
                loader = new FacebookBanner(adConfig);
                break;
            case 3:
            case 9:
            case 11:
            case 13:
                loader = new AdMobBanner(adConfig);
                break;
            default:
                break;
        }
        return loader;
    }
}
