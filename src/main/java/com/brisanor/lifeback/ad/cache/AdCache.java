/*
 * Coordinates ad loads per AdConfig. load either skips a config whose cool-down deadline has not
 * passed, or records the loader as in flight and starts it with the shared listener. On success or
 * failure the listener clears the in-flight entry and stores a new deadline when the loader
 * reports a nonzero timeout. It then forwards the result to AdManager and hands it to every
 * callback registered through addListener for that config, dropping them afterwards. A skip clears
 * the in-flight entry and notifies the callbacks without touching AdManager; callbacks added after
 * a result has arrived wait for the next result of that config.
 */
package com.brisanor.lifeback.ad.cache;

import android.util.SparseArray;

import com.DesCrypto;
import com.brisanor.janbean.config.AnalyticsManager;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdLoader;
import com.brisanor.lifeback.ad.core.LoadCallback;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;

import java.util.HashMap;

/**
 * Keeps pending ad load requests, their listeners and the time before a config may load again.
 */

public class AdCache {

    /**
     * Single callback handed to every loader. All three paths remove the config from requests
     * before notifying anyone, so isLoading already returns false inside AdManager and the
     * registered callbacks.
     */
    LoadCallback listener = new LoadCallback() {
        @Override
        public void onFailed(AdLoader loader, AdItem item, String error) {
            // Runs first so the in-flight entry is gone and the cool-down deadline is stored
            // before any other code reacts to the failure.
            recordExpiry(loader);
            item.setDisplayMode(loader.getDisplayMode());
            AdManager.onAdFailed(loader.getDisplayMode(), item, error);

            // takeListeners stores an empty array when none was registered, and the next line
            // removes the entry again. With no registrations the loop below runs zero times and
            // nothing is left behind.
            SparseArray<LoadCallback> array = takeListeners(loader);
            listeners.remove(loader.getConfig());

            // SparseArray iterates in ascending traceId order, so callbacks are notified in that
            // order rather than in the order they were added.
            for (int i = 0; i < array.size(); i++) {
                LoadCallback loadCallback = array.valueAt(i);
                loadCallback.onFailed(loader, item, error);
            }
        }

        @Override
        public void onLoaded(AdLoader loader, AdItem item) {
            recordExpiry(loader);
            item.setDisplayMode(loader.getDisplayMode());
            AdManager.onAdLoaded(loader.getDisplayMode(), item);

            SparseArray<LoadCallback> array = takeListeners(loader);
            listeners.remove(loader.getConfig());

            for (int i = 0; i < array.size(); i++) {
                LoadCallback loadCallback = array.valueAt(i);
                loadCallback.onLoaded(loader, item);
            }
        }

        @Override
        public void onSkipped(AdLoader loader) {
            // No deadline is stored here. A skip coming from load happens while the old deadline
            // is still in force, so that deadline stays unchanged.
            requests.remove(loader.getConfig());
            SparseArray<LoadCallback> array = takeListeners(loader);
            listeners.remove(loader.getConfig());

            for (int i = 0; i < array.size(); i++) {
                LoadCallback loadCallback = array.valueAt(i);
                loadCallback.onSkipped(loader);
            }
        }

        private void recordExpiry(AdLoader loader) {
            requests.remove(loader.getConfig());

            // A timeout of 0 means no cool-down. Example: a timeout of 30000 reported at time T
            // makes every load of this config before T+30000 a skip.
            long expiry = loader.getTimeout();
            if (expiry != 0) {
                expiryTimes.put(loader.getConfig(), expiry + System.currentTimeMillis());
            }
        }

        // Returns the callbacks for the loader's config, creating and storing an empty array if
        // none exist; callers remove the map entry right after.
        SparseArray<LoadCallback> takeListeners(AdLoader loader) {
            SparseArray<LoadCallback> array = listeners.get(loader.getConfig());
            if (array == null) {
                array = new SparseArray<>();
                listeners.put(loader.getConfig(), array);
            }
            return array;
        }
    };

    /**
     * Callbacks waiting on each config, keyed by the traceId given to addListener.
     */
    private HashMap<AdConfig, SparseArray<LoadCallback>> listeners = new HashMap<>();
    /**
     * Loaders currently in flight; presence of a key is what isLoading reports.
     */
    private HashMap<AdConfig, AdLoader> requests = new HashMap<>();
    /**
     * Absolute deadlines in epoch milliseconds before which a config may not load again.
     */
    private HashMap<AdConfig, Long> expiryTimes = new HashMap<>();

    void load(AdLoader loader) {
        if (expiryTimes.containsKey(loader.getConfig())) {
            // Still inside the cool-down: the load is reported as skipped through the same
            // listener, so waiting callbacks are notified.
            if (System.currentTimeMillis() < expiryTimes.get(loader.getConfig())) {
                DebugLog.logWarning(DesCrypto.decryptDes(""), DesCrypto.decryptDes("") + EventTracker.displayModeLabel(loader.getDisplayMode()) + DesCrypto.decryptDes(""));
                listener.onSkipped(loader);
                return;
            } else {
                // The deadline has passed, so it is dropped and the load goes ahead.
                expiryTimes.remove(loader.getConfig());
            }
        }

        // Recorded before starting the loader so that a loader reporting synchronously has its
        // entry removed by the listener; the log below then shows false.
        requests.put(loader.getConfig(), loader);
        loader.loadIfAllowed(AnalyticsManager.getInstance().getContext(), listener);
        DebugLog.logInfo(DesCrypto.decryptDes(""), loader.getClass().getSimpleName() + DesCrypto.decryptDes("") + loader.getConfig().toString() + DesCrypto.decryptDes("") + requests.containsKey(loader.getConfig()));
    }

    public boolean isLoading(AdConfig adConfig) {
        return requests.containsKey(adConfig);
    }

    /**
     * Registers a callback for the next result of adConfig. Reusing a traceId for the same config
     * replaces the earlier callback instead of adding a second one.
     */
    void addListener(AdConfig adConfig, int traceId, LoadCallback listener) {
        SparseArray<LoadCallback> array = listeners.get(adConfig);
        if (array == null) {
            array = new SparseArray<>();
            listeners.put(adConfig, array);
        }

        array.put(traceId, listener);
    }
}
