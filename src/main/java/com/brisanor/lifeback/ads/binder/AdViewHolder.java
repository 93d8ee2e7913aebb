package com.brisanor.lifeback.ads.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.DesCrypto;
import com.brisanor.lifeback.util.DebugLog;

class AdViewHolder {
    private static final String TAG = AdViewHolder.class.getSimpleName();

    static final AdViewHolder EMPTY = new AdViewHolder();

    View rootView;

    TextView titleView;
    TextView descView;
    TextView ctaView;

    ImageView bigImageView;
    ImageView littleImageView;
    ImageView iconView;

    static AdViewHolder bind(final View rootView, final AdViewBinder adViewBinder) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        AdViewHolder adViewHolder = new AdViewHolder();
        adViewHolder.rootView = rootView;

        try {
            adViewHolder.titleView = rootView.findViewById(adViewBinder.titleId);
            adViewHolder.descView = rootView.findViewById(adViewBinder.descId);
            adViewHolder.ctaView = rootView.findViewById(adViewBinder.downloadButtonId);
            adViewHolder.bigImageView = rootView.findViewById(adViewBinder.bigImageId);
            adViewHolder.littleImageView = rootView.findViewById(adViewBinder.littleImageId);
            adViewHolder.iconView = rootView.findViewById(adViewBinder.iconId);
        } catch (ClassCastException exception) {
            return EMPTY;
        }
        return adViewHolder;
    }

    private AdViewHolder() {
        // Do nothing.
    }
}
