/*
 * Decrypts a Base64 string with DES in CBC mode with PKCS5 padding, using the same 8-byte UTF-8
 * string as both key and IV, and returns the plaintext or null on any failure.
 */
package com;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCrypto {
    public static final String decryptDes(String message) {
        String result = null;
        try {
            byte[] bText = Base64Decoder.decode(message);
            DESKeySpec desKeySpec = new DESKeySpec(new String("mesgclub").getBytes("utf-8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new String("mesgclub").getBytes("utf-8")));
            // The plaintext bytes are turned into text with the platform default charset, not
            // UTF-8.
            result = new String(cipher.doFinal(bText));
        } catch (Exception localException) {
        }
        // This is null rather than an exception for bad Base64, bad padding or a wrong key, so
        // callers must check it.
        return result;
    }

    public static class Base64Decoder {
        private final static char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

        public static byte[] decode(String data) {
            return Base64Util.decode(data);
        }
    }
}
