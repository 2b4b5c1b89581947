/*
 * Tile grid description: tiles_col columns by tiles_row rows, so 4 by 3 gives 12 tiles, plus a
 * save_dir path string.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class TilesBean implements Serializable {
    private int tiles_col;
    private int tiles_row;
    private String save_dir;

    public int getTiles_col() {
        return tiles_col;
    }

    public int getTiles_row() {
        return tiles_row;
    }

    public String getSave_dir() {
        return save_dir;
    }
}
