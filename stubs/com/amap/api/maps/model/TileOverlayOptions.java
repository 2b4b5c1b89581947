// Stand-in for the AMap SDK (TileOverlayOptions): a tile layer's provider and cache settings. No
// tile is ever requested here (nothing is drawn).
package com.amap.api.maps.model;

public class TileOverlayOptions {
    private TileProvider tileProvider;
    private float zIndex;
    private String diskCacheDir;
    private boolean diskCacheEnabled = true;
    private int diskCacheSize;
    private int memCacheSize;
    private boolean memoryCacheEnabled = true;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        this.tileProvider = provider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public TileOverlayOptions diskCacheDir(String dir) {
        this.diskCacheDir = dir;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        this.diskCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions diskCacheSize(int size) {
        this.diskCacheSize = size;
        return this;
    }

    public TileOverlayOptions memCacheSize(int size) {
        this.memCacheSize = size;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        this.memoryCacheEnabled = enabled;
        return this;
    }
}
