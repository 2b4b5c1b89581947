/*
 * Extends the basecomponet FileUtil with two helpers. One is a context-taking checkFile that
 * forwards to the inherited checkFile(int). The other writes a bitmap as a JPEG file.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写: 其余方法与 basecomponet 的 FileUtil 相同, 这里加上旧版另外用到的
 */
public class FileUtil extends com.bratetra.basecomponet.common.utils.data.FileUtil {

    /**
     * 景点的离线包是否已下载
     */
    public static boolean checkFile(Context context, int scenicId) {
        // The context is not used; the scenic id alone decides the result.
        return checkFile(scenicId);
    }

    /**
     * 以 JPEG 存到 dir/fileName
     */
    public static void saveBitmap(Bitmap bitmap, int quality, String dir, String fileName) {
        if (bitmap == null) {
            // A null bitmap writes nothing and creates no folder.
            return;
        }
        // Creates any missing parent folders first, so a new dir path does not make the open fail.
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            // Errors are printed only, so the caller cannot tell whether the file was written.
            e.printStackTrace();
        }
    }
}
