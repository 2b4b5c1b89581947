/*
 * Reads the whole of files/city.json from app-private storage into a UTF-8 String, using one
 * buffer sized from the file length.
 */
package com.bratetra.basecomponet.common.base;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * 本地缓存的城市数据 files/city.json
 */
public class JsonUtil {

    /**
     * 文件不存在或读不出时为 null
     */
    public static String getOriginalFundData(Context context) {
        File file = new File(context.getFilesDir(), "city.json");
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            // read may return fewer bytes than requested, so this loops until the buffer is full
            // or the stream ends; if the file shrank meanwhile, only the n bytes read are decoded.
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(bytes, 0, n, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
