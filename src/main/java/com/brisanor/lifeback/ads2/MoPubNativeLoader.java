/*
 * Loads a MoPub native ad for the config's placement and reports success or failure through a
 * LoadCallback. It stores the NativeAd as the item's content before onLoaded and passes the error
 * code's enum name on failure. No placement or policy checks run here.
 */
package com.brisanor.lifeback.ads2;

import android.content.Context;

import com.DesCrypto;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.brisanor.lifeback.ads.binder.NativeAdRenderer;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.ad.provider.MoPubNativeAd;
import com.brisanor.lifeback.util.DebugLog;

public class MoPubNativeLoader extends AdLoader {
    private static final String TAG = MoPubNativeLoader.class.getSimpleName();

    @Override
    public void load(Context context, final LoadCallback callback) {
        final AdItem adItem = new MoPubNativeAd(config);
        MoPubNative mNative = new MoPubNative(context, config.getPlacementId(), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
                adItem.setContent(nativeAd);
                callback.onLoaded(MoPubNativeLoader.this, adItem);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                callback.onFailed(MoPubNativeLoader.this, adItem, errorCode.name());
            }
        });
        // The renderer is registered before makeRequest, so it is in place before the request is
        // made.
        mNative.registerAdRenderer(new NativeAdRenderer());
        mNative.makeRequest();
    }

    public MoPubNativeLoader(AdConfig config) {
        super(config);
    }
}
