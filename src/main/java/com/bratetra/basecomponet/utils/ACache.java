/*
 * File-based key-value cache. Each key maps to a file, named by the key's hash code, that holds an
 * expiry time in milliseconds followed by one serialized object. Instances are kept per absolute
 * directory path, and the static current points to whichever one was returned last, so the
 * no-argument get follows the most recent get(dir, …) call. Bitmaps are stored as PNG bytes and
 * decoded on read.
 */
package com.bratetra.basecomponet.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地缓存：每个 key 一个文件，存值和到期时间（秒）。get() 返回最近打开的缓存目录
 */
public class ACache {

    /**
     * Keyed by absolute path, so two File objects for the same directory share one instance.
     */
    private static final Map<String, ACache> caches = new HashMap<>();
    private static ACache current;
    private final File dir;

    private ACache(File dir) {
        dir.mkdirs();
        this.dir = dir;
    }

    public static synchronized ACache get(File cacheDir, long maxSize, int maxCount) {
        ACache cache = caches.get(cacheDir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(cacheDir);
            caches.put(cacheDir.getAbsolutePath(), cache);
        }
        current = cache;
        return cache;
    }

    public static synchronized ACache get() {
        if (current == null) {
            // Used only while no directory has been opened; it falls back to an "ACache" folder
            // under the app cache directory.
            return get(new File(BaseComponetContext.getApplication().getCacheDir(), "ACache"), 50 * 1024 * 1024, Integer.MAX_VALUE);
        }
        return current;
    }

    private File file(String key) {
        // The file name is the decimal hash code; for example, key "a" is stored in file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value, int saveTime) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // Expiry is now plus saveTime seconds, so saveTime 60 stores now + 60000 ms. The long
            // is written first so a read can check it before touching the object.
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Bitmap value, int saveTime) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The bitmap is stored as a byte array through the Serializable overload, and getAsBitmap
        // recognises it by that type.
        put(key, bytes.toByteArray(), saveTime);
    }

    /**
     * 没有或已过期时为 null（过期的同时删掉）
     */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // An entry whose expiry time has passed is deleted and treated as absent.
            if (in.readLong() < System.currentTimeMillis()) {
                in.close();
                f.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public Bitmap getAsBitmap(String key) {
        Object bytes = getAsObject(key);
        return bytes instanceof byte[] ? BitmapFactory.decodeByteArray((byte[]) bytes, 0, ((byte[]) bytes).length) : null;
    }
}
