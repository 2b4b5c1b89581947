/*
 * Both methods throw on failure. encrypt runs DES/ECB/PKCS5Padding with the configured key and
 * Base64-encodes the result without line breaks. decrypt passes the text and the same key to the
 * library's desDecrypt.
 */
package com.bratetra.basecomponet.common.utils;

import android.util.Base64;

import com.calberel.smy_basemodule.common.SmyConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密（密钥 SmyConfig.SMY_DES_KEY）：密文为 Base64，解密见 smy_basemodule 的 DESUtil
 */
public class DESUtil {

    public String encrypt(String message) throws Exception {
        // DESKeySpec uses the first 8 bytes of the UTF-8 key and throws InvalidKeyException when
        // there are fewer than 8.
        DESKeySpec keySpec = new DESKeySpec(SmyConfig.SMY_DES_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String message) throws Exception {
        return com.calberel.smy_basemodule.utils.DESUtil.desDecrypt(message, SmyConfig.SMY_DES_KEY);
    }
}
