package com.brisanor.falsecenter.packdownce.rout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.messenger.club.info.R;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.ad.core.ViewBinder;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.zuck.angy.sky.yun.anson.PageMainActivity;
import com.DesCrypto;

import java.lang.ref.SoftReference;

public class DUnknowActivity extends Activity implements View.OnClickListener {

    private static final String TAG = DUnknowActivity.class.getCanonicalName();
    private static SoftReference<ViewBinder> cachedBinder = null;
    private ViewBinder binder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_act_int);
        boolean finish = false;
        try {
            DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
            finish = this.attachCachedAd();
            if (finish) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
    }

    public static void cacheBinder(ViewBinder binder) {
        cachedBinder = new SoftReference<>(binder);
    }


    public static void launch(Context context) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        Intent intent = new Intent(context, DUnknowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private boolean attachCachedAd() {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        this.findViewById(R.id.close).setOnClickListener(this);

        boolean useNewActivity = false;
        if (cachedBinder == null) {
            openPageMain();
            useNewActivity = true;
        } else {
            this.binder = cachedBinder.get();
            if (binder != null && binder.item != null) {
                View view = binder.getView();
                if (view == null) {
                    this.openPageMain();
                    useNewActivity = true;
                } else {
                    FrameLayout viewGroup = this.findViewById(com.facebook.ads.R.id.ad_container);

                    ViewParent parent = view.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ViewGroup oldParent = (ViewGroup) parent;
                        oldParent.removeView(view);
                    }
                    viewGroup.addView(view);
                }
            } else {
                this.openPageMain();
                useNewActivity = true;
            }
        }

        return useNewActivity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        try {
            if (binder != null && binder.item != null) {
                AdManager.onAdClosed(binder.item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        switch (v.getId()) {
            case R.id.close:
                this.finish();
                break;
        }
    }

    private void openPageMain() {
        DebugLog.logInfo(TAG, DesCrypto.decryptDes(""));
        startActivity(new Intent(this, PageMainActivity.class));
        finish();
    }
}
