package com.brisanor.lifeback.ad.core;

import android.content.Context;

import com.DesCrypto;
import com.brisanor.lifeback.ads.binder.AdPolicy;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util2.StringUtils;

/**
 * Accept ad config, load ad and report the result through callback
 */
public abstract class AdLoader {
    private static final String TAG = AdLoader.class.getSimpleName();
    protected int displayMode;
    protected AdConfig config;
    public AdConfig getConfig(){
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        return config;
    }

    public long getTimeout(){
        return 0;
    }

    public boolean isPlacementValid(){
        return !StringUtils.isEmpty(config.getPlacementId());
    }

    public void loadIfAllowed(Context context, LoadCallback callback){
        if(isAllowed()){
            load(context, callback);
        }
    }
    /**
     * load an ad
     * @param context context used for loading
     * @param callback listen on loading success or failed
     */
    public abstract void load(Context context, LoadCallback callback);

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public AdLoader(AdConfig config) {
        this.config = config;
    }

    public boolean isAllowed() {
        // only these ad types are limited by the ad time policy
        if(config.type == 2 || config.type == 8
                || config.type == 12){
            return AdPolicy.isAdTimeAllowed(displayMode, config.type);
        }else {
            return true;
        }
    }
}
