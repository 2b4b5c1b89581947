/*
 * Tile position as int col and row, both 0 when unset, plus a timestamp kept as text.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class TileBean implements Serializable {
    private int col;
    private int row;
    private String timestamp;

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
