package com.brisanor.lifeback.ad.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.DesCrypto;
import com.brisanor.falsecenter.packdownce.loader.PackDataLoader;
import com.brisanor.janbean.config.AnalyticsManager;
import com.brisanor.lifeback.ads.AdFactory;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.util.AppUtils;
import com.brisanor.lifeback.util.Constants;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;
import com.brisanor.lifeback.util.LifebackPrefs;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads ads across the configured placements of a display mode, keeps them in a pool
 * and dispatches ad events to the registered listeners.
 */
public class AdManager {
    private static final String TAG = AdManager.class.getSimpleName();

    //no provider for placement
    public static final String NO_PROVIDER_EVENT = DesCrypto.decryptDes("");
    //not ready
    public static final String NOT_READY_EVENT = DesCrypto.decryptDes("");
    private static AdPool pool = new AdPool();

    //close listeners by display mode
    private static SparseArray<CloseListener> closeListeners = new SparseArray<>();
    //click listeners by display mode
    private static SparseArray<ClickListener> clickListeners = new SparseArray<>();
    //shown listeners by display mode
    private static SparseArray<ShownListener> shownListeners = new SparseArray<>();

    private SparseArray<ResultListener> resultListeners = new SparseArray<>();
    private AdCache fetchTracker = new AdCache();

    //Get the first pooled ad for the display mode's configs
    public AdItem pickBestAd(int displayMode) {

        //List of ad networks
        ArrayList<AdConfig> configs = PackDataLoader.loadPacks(displayMode);
        ArrayList<AdItem> list = new ArrayList<>();

        if (configs == null) return null;
        //collect the pooled ads of every config
        for (AdConfig config : configs) {
            ArrayList<AdItem> configAds = pool.getAds(config);
            if (configAds != null) {
                list.addAll(configAds);
            }
        }
        if (list.size() == 0) return null;

        Collections.sort(list, AdItem.BY_SHOWN_TIME);

        return list.get(0);
    }

    private void loadNextAd(final int displayMode, final ArrayList<AdConfig> configs, final AtomicInteger index, final LoadCallback callback) {
        if (configs.size() <= index.get()) {
            //If all configured networks have been tried, there is nothing else us to do here.
            EventTracker.logEvent(Constants.NO_AD_EVENT, EventTracker.displayModeLabel(displayMode));
        } else if (pool.hasAvailableAd(configs)) {
            //check to see if we already have a cached ad available for this display mode
            DebugLog.logWarning(DesCrypto.decryptDes(""), DesCrypto.decryptDes("") + EventTracker.displayModeLabel(displayMode) + DesCrypto.decryptDes(""));

        } else {
            AdConfig config = configs.get(index.getAndIncrement());
            //configs of type 0 are not loaded
            if (config.getType() != 0) {
                //placement already tracked: only register the callback
                if (fetchTracker.isLoading(config)) {
                    fetchTracker.addListener(config, displayMode, callback);

                    DebugLog.logWarning(DesCrypto.decryptDes(""), DesCrypto.decryptDes("") + EventTracker.displayModeLabel(displayMode) + DesCrypto.decryptDes(""));
                } else {

                    Context context = AnalyticsManager.getInstance().getContext();

                    // create ad loader for this config
                    AdLoader loader = AdFactory.createLoader(config);
                    if (loader == null) {
                        HashMap<String, String> values = new HashMap<>();
                        PackageManager packageManager = context.getPackageManager();
                        // Get app version
                        try {
                            values.put(DesCrypto.decryptDes(""), packageManager
                                    .getPackageInfo(context.getPackageName(), 0).versionName
                                    + DesCrypto.decryptDes("") + EventTracker.typeLabel(config.getType()));
                        } catch (Exception e1) {
                        }

                        // Track that no loader exists for this config
                        MobclickAgent.onEvent(context, NO_PROVIDER_EVENT,
                                values);

                        //try the next config
                        loadNextAd(displayMode, configs, index, callback);


                    } else if (!loader.isPlacementValid()) {
                        HashMap<String, String> values = new HashMap<>();
                        values.put(DesCrypto.decryptDes(""), displayMode + DesCrypto.decryptDes("") + config.toString());
                        // Track event
                        MobclickAgent.onEvent(context, NOT_READY_EVENT,
                                values);
                        //try the next config
                        loadNextAd(displayMode, configs, index, callback);

                    } else {//configuration is valid 
                        loader.setDisplayMode(displayMode);
                        //register the callback and start loading
                        fetchTracker.addListener(config, displayMode, callback);
                        //loads ads
                        fetchTracker.load(loader);
                    }

                }
            } else {
                //try the next config
                loadNextAd(displayMode, configs, index, callback);
            }
        }


    }

    //sets result listener
    public void setResultListener(int displayMode, ResultListener listener) {
        resultListeners.put(displayMode, listener);
    }

    public static void onAdClicked(AdItem ad) {
        // Track event
        EventTracker.reportClicked(ad);
        // log event
        EventTracker.logClicked(ad.getDisplayMode(), ad.getConfig()
                .getType(), ad.getConfig().getWeight());
        // Remove from list
        pool.removeAd(ad);

        // notify the click listener of this display mode
        ClickListener listener = clickListeners.get(ad.getDisplayMode());
        if (listener != null) {
            listener.onClicked();
        }

        int providerId = ad.getConfig().getType();
        if (providerId == 2
                || providerId == 8
                || providerId == 12) {
            LifebackPrefs.incrementClickedThisHour(
                    ad.getDisplayMode(), providerId);
        }

    }

