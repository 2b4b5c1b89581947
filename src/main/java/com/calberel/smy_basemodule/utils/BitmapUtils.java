/*
 * Holds bitmap helpers for sharing and saving. compressBitmap alternates between lowering JPEG
 * quality and halving the size until the bytes fit maxKb. It never modifies the caller's bitmap;
 * it only compresses it or makes scaled copies.
 */
package com.calberel.smy_basemodule.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 分享缩略图压缩、视频首帧、保存图片
 */
public class BitmapUtils {

    /**
     * 压缩成不超过 maxKb 的 JPEG 字节（微信分享缩略图有大小上限）：先降质量，仍太大再缩小尺寸
     */
    public static byte[] compressBitmap(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        Bitmap current = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 100;
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality steps down from 100 in tens to 10. Sizes are whole KB by integer division,
            // so with maxKb 32, 33 700 bytes counts as 32 and passes.
            while (out.size() / 1024 > maxKb && quality > 10) {
                out.reset();
                quality -= 10;
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // Also stops once a side is 1 px, because it cannot halve further, even if the result
            // is still over maxKb.
            if (out.size() / 1024 <= maxKb || current.getWidth() <= 1 || current.getHeight() <= 1) {
                return out.toByteArray();
            }
            // Halves both sides, keeping a quarter of the pixels, then starts again at quality
            // 100.
            current = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
        }
    }

    /**
     * 视频第一帧，读不到时为 null
     */
    public static Bitmap getFirstFrameOfVideo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Asks for the frame at time 0; a file that cannot be opened throws and gives null.
            return retriever.getFrameAtTime(0);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // Release errors are swallowed so they cannot replace the frame already returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 按 JPEG 质量 quality 存到 path
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // A folder that cannot be created makes the stream open fail, which gives false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Returns compress's own success flag.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (Exception e) {
            return false;
        }
    }
}
