// Stand-in for BlurView 1.6's RenderScriptBlur (eightbitlab.com.blurview). RenderScript needs the
// device's runtime; this one does the same blur in plain Java: a box blur run three times each way,
// which comes close to a Gaussian blur of the radius.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, Math.round(radius / 3));
        int[] px = new int[w * h], tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            box(px, tmp, w, h, r, 1, w);
            box(tmp, px, h, w, r, w, 1);
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with r neighbours on both sides along lines of length n (step along, line stride across). */
    private static void box(int[] in, int[] out, int n, int lines, int r, int along, int across) {
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * across;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[base + Math.max(0, Math.min(n - 1, i)) * along];
                a += c >>> 24; red += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
            }
            for (int i = 0; i < n; i++) {
                out[base + i * along] = (a / div) << 24 | (red / div) << 16 | (g / div) << 8 | (b / div);
                int add = in[base + Math.min(n - 1, i + r + 1) * along], drop = in[base + Math.max(0, i - r) * along];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xFF) - ((drop >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((drop >> 8) & 0xFF);
                b += (add & 0xFF) - (drop & 0xFF);
            }
        }
    }
}
