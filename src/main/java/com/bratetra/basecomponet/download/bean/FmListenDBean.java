/*
 * Row type for the fmListen table, mapped by ORMLite. FmListenDao inserts it once per listenId and
 * later updates cdate or deletes it, depending on how many finished fm files in scenicZip still
 * carry that listenId.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 已下载的城市听单（表 fmListen），cdate 为其下载内容最近一次变动的时间
 */
@DatabaseTable(tableName = "fmListen")
public class FmListenDBean implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;
    /**
     * The String key has a unique constraint, so a duplicate insert fails in the database;
     * FmListenDao.add checks for an existing row before inserting.
     */
    @DatabaseField(columnName = "listenId", unique = true)
    private String listenId;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "cdate")
    private long cdate;

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCdate() {
        return cdate;
    }

    public void setCdate(long cdate) {
        this.cdate = cdate;
    }
}
