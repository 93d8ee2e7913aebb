package com.brisanor.lifeback.ad.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * accept context and AdItem, create view and bind the ad content to it
 */
public abstract class AdViewHolder {
    protected Context context;
    public AdItem item;
    public abstract View createView(ViewGroup parent);
    public abstract View bindAd(Object content);

    public AdViewHolder(AdItem item, Context context) {
        this.item = item;
        this.context = context;
    }


}
