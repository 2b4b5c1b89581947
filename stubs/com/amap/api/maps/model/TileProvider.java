// Stand-in for the AMap SDK (TileProvider): the source of a tile layer, with its tile width.
package com.amap.api.maps.model;

public interface TileProvider {
    int getTileWidth();
}
