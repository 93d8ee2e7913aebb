package com.brisanor.janbean.config;

import com.DesCrypto;

public class AppConstants {

    public static final String WEATHER_EVENT = DesCrypto.decryptDes("");
}
