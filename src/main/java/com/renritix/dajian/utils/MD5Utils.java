/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 32-character lowercase hex digest. If the
 * algorithm or charset is unavailable, it returns an empty string.
 */
package com.renritix.dajian.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密
 */
public class MD5Utils {

    /**
     * 32 位小写 MD5
     */
    public static String getMd5Value(String sSecret) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // A null input throws NullPointerException here, which the catch below does not
            // handle.
            byte[] bytes = md5.digest(sSecret.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff maps the signed byte to 0–255, so -1 becomes 255 ("ff")
                // instead of a negative value.
                int value = b & 0xff;
                // Pads single-digit values, so 10 is written "0a" rather than "a" and every byte
                // takes two characters.
                if (value < 16) {
                    builder.append('0');
                }
                builder.append(Integer.toHexString(value));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LogUtil.LogError("getMd5Value " + e.getMessage());
            return "";
        }
    }
}
