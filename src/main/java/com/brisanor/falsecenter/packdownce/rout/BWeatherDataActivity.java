package com.brisanor.falsecenter.packdownce.rout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrabex.glonery.AppListActivity;
import com.messenger.club.info.R;
import com.brisanor.janbean.config.AppConstants;
import com.brisanor.lifeback.ad.cache.AdManager;
import com.brisanor.lifeback.mena.ClubMainService;
import com.brisanor.lifeback.util.DebugLog;
import com.brisanor.lifeback.util.EventTracker;
import com.brisanor.lifeback.util.LifebackPrefs;
import com.brisanor.zuck.angy.sky.yun.anson.BaseActivity;
import com.DesCrypto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weather Activity
 *
 */
public class BWeatherDataActivity extends BaseActivity {
    private String tag = BWeatherDataActivity.class.getSimpleName();


    private TextView tempView;
    private TextView mainView;

    private TextView windView;
    private ImageView iconView;
    private TextView humidityView;
    private String weatherJson;
    private ViewGroup adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        initUi();
    }


    private void initUi() {
        removeAdListeners(23);
        removeAdListeners(24);

        setContentView(R.layout.m_act_weather);
        initViews();
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
    }

    private void parseIntent(Intent intent) throws JSONException {
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        weatherJson = intent.getStringExtra(DesCrypto.decryptDes(""));
        if (TextUtils.isEmpty(weatherJson)) {
            return;
        }
        JSONObject json = new JSONObject(weatherJson);
        if (!json.has(DesCrypto.decryptDes(""))) {
            return;
        }
        String weather = json.optString(DesCrypto.decryptDes(""));
        if (TextUtils.isEmpty(weather)) {
            return;
        }
        JSONObject w = new JSONObject(weather);

        // 温度
        if (w.has(DesCrypto.decryptDes(""))) {
            int temp = w.optInt(DesCrypto.decryptDes(""), 0);
            tempView.setText(temp + "");
        } else {
            tempView.setText("0");
        }
        if (w.has(DesCrypto.decryptDes(""))) {
            int humidity = w.optInt(DesCrypto.decryptDes(""), 0);
            setHumidityText("" + humidity);
        } else {
            setHumidityText(DesCrypto.decryptDes(""));
        }
        if (w.has(DesCrypto.decryptDes(""))) {
            int windSpeed = w.optInt(DesCrypto.decryptDes(""), 0);
            setWindText("" +windSpeed);
        } else {
            setWindText(DesCrypto.decryptDes(""));
        }
        if (w.has(DesCrypto.decryptDes(""))) {
            String icon = w.optString(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
            if (!TextUtils.isEmpty(icon)) {
                setIconResource(iconForCode(icon));
            } else {
                setIconResource(iconForCode(DesCrypto.decryptDes("")));
            }
        } else {
            setIconResource(iconForCode(DesCrypto.decryptDes("")));
        }
        if (w.has(DesCrypto.decryptDes(""))) {
            String main = w.optString(DesCrypto.decryptDes(""), DesCrypto.decryptDes(""));
            if (!TextUtils.isEmpty(main)) {
                mainView.setText(main);
            } else {
                mainView.setText(DesCrypto.decryptDes(""));
            }
        } else {
            mainView.setText(DesCrypto.decryptDes(""));
        }

    }

    public int iconForCode(String code) {
        int iconId = R.mipmap.few_clouds_d;
        if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.clear_sky_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.clear_sky_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            // keeps the default icon
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.few_clouds_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.scattered_clouds_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.scattered_clouds_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.z_clouds_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.broken_clouds_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.shower_rain_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.shower_rain_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.rain_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.rain_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.thunderstorm_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.thunderstorm_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.snow_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.snow_n;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.mist_d;
        } else if (DesCrypto.decryptDes("").equals(code)) {
            iconId = R.mipmap.mist_n;
        }
        return iconId;
    }

    private void initViews() {
        iconView = findViewById(R.id.iv_main);
        tempView = findViewById(R.id.tv_temp);
        mainView = findViewById(R.id.tv_main);
        humidityView = findViewById(R.id.tv_humidity);
        windView = findViewById(R.id.main_wind);
        adContainer = findViewById(com.facebook.ads.R.id.ad_container);
        onNewIntent(getIntent());

        //log action
        EventTracker.logSimple(AppConstants.WEATHER_EVENT);
    }

    private void showExitAdIfReady() {
        boolean enabled = LifebackPrefs.isWeatherExitAdEnabled();
        Log.e(tag, DesCrypto.decryptDes("") + (enabled ? DesCrypto.decryptDes("") : DesCrypto.decryptDes("")));
        if (enabled) {
            ClubMainService.showFullPageAd(24, getApplicationContext(), new AdManager.CloseListener() {
                @Override
                public void onClosed() {
                    ClubMainService.prefetchAd(24);
                    ClubMainService.removeListeners(24);
                    openAppList();
                }
            });
        }
    }


    private void setWindText(String wind){
        if (windView!=null){
            windView.setText(DesCrypto.decryptDes("")+ wind);
        }
    }

    private void setIconResource(int id) {
        if (iconView != null) {
            iconView.setImageResource(id);
        }
    }

    public void close(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        showAd(23, adContainer);
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
    }

    @Override
    protected void onDestroy() {
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        showExitAdIfReady();
        prefetchAd(23);
        super.onDestroy();
    }


    private void openAppList() {
        startActivity(new Intent(this, AppListActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugLog.logInfo(tag, DesCrypto.decryptDes(""));
        try {
            parseIntent(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setHumidityText(String hum) {
        if (humidityView != null) {
            humidityView.setText(DesCrypto.decryptDes("") + hum + DesCrypto.decryptDes(""));
        }
    }
}
