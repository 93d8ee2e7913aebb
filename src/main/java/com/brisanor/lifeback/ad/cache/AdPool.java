/*
 * Keeps loaded ads grouped per AdConfig in a HashMap and bounds each group. AdManager holds one
 * shared instance: it adds ads from onAdLoaded, removes them on show or click, and queries the
 * pool through getAds and hasAvailableAd. Every read and every add first runs pruneAds over all
 * groups, so expired ads are dropped and lists longer than three are cut back before anything is
 * returned. Lookups depend on AdConfig's equals and hashCode.
 */
package com.brisanor.lifeback.ad.cache;

import com.DesCrypto;
import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.util.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * ad pool class works on hash map for caching ads and prunes the cached lists
 */
public class AdPool {
    private static final String TAG = AdPool.class.getSimpleName();
    HashMap<AdConfig, ArrayList<AdItem>> ads = new HashMap<>();

    ArrayList<AdItem> getAds(AdConfig config) {
        // prune before the lookup
        pruneAds();
        // Returns null when no ad was ever added for this config.
        return ads.get(config);
    }

    public void removeAd(AdItem ad) {
        // The ad is released even when it is not found in the pool.
        AdConfig config = ad.getConfig();
        ArrayList<AdItem> configAds = ads.get(config);
        if (configAds != null) {
            try {
                configAds.remove(ad);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Destroy ad
        ad.release();
    }

    private void removeExpired(ArrayList<AdItem> list) {
        ArrayList<AdItem> toRemove = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            AdItem ad = list.get(i);
            if (ad.isExpired()) {
                toRemove.add(ad);
            }
        }
        // Matches are collected first and removed afterwards, because removing while indexing
        // forward would skip the element that follows.
        list.removeAll(toRemove);
    }


    public void addAd(AdItem ad) {
        AdConfig config = ad.getConfig();
        ArrayList<AdItem> list = ads.get(config);
        if (list == null) {
            list = new ArrayList<>();
            ads.put(config, list);
        }
        list.add(ad);
        // Prune ad cache after adding a new ad
        pruneAds();
    }

    boolean hasAvailableAd(ArrayList<AdConfig> configs) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        for (AdConfig config : configs) {
            ArrayList<AdItem> list = getAds(config);
            if (list == null) continue;
            Iterator<AdItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                AdItem ad = iterator.next();
                // An ad counts only while it is unshown, and each getAds call prunes the whole
                // pool again.
                if (config.equals(ad.getConfig()) && ad.isUnshown())
                    return true;
            }
        }
        return false;
    }

    //Sorts each list and trims it to at most 3 entries; ads not shown yet (shown time 0) are kept
    public void pruneAds() {
        int numRemoved = 0;
        for (ArrayList<AdItem> list : ads.values()) {
            if (list != null) {
                // Remove the ads flagged by isExpired()
                removeExpired(list);
                if (list.size() > 3) {
                    Collections.sort(list, AdItem.BY_SHOWN_TIME);

                    // Example: five ads sorted with shown times 0, 0, a, b, c. The two unshown ads
                    // are skipped, a and b are released and removed, and the loop stops at three
                    // with c kept. If four or more ads are unshown, the list stays above three.
                    for (int i = 0; list.size() > 3 && i < list.size(); ) {
                        AdItem ad = list.get(i);
                        if (ad.getShownTime() == 0) {
                            ++i;
                            continue;
                        }
                        ad.release();
                        list.remove(i);
                        ++numRemoved;
                    }
                }
            }
        }
        if (numRemoved > 0)
            DebugLog.logError(TAG, DesCrypto.decryptDes("") + numRemoved);
    }

}
