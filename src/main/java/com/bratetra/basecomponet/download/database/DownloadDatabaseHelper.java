/*
 * Process-wide SQLite helper for the download database, built on ORMLite's
 * OrmLiteSqliteOpenHelper. getHelper hands out a single instance bound to the application context,
 * and every DAO in this package fetches its Dao objects from that instance. onCreate creates the
 * three tables when the database file is first created. onUpgrade is empty, so raising
 * DATABASE_VERSION leaves existing tables as they are.
 */
package com.bratetra.basecomponet.download.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 下载记录数据库：离线包/FM/AR 文件（scenicZip）、已下载的专辑（fmAlbum）和听单（fmListen）
 */
public class DownloadDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "smy_download.db";
    private static final int DATABASE_VERSION = 1;
    private static DownloadDatabaseHelper instance;

    private DownloadDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper. The static field stores
     * the application context, so no Activity is kept alive by it.
     */
    public static synchronized DownloadDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DownloadDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, ScenicZipInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, FmAlbumDBean.class);
            TableUtils.createTableIfNotExists(connectionSource, FmListenDBean.class);
        } catch (SQLException e) {
            // Rethrowing as an unchecked exception makes a failed table creation abort the
            // database open instead of leaving a table missing.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
