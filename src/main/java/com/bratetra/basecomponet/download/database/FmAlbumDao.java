/*
 * Keeps the fmAlbum table in step with the fm rows of the scenicZip table. add inserts an album
 * once and stamps cdate with the current time. updateDownloadedInfo counts the fm files of that
 * album (by parentId) in status 5, then refreshes cdate, or removes the album row when the count
 * is zero. Both methods log SQL errors and return without throwing.
 */
package com.bratetra.basecomponet.download.database;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * 已下载的 FM 专辑（表 fmAlbum）
 */
public class FmAlbumDao {

    private static FmAlbumDao instance;
    private final DownloadDatabaseHelper helper;

    private FmAlbumDao(DownloadDatabaseHelper helper) {
        this.helper = helper;
    }

    /**
     * Rebuilds the singleton whenever getHelper returns a different helper from the cached one, so
     * the DAO never holds a stale helper.
     */
    public static synchronized FmAlbumDao getInstance() {
        DownloadDatabaseHelper helper = DownloadDatabaseHelper.getHelper(BaseComponetContext.getApplication());
        if (instance == null || instance.helper != helper) {
            instance = new FmAlbumDao(helper);
        }
        return instance;
    }

    /**
     * 同一专辑只记一条
     */
    public void add(FmAlbumDBean bean) {
        try {
            Dao<FmAlbumDBean, Integer> dao = helper.getDao(FmAlbumDBean.class);
            // A duplicate albumId is skipped without notice, so add leaves the cdate of an
            // existing row unchanged.
            if (dao.queryForEq("albumId", bean.getAlbumId()).isEmpty()) {
                bean.setCdate(System.currentTimeMillis());
                dao.create(bean);
            }
        } catch (SQLException e) {
            XLog.e("FmAlbumDao", "add: " + e.getMessage());
        }
    }

    /**
     * 专辑下还有已下载完成（5）的音频时记下变动时间，没有时删掉这条专辑记录
     */
    public void updateDownloadedInfo(int albumId) {
        try {
            Dao<FmAlbumDBean, Integer> dao = helper.getDao(FmAlbumDBean.class);
            Dao<ScenicZipInfo, Integer> files = helper.getDao(ScenicZipInfo.class);
            // Example: three fm rows with parentId 12, one of them in status 5, give a count of 1,
            // so the album row is updated. Once that file is removed the count is 0 and the row is
            // deleted.
            long downloaded = files.queryBuilder().where().eq("fileType", "fm").and().eq("parentId", albumId)
                    .and().eq("downloadStatus", 5).countOf();
            for (FmAlbumDBean bean : dao.queryForEq("albumId", albumId)) {
                if (downloaded == 0) {
                    dao.delete(bean);
                } else {
                    bean.setCdate(System.currentTimeMillis());
                    dao.update(bean);
                }
            }
        } catch (SQLException e) {
            XLog.e("FmAlbumDao", "updateDownloadedInfo: " + e.getMessage());
        }
    }
}
