/*
 * Describes what a player should load: an insertion-ordered map from quality key to URL object,
 * and the index of the entry in use. It also holds a title, request headers, a looping flag and
 * extra objects. Index lookups walk the map in insertion order. cloneMe copies the map but shares
 * headerMap and objects with the original.
 */
package com.bratetra.basecomponet.jzvd;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 视频来源：一个或多个清晰度的地址（urlsMap，按插入顺序），当前用第 currentUrlIndex 个
 */
public class JZDataSource {

    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";
    public int currentUrlIndex;
    /**
     * A raw map, so keys and values can be any object. The single-URL constructors store their URL
     * under URL_KEY_DEFAULT.
     */
    public LinkedHashMap urlsMap = new LinkedHashMap();
    public String title = "";
    public HashMap<String, String> headerMap = new HashMap<>();
    public boolean looping = false;
    public Object[] objects;

    public JZDataSource(String url) {
        urlsMap.put(URL_KEY_DEFAULT, url);
    }

    public JZDataSource(String url, String title) {
        urlsMap.put(URL_KEY_DEFAULT, url);
        this.title = title;
    }

    public JZDataSource(Object url) {
        urlsMap.put(URL_KEY_DEFAULT, url);
    }

    /**
     * Copies the caller's entries into this object's own map, so later puts on the caller's map do
     * not show up here.
     */
    public JZDataSource(LinkedHashMap urlsMap) {
        this.urlsMap.clear();
        this.urlsMap.putAll(urlsMap);
    }

    public JZDataSource(LinkedHashMap urlsMap, String title) {
        this(urlsMap);
        this.title = title;
    }

    /**
     * JZExoPlayer turns this value into a string with String.valueOf before building the media
     * item.
     */
    public Object getCurrentUrl() {
        return getValueFromLinkedMap(currentUrlIndex);
    }

    /**
     * Counts keys in insertion order. Example: keys [SD, HD] with currentUrlIndex 1 give HD. A
     * negative index, or one past the end, gives null.
     */
    public Object getCurrentKey() {
        int i = 0;
        for (Object key : urlsMap.keySet()) {
            if (i++ == currentUrlIndex) {
                return key;
            }
        }
        return null;
    }

    /**
     * Same walk over the values, for any index. An out-of-range index gives null, not an
     * exception.
     */
    public Object getValueFromLinkedMap(int index) {
        int i = 0;
        for (Object value : urlsMap.values()) {
            if (i++ == index) {
                return value;
            }
        }
        return null;
    }

    public boolean containsTheUrl(Object url) {
        return url != null && urlsMap.containsValue(url);
    }

    public JZDataSource cloneMe() {
        // The new LinkedHashMap is copied again by the constructor, so the clone's map is
        // independent of this one.
        JZDataSource copy = new JZDataSource(new LinkedHashMap(urlsMap), title);
        copy.currentUrlIndex = currentUrlIndex;
        copy.headerMap = headerMap;
        copy.looping = looping;
        copy.objects = objects;
        return copy;
    }
}
