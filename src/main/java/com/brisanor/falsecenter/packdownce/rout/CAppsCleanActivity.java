package com.brisanor.falsecenter.packdownce.rout;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.messenger.club.info.R;
import com.brisanor.lifeback.mena.ClubMainService;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.zuck.angy.sky.yun.anson.BaseActivity;
import com.DesCrypto;

public class CAppsCleanActivity extends BaseActivity {
    private static final String TAG = CAppsCleanActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setupView();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
    }

    @Override
    protected void onDestroy() {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        prefetchAd(1);
        DebugLog.logInfo(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
        super.onDestroy();
    }

    private void setupView() {
        removeAdListeners(1);
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        setContentView(R.layout.m_act_unlock_clean);
        try {
            ViewGroup containerView = findViewById(com.facebook.ads.R.id.ad_container);

            boolean showed = ClubMainService.showAd(1, containerView);
            if (!showed) {
                finish();
            }
            findViewById(R.id.close_page).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
