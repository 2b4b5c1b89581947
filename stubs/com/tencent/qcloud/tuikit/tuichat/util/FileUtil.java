// Stand-in for TUIKit's TUIChat (FileUtil): the MIME type of a file, from its extension.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.webkit.MimeTypeMap;

public class FileUtil {

    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
