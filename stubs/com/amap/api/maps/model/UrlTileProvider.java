// Stand-in for the AMap SDK (UrlTileProvider): tiles named by URL; the map asks for none here.
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private final int width;

    public UrlTileProvider(int width, int height) {
        this.width = width;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public int getTileWidth() {
        return width;
    }
}
