/*
 * Turns a content URI string into a file system path by querying the MediaStore DATA column
 * through the ContentResolver. The String overload only resolves values containing a content
 * scheme and returns anything else unchanged; the Uri overload does the query and falls back to
 * the URI's own path when no row or column is available.
 */
package com.luck.picture.lib.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class FileUtils {

    public static String getFilePathByUri(Context context, String path) {
        // Null, empty and plain path strings skip resolution and are returned as given.
        if (!TextUtils.isEmpty(path) && path.contains("content:/")) {
            String filePath;
            // A leading slash is dropped so the rest parses with the content scheme before
            // querying.
            if (path.startsWith("/content:")) {
                Uri uri = Uri.parse(path.substring(1));
                filePath = uri.toString();
                // The substring is parsed, turned back into a string and parsed again, so the
                // query receives a Uri for the text after the leading slash.
                path = getFilePathByUri(context, Uri.parse(filePath));
            } else {
                path = getFilePathByUri(context, Uri.parse(path));
            }
        }
        return path;
    }

    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            ContentResolver contentResolver = context.getContentResolver();
            // A null cursor is handled below by falling back to uri.getPath().
            Cursor actualimagecursor = contentResolver.query(uri, proj, null, null, null);
            try {
                if (actualimagecursor == null) {
                    return uri.getPath();
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the DATA column is
                // absent; the catch below turns that into the uri.getPath() fallback.
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // An empty result also falls back to the URI's path rather than failing.
                if (!actualimagecursor.moveToFirst()) {
                    return uri.getPath();
                }
                return actualimagecursor.getString(actual_image_column_index);
            } finally {
                // Runs on every return path, including the early fallbacks, so the cursor is
                // always released once obtained.
                if (actualimagecursor != null) {
                    actualimagecursor.close();
                }
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            return uri.getPath();
        }
    }
}
