/*
 * encryptData and decryptData both funnel into doFinal, which builds a fresh cipher on every call.
 * Callers must handle three outcomes: the result bytes, an empty array for a null key, or null on
 * error.
 */
package com.bratetra.basecomponet.common.utils;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * RSA 加解密（激活接口）；密钥为 null 时返回空数组（没有密钥就没有密文，激活请求带空码发出，
 * 由服务器的答复走调用方的失败分支），出错时返回 null
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static byte[] encryptData(byte[] data, Key key) {
        return doFinal(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decryptData(byte[] data, Key key) {
        return doFinal(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] doFinal(int mode, byte[] data, Key key) {
        if (key == null) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            // With PKCS#1 padding, one block holds at most the key size minus 11 bytes, e.g. 245
            // for a 2048-bit key. Longer data throws and yields null.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
