package com.brisanor.falsecenter.packdownce.rout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrabex.glonery.AppListActivity;
import com.messenger.club.info.R;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.mena.ClubMainService;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;
import com.brisanor.lifeback.util.LifebackPrefs;
import com.brisanor.zuck.angy.sky.yun.anson.BaseActivity;
import com.DesCrypto;

public class GankPhoneActivity extends BaseActivity {
    private String tag = getClass().getSimpleName();
    private ViewGroup adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logInfo(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
        try {
            // 取消之前的自动退出广告
            ClubMainService.removeListeners(10);
            ClubMainService.removeListeners(25);
            initLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
    }


    private void openDialer() {
        Intent dialIntent = new Intent();
        dialIntent.setAction(Intent.ACTION_CALL_BUTTON);
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
        finish();
    }

    public void close(View v) {
        finish();
    }

    private void showExitAdIfReady() {
        boolean enabled = LifebackPrefs.isPhoneExitAdEnabled();
        Log.e(tag, DesCrypto.decryptDes("") + (enabled ? DesCrypto.decryptDes("") : DesCrypto.decryptDes("")));
        if (enabled) {
            showFullPageAd(25, new AdManager.CloseListener() {
                @Override
                public void onClosed() {
                    prefetchAd(25);
                    removeAdListeners(25);
                    openAppList();
                }
            });
            DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        }
    }

    private void setupViews() {
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        final String phoneNumber = getIntent().getStringExtra(DesCrypto.decryptDes(""));
        ((TextView) findViewById(R.id.tv_number)).setText(TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber);
        adContainer = findViewById(com.facebook.ads.R.id.ad_container);
        //click
        findViewById(R.id.iv_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialer();
            }
        });

        //log event
        EventTracker.logSimple(DesCrypto.decryptDes(""));
    }

    private void initLayout() {
        setContentView(R.layout.m_ci_act_phone);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        showAd(10, adContainer);
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
    }

    @Override
    protected void onDestroy() {
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        showExitAdIfReady();
        prefetchAd(10);
        super.onDestroy();
    }

    private void openAppList() {
        startActivity(new Intent(this, AppListActivity.class));
    }
}
