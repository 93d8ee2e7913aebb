/*
 * Holds one ad placement's settings: an integer type, a placement id and a weight. Loaders and ad
 * items read these through the getters, and AdLoader also reads type directly from within the
 * package. Equality and hashing both use all three fields, so two configs with the same type,
 * weight and placement id are interchangeable as map keys or set members.
 */
package com.brisanor.lifeback.ad.core;

import android.text.TextUtils;

import com.DesCrypto;
import com.brisanor.lifeback.util.DebugLog;

/**
 * Config of one ad placement: type, placement id and weight.
 */
public class AdConfig {
    private static final String TAG = AdConfig.class.getSimpleName();
    int type;
    String placementId;
    int weight;

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        boolean result = false;
        if(o instanceof AdConfig){
            AdConfig other = (AdConfig) o;
            // TextUtils.equals treats two null placement ids as equal, so configs without an id
            // still compare by type and weight alone.
            if(type == other.type && weight == other.weight && TextUtils.equals(placementId, other.placementId)){
                result = true;
            }
        }
        return result;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public int hashCode() {
        // Builds the hash from a string of placement id, type and weight joined by separators. A
        // null id is appended as the text null, so it hashes without throwing, and equal configs
        // always yield the same string.
        StringBuilder builder = new StringBuilder();
        builder.append(placementId)
                .append(DesCrypto.decryptDes(""))
                .append(type)
                .append(DesCrypto.decryptDes(""))
                .append(weight);
        return builder.toString().hashCode();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(hashCode())
                .append(DesCrypto.decryptDes(""))
                .append(placementId)
                .append(DesCrypto.decryptDes(""))
                .append(type)
                .append(DesCrypto.decryptDes(""))
                .append(weight)
                .append(DesCrypto.decryptDes("")).toString();
    }

    public int getWeight() {
        return weight;
    }

    public String getPlacementId() {
        return placementId;
    }
}
