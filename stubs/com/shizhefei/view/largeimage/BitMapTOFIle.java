// Stand-in for the project's modified LargeImageView library: keeps a stitched picture as a file in
// the app's files folder, so a large image view can read it again later.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitMapTOFIle {
    private BitMapTOFIle() {
    }

    public static boolean existsFIle(String path) {
        return path != null && new File(path).isFile();
    }

    /** Writes the bitmap as a JPEG under files/largeimage/ and answers its path, or null if it could not. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "largeimage");
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
