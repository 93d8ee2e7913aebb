package com.brisanor.lifeback.util;

public class FlagChecks {
    // the call and SMS pages show native ads without a big image
    public static boolean isSpecialCode(int displayMode) {
        return displayMode == 10 || displayMode == 11;
    }

    // the unlock page shows the new Facebook native layout
    public static boolean alwaysAllowed(int displayMode) {
        return displayMode == 1;
    }
}
