/*
 * Keeps the fmListen table in step with the fm rows of scenicZip, matched by listenId. add inserts
 * a listen list once and stamps cdate with the current time. updateDownloadedInfo counts the fm
 * files tagged with that listenId in status 5, then refreshes cdate, or deletes the row when none
 * remain. Both methods log SQL errors and never throw.
 */
package com.bratetra.basecomponet.download.database;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * 已下载的城市听单（表 fmListen）
 */
public class FmListenDao {

    private static FmListenDao instance;
    private final DownloadDatabaseHelper helper;

    private FmListenDao(DownloadDatabaseHelper helper) {
        this.helper = helper;
    }

    /**
     * Rebuilds the cached instance whenever the helper returned by getHelper differs from the one
     * it holds.
     */
    public static synchronized FmListenDao getInstance() {
        DownloadDatabaseHelper helper = DownloadDatabaseHelper.getHelper(BaseComponetContext.getApplication());
        if (instance == null || instance.helper != helper) {
            instance = new FmListenDao(helper);
        }
        return instance;
    }

    /**
     * 同一听单只记一条
     */
    public void add(FmListenDBean bean) {
        try {
            Dao<FmListenDBean, Integer> dao = helper.getDao(FmListenDBean.class);
            // An existing listenId is left untouched, including its title and cdate.
            if (dao.queryForEq("listenId", bean.getListenId()).isEmpty()) {
                bean.setCdate(System.currentTimeMillis());
                dao.create(bean);
            }
        } catch (SQLException e) {
            XLog.e("FmListenDao", "add: " + e.getMessage());
        }
    }

    /**
     * 听单下还有已下载完成（5）的音频时记下变动时间，没有时删掉这条听单记录
     */
    public void updateDownloadedInfo(String listenId) {
        try {
            Dao<FmListenDBean, Integer> dao = helper.getDao(FmListenDBean.class);
            Dao<ScenicZipInfo, Integer> files = helper.getDao(ScenicZipInfo.class);
            // This matches the listenId column of scenicZip, not parentId. Example: listenId "a1"
            // with two finished fm files gives a count of 2, so the row's cdate is refreshed.
            long downloaded = files.queryBuilder().where().eq("fileType", "fm").and().eq("listenId", listenId)
                    .and().eq("downloadStatus", 5).countOf();
            for (FmListenDBean bean : dao.queryForEq("listenId", listenId)) {
                if (downloaded == 0) {
                    dao.delete(bean);
                } else {
                    bean.setCdate(System.currentTimeMillis());
                    dao.update(bean);
                }
            }
        } catch (SQLException e) {
            XLog.e("FmListenDao", "updateDownloadedInfo: " + e.getMessage());
        }
    }
}
