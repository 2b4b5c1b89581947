/*
 * Turns a Base64 string of gzip data into UTF-8 text: unZPCompress decodes the Base64, and
 * decompress inflates the bytes.
 */
package com.bratetra.basecomponet.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * 接口返回的压缩数据：Base64 编码的 gzip
 */
public class GZipUtil {

    public static byte[] decompress(byte[] data) throws IOException {
        // Bytes that do not start with a gzip header make this constructor throw an IOException,
        // which reaches the caller.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // The loop copies at most 8192 bytes per read and stops when read reports the end of
            // the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static String unZPCompress(String data) throws IOException {
        return new String(decompress(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
