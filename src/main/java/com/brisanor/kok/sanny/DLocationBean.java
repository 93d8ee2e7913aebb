package com.brisanor.kok.sanny;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.brisanor.janbean.config.AnalyticsManager;

public class DLocationBean {
    // country code of the phone network
    public String getLocation() {
        Context context = AnalyticsManager.getInstance().getContext();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkCountryIso();
    }
}
