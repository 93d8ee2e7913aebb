/*
 * Renders its content through AppnextNativeView and relies on the base class for everything else.
 */
package com.brisanor.lifeback.ad.provider;

import android.content.Context;

import com.brisanor.lifeback.ad.core.AdConfig;
import com.brisanor.lifeback.ad.core.AdItem;
import com.brisanor.lifeback.ad.core.AdViewHolder;
import com.brisanor.lifeback.ad.view.AppnextNativeView;

public class BasicAd extends AdItem {
    public BasicAd(AdConfig config) {
        super(config);
    }

    @Override
    public AdViewHolder createHolder(Context context) {
        return new AppnextNativeView(this, context);
    }
}
