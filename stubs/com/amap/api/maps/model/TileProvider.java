// Stand-in for the AMap SDK (TileProvider): the source of a tile layer, with its tile size.
package com.amap.api.maps.model;

public interface TileProvider {
    int getTileWidth();

    int getTileHeight();
}
