package com.brisanor.zuck.angy.sky.yun.anson;

import android.os.Bundle;

import com.brisanor.lifeback.ad.cache.AdManager;

/**
 * Shows the full-page ad (display mode 7) and closes.
 */
public class CenterInsiderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFullPageAd(7, new AdManager.CloseListener() {
            @Override
            public void onClosed() {
                prefetchAd(7);
                removeAdListeners(7);
            }
        });
        finish();
    }
}
