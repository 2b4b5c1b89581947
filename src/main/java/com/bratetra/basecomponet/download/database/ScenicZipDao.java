/*
 * Data access for the scenicZip table of download records, through one ORMLite Dao taken from the
 * shared helper. Each record is matched by fileType plus the id column that idColumn picks. add,
 * query, updateFileProgress and the methods ending in Private run their SQL on the calling thread;
 * they log SQLExceptions and fall back to null, an empty list or no change. The other public
 * methods queue those calls on a single-thread executor and post listener calls to the main
 * thread. startNextFileTask ends the chain by starting DownloadService with the first record it
 * finds in a given status.
 */
package com.bratetra.basecomponet.download.database;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载记录（表 scenicZip）。fileType 为 "scenic" 时按 scenicId 查找，其余类型（fm、kudan）按 fileId。
 * 名字带 Private 的方法在调用线程上同步执行；其余方法在后台线程执行，回调回到主线程（queryFile 在主线程上调用时当场回答）。
 */
public class ScenicZipDao {

    private static final String TAG = "ScenicZipDao";
    private static ScenicZipDao instance;
    private final Application application;
    private final Dao<ScenicZipInfo, Integer> dao;
    /**
     * A single worker thread runs background tasks one at a time, in submission order. An
     * updateStatus queued before a queryFileByStatus is therefore already applied when that query
     * runs.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so listeners run on the main thread whichever thread queued the
     * task.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface IGetScenicZipInfo {
        void onSuccess(ScenicZipInfo scenicZipInfo);
    }

    public interface IGetScenicZipInfos {
        void onSuccess(List<ScenicZipInfo> scenicZipInfos);
    }

    /**
     * A variant with a single callback method: implementers write callback, and the default
     * onSuccess forwards to it.
     */
    public interface ScenicZipCallback extends IGetScenicZipInfos {
        void callback(List<ScenicZipInfo> list);

        @Override
        default void onSuccess(List<ScenicZipInfo> scenicZipInfos) {
            callback(scenicZipInfos);
        }
    }

    public interface IUpdateFileStatus {
        void onSuccess();
    }

