/*
 * Describes a tiled image as a whole: a save directory string, the tile row and column counts, and
 * the image width and height.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class TilesBean implements Serializable {

    private String save_dir;
    /**
     * The counts and sizes are independent ints. Nothing here derives a tile size from them or
     * checks that they are positive, and each reads 0 until set.
     */
    private int tiles_row;
    private int tiles_col;
    private int img_width;
    private int img_height;

    public String getSave_dir() {
        return save_dir;
    }

    public void setSave_dir(String save_dir) {
        this.save_dir = save_dir;
    }

    public int getTiles_row() {
        return tiles_row;
    }

    public void setTiles_row(int tiles_row) {
        this.tiles_row = tiles_row;
    }

    public int getTiles_col() {
        return tiles_col;
    }

    public void setTiles_col(int tiles_col) {
        this.tiles_col = tiles_col;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }
}
