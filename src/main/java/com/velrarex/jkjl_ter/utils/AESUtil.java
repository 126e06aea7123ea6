/*
 * Encrypts a string with AES in ECB mode with PKCS7 padding and returns the result as single-line
 * Base64. The public encode method checks its inputs, delegates the cipher work to encrypt, and
 * turns any failure into an empty string.
 */
package com.velrarex.jkjl_ter.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {


    public static String encode(String value, String key) {
        if (TextUtils.isEmpty(value)) return value;
        // An empty or null key gives back the plaintext unchanged, so callers cannot tell from the
        // output alone whether encryption happened.
        if (key == null || key.isEmpty()) return value;
        try {
            String encode = Base64.encodeToString(encrypt(key, value), Base64.DEFAULT);
            // Base64.DEFAULT inserts line breaks in long output, so they are stripped to keep the
            // value on one line.
            if (encode.contains("\n")) encode = encode.replace("\n", "");
            return encode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when encrypt throws, for example when the key's bytes are not 16, 24 or 32 long
        // and cipher init rejects it.
        return "";
    }


    private static final String ALGORITHM = "AES";
    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";


    private static byte[] encrypt(String key, String content) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher.doFinal(content.getBytes("UTF-8"));
    }



}
