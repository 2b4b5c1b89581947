/*
 * Builds every offline path under the app's external files directory "scenics" and runs the
 * matching existence checks. It also offers a blocking download, a recursive delete, and UTF-8
 * read and write helpers. The path getters and checks share getRootPath and getFileName, so a
 * layout change there moves every lookup at once. Image paths live under a separate "image"
 * directory. When external storage is unavailable the root is an empty string, so paths start at
 * "/scenic/" and the checks read false.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 离线包、音频与图片的本地路径及读写
 * <p>
 * 景区离线包：scenics/scenic/&lt;景区id&gt;/&lt;景区id&gt;.json；景区音频缓存：scenics/scenic/&lt;景区id&gt;/audio/；
 * FM 音频：scenics/fm/&lt;专辑id&gt;/&lt;音频id&gt;/；AR 包：scenics/ar/&lt;id&gt;
 */
public class FileUtil {

    /**
     * Computed once when the class loads. If getRootPath returns "" at that moment, this stays
     * "/ar/" even after storage becomes available.
     */
    public static final String AR_FOLDER = getRootPath() + "/ar/";

    /**
     * Evaluated on every call, unlike AR_FOLDER, so it follows the current storage state.
     */
    private static String getRootPath() {
        Context context = BaseComponetContext.getApplication();
        File dir = context == null ? null : context.getExternalFilesDir("scenics");
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /** 景区离线数据是否已解压到本地 */
    public static boolean checkFile(int scenicId) {
        // For example, scenicId 12 checks <root>/scenic/12/12.json.
        return new File(getRootPath() + "/scenic/" + scenicId + "/" + scenicId + ".json").exists();
    }

    public static String getAlbumPath(int albumId) {
        return getRootPath() + "/fm/" + albumId;
    }

    /** 专辑详情是否已存到本地 */
    public static boolean checkAlbum(int albumId) {
        // For example, albumId 4 checks <root>/fm/4/albumDetail4.json.
        return new File(getAlbumPath(albumId), "albumDetail" + albumId + ".json").exists();
    }

    public static String getAudioFolder(int albumId, int audioId) {
        return getAlbumPath(albumId) + "/" + audioId;
    }

    public static String getAudioPath(int albumId, int audioId, String audioUrl) {
        // For example, album 3, audio 7 and a URL ending in "/b.mp3?t=1" give <root>/fm/3/7/b.mp3.
        // A null URL throws in getFileName, which checkAudio guards against.
        return getAudioFolder(albumId, audioId) + "/" + getFileName(audioUrl);
    }

    /** 音频是否已下载 */
    public static boolean checkAudio(int albumId, int audioId, String audioUrl) {
        return audioUrl != null && new File(getAudioPath(albumId, audioId, audioUrl)).exists();
    }

    /** 景区音频缓存位置：{目录（以 / 结尾）, 文件名} */
    public static String[] getScenicAudioCacheDirAndFilename(String audioUrl, int scenicId) {
        if (audioUrl == null) {
            return null;
        }
        // The directory keeps its trailing slash, so callers can append the filename directly, as
        // checkScenicAudioCached does.
        return new String[]{getRootPath() + "/scenic/" + scenicId + "/audio/", getFileName(audioUrl)};
    }

    public static boolean checkScenicAudioCached(String audioUrl, int scenicId) {
        String[] paths = getScenicAudioCacheDirAndFilename(audioUrl, scenicId);
        return paths != null && new File(paths[0] + paths[1]).exists();
    }

    private static String getFileName(String url) {
        String name = url;
        // The query is dropped first, so a slash inside it can't be taken as the last separator.
        // With no slash the whole string is returned; with a trailing slash the name is empty.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** 拍照、广告等图片目录，以 / 结尾 */
    public static String getCameraImageFolder() {
        File dir = BaseComponetContext.getApplication().getExternalFilesDir("image");
        // Created on demand, so callers can write straight into the returned folder.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return (dir == null ? "" : dir.getAbsolutePath()) + "/";
    }

    public static String getShareImgPath() {
        // Millisecond timestamps keep names apart, but two calls within the same millisecond get
        // the same path.
        return getCameraImageFolder() + "share_" + System.currentTimeMillis() + ".jpg";
    }

    public static String getDownImgPath() {
        return getCameraImageFolder() + "download_" + System.currentTimeMillis() + ".jpg";
    }

    /** 同步下载到 dir/fileName，失败时不留下半个文件 */
    public static boolean download(String url, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File target = new File(folder, fileName);
        // Bytes go to a .tmp sibling and are renamed only after a full copy. The target path
        // therefore never holds a partial download that the check methods would count as present.
        File temp = new File(folder, fileName + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 fails before a temp file is created.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            // Success depends on the rename; a failed rename returns false.
            return temp.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes whatever partial temp file the failed copy left.
            temp.delete();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** 删除文件或整个目录 */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for plain files, so only directories recurse. Children go first
        // because a non-empty directory can't be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void writeFile(String dir, String fileName, String content) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Overwrites any existing file. Errors are only printed, so callers cannot tell whether
        // the write happened.
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(content.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readString(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing file, returns null, so callers must null-check.
            return null;
        }
    }

    /** content:// 或 file:// 地址转成文件路径 */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme is treated like a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks the provider for the DATA column. try-with-resources closes the cursor and
            // tolerates a null one.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        // Any other scheme, a missing row or a missing DATA column gives null.
        return null;
    }
}
