/*
 * Caches Serializable objects on disk, one file per key, with an expiry time stored ahead of each
 * object. Instances are shared per directory through a synchronized map, and put and getAsObject
 * must agree on the write order, long first then object.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地对象缓存: 每个 key 一个文件, 存对象和到期时间
 */
public class ACache {
    /**
     * Maps absolute directory path to its instance, so two get calls with the same directory
     * return the same object.
     */
    private static final Map<String, ACache> mInstanceMap = new HashMap<String, ACache>();
    private final File mCacheDir;

    public static ACache get(Context ctx) {
        // Default cache lives in an ACache subfolder of the app cache directory.
        return get(new File(ctx.getCacheDir(), "ACache"), 50 * 1024 * 1024, Integer.MAX_VALUE);
    }

    public static synchronized ACache get(File cacheDir, long maxSize, int maxCount) {
        ACache cache = mInstanceMap.get(cacheDir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(cacheDir);
            mInstanceMap.put(cacheDir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private ACache(File cacheDir) {
        cacheDir.mkdirs();
        mCacheDir = cacheDir;
    }

    /**
     * @param saveTime 保存的秒数
     */
    public void put(String key, Serializable value, int saveTime) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // The multiply is done in long: 3,000,000 seconds times 1000 would overflow an int but
            // fits here; saveTime 60 gives now plus 60,000 ms.
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.writeObject(value);
        } catch (Exception e) {
            // try-with-resources has closed the stream by the time this runs, so the partly
            // written file can be removed and is never read back.
            file(key).delete();
        }
    }

    /**
     * 没有或已过期时返回 null
     */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // The expiry is checked before deserializing, so a stale entry is deleted and returns
            // null without loading its object.
            if (in.readLong() < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            // A missing class, a corrupt file or a read error all come back as null, the same as a
            // missing entry.
            return null;
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key; for "abc" that is 96354.
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }
}
