package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class TileBean implements Serializable {
    private String col;
    private String row;
    private String timestamp;

    public String getCol() {
        return col;
    }

    public String getRow() {
        return row;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
