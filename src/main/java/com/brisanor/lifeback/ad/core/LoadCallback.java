/*
 * Receives a loader's outcome: a loaded item, a failure with an error string, or a skip.
 */
package com.brisanor.lifeback.ad.core;

public interface LoadCallback {
    public void onFailed(AdLoader loader, AdItem item,String error);
    public void onLoaded(AdLoader loader, AdItem item);
    public void onSkipped(AdLoader loader);
}
