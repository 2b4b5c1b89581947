/*
 * Static holder whose two getters throw their checked exception on every call, so callers receive
 * the exception and never a key. The private constructor prevents instances.
 */
package com.bratetra.basecomponet.security.transport;

import net.lingala.zip4j.exception.ZipException;

import java.security.PublicKey;

/**
 * 密钥提供者：离线包解压密码和激活接口的公钥保存在原生库里，本树不含该库，
 * 所以这里不给出任何密钥，每次取用都以调用方已处理的异常失败（解压失败、激活请求无法加密）。
 */
public final class SecureKeyProvider {

    private SecureKeyProvider() {
    }

    /**
     * 离线包解压密码（拼在景区 id 之后）。
     */
    public static String getOfflinePackageKey() throws ZipException {
        throw new ZipException("offline package key unavailable: the native key store is not in this build");
    }

    /**
     * 激活接口加解密用的 RSA 公钥。
     */
    public static PublicKey getLegacyPublicKey() throws SecureTransportException {
        throw new SecureTransportException("legacy public key unavailable: the native key store is not in this build");
    }
}
