package com.brisanor.lifeback.util;

import com.DesCrypto;

public class Constants {

    public static final String NO_AD_EVENT = DesCrypto.decryptDes("");
}
