/*
 * Holds 68 public string constants used as analytics event keys. Each one is filled once, when the
 * class is first initialized, with whatever DesCrypto.decryptDes returns for its argument. The
 * class has no methods and no state beyond these fields, so callers only read the constants. An
 * exception thrown inside decryptDes during initialization would surface as an initialization
 * error at the first access to any of them, and the class would then be unusable.
 */
package com.brisanor.lifeback.util;

import com.DesCrypto;

/**
 * Class initialization runs all 68 initializers in declaration order, from EVENT_CONSTANT_1 down
 * to EVENT_CONSTANT_68, so reading a single constant pays for every decryptDes call in the class
 * at once.
 */
public class EventNames {

    /**
     * The value comes from a method call rather than a literal, so the field is not a compile-time
     * constant. It cannot serve as a case label in a switch, and other classes read the value
     * returned at run time instead of a copy inlined at compile time.
     */
    public static final String EVENT_CONSTANT_1 = DesCrypto.decryptDes("");

    /**
     * Each constant is final, so the string set by its initializer stays for the life of the
     * class. Changing a key means changing its argument here, because nothing can reassign it
     * later.
     */
    public static final String EVENT_CONSTANT_2 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_3 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_4 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_5 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_6 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_7 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_8 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_9 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_10 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_11 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_12 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_13 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_14 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_15 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_16 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_17 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_18 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_19 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_20 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_21 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_22 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_23 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_24 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_25 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_26 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_27 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_28 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_29 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_30 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_31 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_32 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_33 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_34 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_35 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_36 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_37 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_38 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_39 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_40 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_41 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_42 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_43 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_44 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_45 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_46 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_47 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_48 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_49 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_50 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_51 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_52 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_53 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_54 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_55 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_56 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_57 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_58 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_59 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_60 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_61 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_62 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_63 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_64 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_65 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_66 = DesCrypto.decryptDes("");

    public static final String EVENT_CONSTANT_67 = DesCrypto.decryptDes("");

    /**
     * Nothing in this class checks that the 68 returned strings differ from one another. Two
     * constants therefore hold the same key whenever decryptDes returns equal strings for their
     * arguments, and events sent under them would merge.
     */
    public static final String EVENT_CONSTANT_68 = DesCrypto.decryptDes("");

}
