/*
 * Blurs a bitmap with two box-blur passes over an int pixel array. fastblur copies the bitmap to
 * ARGB_8888, runs blur along rows into a temporary array, then along columns back into the pixel
 * array, and writes the result into the copy. doBlur first shrinks the image by an integer factor,
 * so the same radius covers a larger share of the original.
 */
package com.bratetra.basecomponet.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片模糊：在原图的副本上做盒式模糊（横向、纵向各一遍），原图不变。
 */
public class BlurUtil {

    /**
     * radius 为模糊半径（像素）；返回新的位图。
     */
    public static Bitmap fastblur(Context context, Bitmap sentBitmap, int radius) {
        // The copy is made before the radius check, so a radius below 1 still returns a new,
        // unblurred bitmap.
        Bitmap bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // First pass: each line is a row of w pixels with step 1, and rows start w apart.
        blur(pix, tmp, w, h, radius, 1, w);
        // Second pass swaps the roles: each line is a column of h pixels with step w, and columns
        // start 1 apart; it reads tmp and writes pix.
        blur(tmp, pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 先按 scale 缩小再模糊，scale 越大越快、越糊。
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, int scale) {
        // A scale below 1 is treated as 1, and each side is kept at least 1 pixel so tiny images
        // can still be scaled.
        int s = Math.max(1, scale);
        Bitmap small = Bitmap.createScaledBitmap(sentBitmap, Math.max(1, sentBitmap.getWidth() / s),
                Math.max(1, sentBitmap.getHeight() / s), true);
        return fastblur(null, small, radius);
    }

    /**
     * 沿一个方向求滑动平均：lines 条线，每条 len 个像素，线内步长 step，线间步长 lineStep。
     */
    private static void blur(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so edge pixels average fewer samples; for
                // example, radius 2 at i 0 averages pixels 0 to 2, giving n 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
