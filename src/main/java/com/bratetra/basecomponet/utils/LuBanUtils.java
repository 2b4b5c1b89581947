/*
 * Compresses each given image file on the calling thread, in input order, then passes the
 * resulting paths to the listener once. Result i belongs to input i and is either a new JPEG in
 * the luban cache folder or the original path.
 */
package com.bratetra.basecomponet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传前压缩图片：长边缩到 1280 像素以内，存为 JPEG（质量 80）到缓存目录；读不出的图片原样返回
 */
public class LuBanUtils {

    public interface LuBanCompressListener {
        void onResult(List<String> pictureList);
    }

    public static void compressPicture(Context context, List<String> paths, LuBanCompressListener listener) {
        List<String> result = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "luban");
        dir.mkdirs();
        for (String path : paths) {
            result.add(compress(path, dir));
        }
        listener.onResult(result);
    }

    private static String compress(String path, File dir) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Only the size is read here; for an unreadable file the size is not positive, so the
        // original path is returned.
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // inSampleSize doubles until 1280 times it reaches the longest side. For a 3000-pixel
        // side: 1280 < 3000 → 2, 2560 < 3000 → 4, 5120 ≥ 3000 stops, giving about 750 pixels.
        while (longest > 1280 * options.inSampleSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The timestamp prefix keeps outputs that share a file name apart across calls.
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        } finally {
            // The bitmap is recycled after both a successful and a failed write.
            bitmap.recycle();
        }
    }
}
