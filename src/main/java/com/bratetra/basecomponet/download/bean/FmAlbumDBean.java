/*
 * Row type for the fmAlbum table, mapped by ORMLite through the annotated fields. FmAlbumDao
 * inserts one row per album and later either refreshes cdate with a millisecond timestamp or
 * deletes the row.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 已下载的 FM 专辑（表 fmAlbum），cdate 为其下载内容最近一次变动的时间
 */
@DatabaseTable(tableName = "fmAlbum")
public class FmAlbumDBean implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;
    /**
     * The unique constraint makes the database reject a second row for the same albumId;
     * FmAlbumDao.add queries first so it never attempts one.
     */
    @DatabaseField(columnName = "albumId", unique = true)
    private int albumId;
    @DatabaseField(columnName = "cdate")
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