    /**
     * A failure to get the Dao becomes unchecked, so no instance exists without a working dao.
     */
    private ScenicZipDao(Application application) {
        this.application = application;
        try {
            dao = DownloadDatabaseHelper.getHelper(application).getDao(ScenicZipInfo.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a separate instance that getInstance never returns. The cast throws
     * ClassCastException if the application context is not an Application.
     */
    public ScenicZipDao(Context context) {
        this((Application) context.getApplicationContext());
    }

    /**
     * The cached instance is rebuilt whenever BaseComponetContext returns a different Application
     * from the one stored.
     */
    public static synchronized ScenicZipDao getInstance() {
        Application app = BaseComponetContext.getApplication();
        if (instance == null || instance.application != app) {
            instance = new ScenicZipDao(app);
        }
        return instance;
    }

    /**
     * Example: ("scenic", 7) matches scenicId = 7, while ("fm", 7) or ("kudan", 7) match fileId =
     * 7.
     */
    private static String idColumn(String fileType) {
        return "scenic".equals(fileType) ? "scenicId" : "fileId";
    }

    /**
     * Inserts the record as given, with no duplicate check; a failure is only logged.
     */
    public void add(ScenicZipInfo scenicZipInfo) {
        try {
            dao.create(scenicZipInfo);
        } catch (SQLException e) {
            XLog.e(TAG, "add: " + e.getMessage());
        }
    }

    /**
     * Returns null both when no row matches and when the query fails.
     */
    public ScenicZipInfo queryByFileIdPrivate(String fileType, int id) {
        try {
            return dao.queryBuilder().where().eq("fileType", fileType).and().eq(idColumn(fileType), id).queryForFirst();
        } catch (SQLException e) {
            XLog.e(TAG, "queryByFileIdPrivate: " + e.getMessage());
            return null;
        }
    }

    /**
     * 全部景区离线包记录
     */
    public List<ScenicZipInfo> query() {
        return queryFilePrivate("scenic", null);
    }

    /**
     * Matches any of the given ids within that type; for example, [3, 5] returns the rows whose id
     * column is 3 or 5.
     */
    public List<ScenicZipInfo> queryPrivate(String fileType, List<Integer> ids) {
        try {
            return dao.queryBuilder().where().eq("fileType", fileType).and().in(idColumn(fileType), ids).query();
        } catch (SQLException e) {
            XLog.e(TAG, "queryPrivate: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * A null status selects rows in every status; otherwise only rows whose downloadStatus equals
     * status are returned.
     */
    private List<ScenicZipInfo> queryFilePrivate(String fileType, Integer status) {
        try {
            if (status == null) {
                return dao.queryForEq("fileType", fileType);
            }
            return dao.queryBuilder().where().eq("fileType", fileType).and().eq("downloadStatus", status).query();
        } catch (SQLException e) {
            XLog.e(TAG, "queryFile: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Deletes every row that matches the type and id, which may be more than one if the same
     * record was added twice.
     */
    public void deletePrivate(String fileType, int id) {
        try {
            DeleteBuilder<ScenicZipInfo, Integer> builder = dao.deleteBuilder();
            builder.where().eq("fileType", fileType).and().eq(idColumn(fileType), id);
            builder.delete();
        } catch (SQLException e) {
            XLog.e(TAG, "deletePrivate: " + e.getMessage());
        }
    }

    public void deletePrivate(String fileType, List<Integer> ids) {
        try {
            DeleteBuilder<ScenicZipInfo, Integer> builder = dao.deleteBuilder();
            builder.where().eq("fileType", fileType).and().in(idColumn(fileType), ids);
            builder.delete();
        } catch (SQLException e) {
            XLog.e(TAG, "deletePrivate: " + e.getMessage());
        }
    }

    public void updateStatusPrivate(String fileType, int id, int status) {
        update(fileType, id, "downloadStatus", status);
    }

    public void updateFileProgress(String fileType, int id, float progress) {
        update(fileType, id, "progress", progress);
    }

    /**
     * Shared by the status and progress setters. It writes value into column for every row that
     * matches the type and id.
     */
    private void update(String fileType, int id, String column, Object value) {
        try {
            UpdateBuilder<ScenicZipInfo, Integer> builder = dao.updateBuilder();
            builder.updateColumnValue(column, value).where().eq("fileType", fileType).and().eq(idColumn(fileType), id);
            builder.update();
        } catch (SQLException e) {
            XLog.e(TAG, "update " + column + ": " + e.getMessage());
        }
    }

    /**
     * With a null listener the query still runs, but its result is dropped.
     */
    public void queryByFileId(final String fileType, final int id, final IGetScenicZipInfo listener) {
        executor.execute(() -> {
            ScenicZipInfo info = queryByFileIdPrivate(fileType, id);
            if (listener != null) mainHandler.post(() -> listener.onSuccess(info));
        });
    }

    public void queryFile(final String fileType, final IGetScenicZipInfos listener) {
        // 主线程上当场回答：调用方先清空正在显示的列表，在回调里再填回
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the query runs synchronously, so the listener is called before
            // queryFile returns.
            if (listener != null) listener.onSuccess(queryFilePrivate(fileType, null));
            return;
        }
        // Off the main thread the query waits behind earlier tasks, and the answer arrives later
        // on the main thread.
        executor.execute(() -> {
            List<ScenicZipInfo> list = queryFilePrivate(fileType, null);
            if (listener != null) mainHandler.post(() -> listener.onSuccess(list));
        });
    }

    public void queryFileByStatus(final String fileType, final int status, final IGetScenicZipInfos listener) {
        executor.execute(() -> {
            List<ScenicZipInfo> list = queryFilePrivate(fileType, status);
            if (listener != null) mainHandler.post(() -> listener.onSuccess(list));
        });
    }

    public void updateStatus(final String fileType, final int id, final int status, final IUpdateFileStatus listener) {
        executor.execute(() -> {
            updateStatusPrivate(fileType, id, status);
            // The listener is posted even when the update failed, because updateStatusPrivate only
            // logs errors.
            if (listener != null) mainHandler.post(listener::onSuccess);
        });
    }

    public void delete(final String fileType, final int id, final IUpdateFileStatus listener) {
        executor.execute(() -> {
            deletePrivate(fileType, id);
            if (listener != null) mainHandler.post(listener::onSuccess);
        });
    }

    /**
     * 应用启动时：下载中（4）的 FM 音频都记为暂停（3）
     */
    public void pauseAllFmAudio(final IUpdateFileStatus listener) {
        executor.execute(() -> {
            try {
                UpdateBuilder<ScenicZipInfo, Integer> builder = dao.updateBuilder();
                // Only fm rows in status 4 change; every other type and status is left alone.
                builder.updateColumnValue("downloadStatus", 3).where().eq("fileType", "fm").and().eq("downloadStatus", 4);
                builder.update();
            } catch (SQLException e) {
                XLog.e(TAG, "pauseAllFmAudio: " + e.getMessage());
            }
            // Posted whether or not the update succeeded.
            if (listener != null) mainHandler.post(listener::onSuccess);
        });
    }

    /**
     * 取该类型下第一个处于 status 的文件，交给 DownloadService 开始下载
     */
    public void startNextFileTask(final String fileType, final int status) {
        executor.execute(() -> {
            List<ScenicZipInfo> list = queryFilePrivate(fileType, status);
            // When nothing is in that status, no service is started and nothing is reported.
            if (list.isEmpty()) {
                return;
            }
            // Takes the first row in the order the query returned them; no ordering is applied.
            ScenicZipInfo next = list.get(0);
            // The start intent is built and sent on the main thread.
            mainHandler.post(() -> {
                Intent intent = new Intent(application, DownloadService.class);
                // The status used for the search is also passed to the service as the "action"
                // extra.
                intent.putExtra("action", status);
                intent.putExtra(DownloadService.DOWNLOADFILEBEAN, next);
                application.startService(intent);
            });
        });
    }
}