    /**
     * <p>
     * Records a loaded ad and adds it to the pool.
     */
    public static void onAdLoaded(int displayMode, AdItem ad) {

        EventTracker.reportLoaded(ad);
        // Track timestamp
        ad.setLoadTime(System.currentTimeMillis());
        // Add ad to the pool
        pool.addAd(ad);

        EventTracker.logLoaded(displayMode,
                ad.getConfig().getType(), ad.getConfig().getWeight());
    }

    /**
     * <p>
     * on failed to load creatives of the ad
     */
    public static void onAdFailed(int displayMode, AdItem ad,
                                  String errorMessageOrCode) {
        EventTracker.reportFailed(ad, errorMessageOrCode);
        // log events
        EventTracker.logFailed(displayMode,
                ad.getConfig().getType(), ad.getConfig().getWeight(),
                errorMessageOrCode);
    }

    /**
     * <p>
     * Called when an ad is opened or shown.
     */
    public static void onAdShown(AdItem ad) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));

        // Track event
        EventTracker.reportShown(ad);
        // Track event
        EventTracker.logShown(ad.getDisplayMode(), ad
                .getConfig().getType(), ad.getConfig().getWeight(), ad
                .getShownTime());

        ad.setShownTime(System.currentTimeMillis());
        ShownListener shownListener = shownListeners.get(ad.getDisplayMode());
        if (shownListener != null) {
            shownListener.onShown();
        }

        int providerId = ad.getConfig().getType();
        if (providerId == 2
                || providerId == 8
                || providerId == 12) {
            LifebackPrefs.incrementCounter(2);
            LifebackPrefs.incrementShownToday(
                    ad.getDisplayMode(), providerId);
            pool.removeAd(ad);
        } else if (providerId == 3
                || providerId == 9) {
            LifebackPrefs.incrementCounter(3);
        }

        if (ad.getConfig().getWeight() == 4) {
            // ads of weight 4 leave the pool once shown
            pool.removeAd(ad);
        }
    }

    /**
     * <p>
     * Called when an ad is closed.
     */
    public static void onAdClosed(AdItem ad) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        EventTracker.logClosed(ad.getDisplayMode(), ad
                .getConfig().getType(), ad.getConfig().getWeight());
        CloseListener closeListener = closeListeners.get(ad
                .getDisplayMode());
        if (closeListener != null) {
            closeListener.onClosed();
        }
    }


    /**
     * <p>
     * Tries the configs of the display mode one after another until one loads;
     * the loaded ad goes to the result listener of the display mode.
     */

    public void fetchAds(final int displayMode) {
        if (!AppUtils.isNetworkAvailable()) {
            //no network, nothing to fetch
            return;
        }

        // Prune ads, and then load until we have ad for this mode
        pool.pruneAds();
        // Start thread to fetch ad
        new Thread(new Runnable() {

            @Override
            public void run() {
                DebugLog.logInfo(DesCrypto.decryptDes(""), DesCrypto.decryptDes("") + EventTracker.displayModeLabel(displayMode));

                // Load the configs for displayMode
                final ArrayList<AdConfig> configs = PackDataLoader.loadPacks(displayMode);
                if (configs != null && configs.size() > 0) {


                    final AtomicInteger index = new AtomicInteger(0);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            loadNextAd(displayMode, configs, index, new LoadCallback() {

                                @Override
                                public void onSkipped(AdLoader loader) {
                                    loadNextAd(displayMode, configs, index, this);
                                }

                                @Override
                                public void onFailed(AdLoader loader, AdItem ad,
                                                     String errorMessageOrCode) {
                                    loadNextAd(displayMode, configs, index, this);
                                }

                                @Override
                                public void onLoaded(AdLoader loader, AdItem ad) {
                                    ResultListener listener = resultListeners
                                            .get(displayMode);
                                    if (listener != null) {
                                        listener.onResult(ad);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }).start();
    }


    public void removeCloseListener(int displayMode) {
        closeListeners.remove(displayMode);

    }

    public void removeShownListener(int displayMode) {
        shownListeners.remove(displayMode);

    }

    public void setClickListener(int displayMode, ClickListener listener) {
        clickListeners.put(displayMode, listener);
    }


    public void removeClickListener(int displayMode) {
        clickListeners.remove(displayMode);

    }


    public void removeResultListener(int displayMode) {
        resultListeners.remove(displayMode);

    }

    public void setCloseListener(int displayMode, CloseListener listener) {
        closeListeners.put(displayMode, listener);
    }

    /**
     * Receives an ad loaded by fetchAds
     */
    public interface ResultListener {
        void onResult(AdItem ad);
    }

    /**
     * Notified from onAdShown
     */
    public interface ShownListener {
        void onShown();
    }

    /**
     * Notified from onAdClosed
     */

    public interface CloseListener {
        void onClosed();
    }

    /**
     * Notified from onAdClicked
     */
    public interface ClickListener {
        void onClicked();
    }

}
