package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;

public class FmAlbumDBean implements Serializable {
    private int albumId;
    private long cdate;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public long getCdate() {
        return cdate;
    }

    public void setCdate(long cdate) {
        this.cdate = cdate;
    }
}
