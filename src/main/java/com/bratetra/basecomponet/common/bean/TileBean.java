/*
 * Describes one tile: its url, host and urlHost strings, its row, col and level ints, and the
 * scenic id it belongs to.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class TileBean implements Serializable {

    private String url;
    /**
     * url, host and urlHost are stored separately. Nothing here joins host and url or checks that
     * urlHost matches them.
     */
    private String host;
    private String urlHost;
    /**
     * row, col and level accept any int, negatives included, and read 0 until set.
     */
    private int row;
    private int col;
    private String scenic_id;
    private int level;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrlHost() {
        return urlHost;
    }

    public void setUrlHost(String urlHost) {
        this.urlHost = urlHost;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
