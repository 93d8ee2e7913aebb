package com;

/**
 * Stand-in for the decoder behind DesCrypto's hidden strings. It decodes nothing on purpose:
 * it hands the text's bytes on unchanged, so that decryptDes("") gives "".
 */
public class Base64Util {
    public static byte[] decode(String data) {
        return data.getBytes();
    }
}
