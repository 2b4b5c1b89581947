/*
 * Builds an RSA PublicKey from a PEM text stream. The armour lines are dropped, the body is joined
 * and Base64-decoded, and the bytes are parsed as an X.509 key.
 */
package com.jalvino.thailandtong.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * 旧版的 RSA 工具: 加解密同 basecomponet 的 RSAUtil, 这里加上从 pem 流读公钥
 */
public class RSAUtil extends com.bratetra.basecomponet.common.utils.RSAUtil {

    /**
     * 读 pem 格式的公钥（跳过 "-----" 开头的行）
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            if (!line.startsWith("-----")) {
                // Trimming each kept line and joining without separators rebuilds one unbroken
                // Base64 body.
                sb.append(line.trim());
            }
        }
        // Closing the reader also closes the caller's stream.
        br.close();
        byte[] buffer = Base64.decode(sb.toString(), Base64.DEFAULT);
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure; other data makes
        // generatePublic throw, and the exception reaches the caller.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(buffer));
    }
}
