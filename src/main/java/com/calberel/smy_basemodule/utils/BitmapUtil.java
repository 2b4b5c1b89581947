/*
 * Holds image helpers for uploads. compressImage first reads only the image bounds, then picks a
 * power-of-two sample size and decodes at that size. It writes a JPEG into the cache and returns
 * its path. On any failure it returns the input path unchanged, so callers can always upload
 * whatever path comes back.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 上传前的图片压缩与临时文件清理
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * 模糊一张图，radius 越大越模糊
     */
    public Bitmap blur(Context context, Bitmap bitmap, int radius) {
        return com.bratetra.basecomponet.utils.BlurUtil.fastblur(context, bitmap, radius);
    }

    /**
     * 把图片缩到长边不超过 1280、按 JPEG 80 压缩后存到缓存目录，返回新文件路径；读不了时原样返回
     */
    public static String compressImage(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight; no pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the long side fits. For a 4000×3000 image, 4000 and then 2000
        // are still too large, so the sample becomes 4 and the result is about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file gives null here and the original path is returned.
        if (bitmap == null) {
            return path;
        }
        File out = new File(Utils.getApp().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            return path;
        } finally {
            // Recycled in every case, including when writing failed.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /**
     * 删除文件，不存在时什么也不做
     */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // Directories and missing paths are left alone, and the delete result is not checked.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }
}
