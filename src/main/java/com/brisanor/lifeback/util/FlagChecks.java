package com.brisanor.lifeback.util;

public class FlagChecks {
    // the call and SMS pages show native ads without a big image
    public static boolean showsNoImage(int displayMode) {
        return displayMode == 10 || displayMode == 11;
    }

    // the unlock page shows the new Facebook native layout
    public static boolean usesNewFacebookLayout(int displayMode) {
        return displayMode == 1;
    }
}
