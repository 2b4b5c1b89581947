/*
 * Decrypts Base64 DES text and decodes the plain bytes as UTF-8. Errors are not caught and go to
 * the caller.
 */
package com.calberel.smy_basemodule.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 解密：输入为 Base64 密文，密钥取前 8 字节
 */
public class DESUtil {

    public static String desDecrypt(String message, String key) throws Exception {
        byte[] data = Base64.decode(message, Base64.DEFAULT);
        // DESKeySpec throws InvalidKeyException when the key has fewer than 8 UTF-8 bytes. A null
        // key throws before that.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        // A wrong key or corrupt text usually fails the padding check here and throws.
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
