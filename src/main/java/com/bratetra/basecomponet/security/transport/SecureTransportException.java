/*
 * Checked exception for transport crypto failures. Extending IOException lets it pass through
 * methods declared to throw I/O errors, such as OkHttp interceptors.
 */
package com.bratetra.basecomponet.security.transport;

import java.io.IOException;

/**
 * 安全传输层（加解密、签名）失败
 */
public class SecureTransportException extends IOException {

    public SecureTransportException(String message) {
        super(message);
    }

    public SecureTransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
