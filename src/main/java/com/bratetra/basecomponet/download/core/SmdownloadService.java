/*
 * Runs downloads of packages for scenic areas ("scenic" records), AR files ("kudan" records) and
 * single audio files ("fm"), while keeping the ScenicZipDao records and the files on disk in step
 * with them. Zip and AR downloads run as DownloadTask objects on a three-thread pool. Each task is
 * kept in a static map keyed by its id, so pause, cancel and resume calls can find it again,
 * including calls made from another instance of this class. A single DownloadFileTask, also
 * static, handles the one audio file at a time. Changes in state reach listeners as DownloadEvent
 * posts on the default EventBus.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class SmdownloadService {

    private Context serviceContext;
    /**
     * 下载任务
     */
    public static Map<Integer, DownloadTask> mDownloaderMap = new LinkedHashMap<>();

    /**
     * Keyed by the scenic id as a String, unlike mDownloaderMap, which uses the int.
     * downloadScenicZip removes an entry here once that scenic area starts, and isDownloading
     * reads only the size of this map.
     */
    public static Map<String, DownloadTask> autoPauseDownloaderMap = new LinkedHashMap<>();

    /**
     * Holds AR tasks keyed by fileId rather than scenicId. pauseAR removes entries from this map,
     * while pause keeps them in mDownloaderMap.
     */
    public static Map<Integer, DownloadTask> ar_mDownloaderMap = new LinkedHashMap<>();

    public static Map<String, DownloadTask> ar_autoPauseDownloaderMap = new LinkedHashMap<>();

    /**
     * Only one file download exists at a time. Action 4 creates it only while this is null, and
     * action 3 for its own file and action 2 reset it.
     */
    public static DownloadFileTask downloadFileTask;

    /**
     * Returns true only while autoPauseDownloaderMap has entries. Running tasks in mDownloaderMap
     * are not counted.
     */
    public boolean isDownloading() {
        return autoPauseDownloaderMap.size() > 0;
    }

    /**
     * 景区是否已在下载管理中
     */
    public boolean hasTask(int scenicId) {
        // The int is autoboxed to Integer, which matches the key type that downloadScenicZip uses
        // when it stores tasks.
        return mDownloaderMap.containsKey(scenicId);
    }

    /**
     * 线程池
     */
    private ExecutorService mExecutorService;
    private int parentId, countryId;
    private String action;
    private IDelete iDelete;

    /**
     * Both counts are 3, so the check passes and the fixed pool gets three threads. At most three
     * zip or AR tasks run at once, and any further ones wait in the pool's queue.
     */
    public SmdownloadService() {
        DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(3);
        configuration.setThreadNum(3);
        if (configuration.getThreadNum() > configuration.getMaxThreadNum()) {
            throw new IllegalArgumentException("thread num must < max thread num");
        }
        mExecutorService = Executors.newFixedThreadPool(configuration.getMaxThreadNum());
    }



    public interface IDelete {
        public void onSuccess();
    }


    public void setiDelete(IDelete iDelete) {
        this.iDelete = iDelete;
    }



    /**
     * Copies the fields of the info record into a ScenicZip bean. The info's download status
     * becomes the status, and the original file length becomes the zip size.
     */
    public ScenicZip SceniczipinfoToSceniczip(ScenicZipInfo Data) {
        ScenicZip mScenicZip = new ScenicZip();
        mScenicZip.setId(Data.getId());
        mScenicZip.setScenicId(Data.getScenicId());
        mScenicZip.setCountryId(Data.getCountryId());
        mScenicZip.setCityId(Data.getCityId());
        mScenicZip.setStatus(Data.getDownloadStatus());
        mScenicZip.setScenicName(Data.getScenicName());
        mScenicZip.setProgress(Data.getProgress());
        mScenicZip.setCountryId(Data.getCountryId());
        mScenicZip.setZipSize(Data.getOriginalFileLength());
        return mScenicZip;
    }


    /**
     * Starts or restarts the download of one scenic package. Without a task in the map, it first
     * checks the stored record through an asynchronous DAO query, and the task is created in that
     * callback. With a task in the map, it resubmits that task.
     */
    public void downloadScenicZip(ScenicZipInfo mScenicZipInfo) {
        if (mScenicZipInfo != null) {
            Log.i("SmdownloadService", "SmdownloadService getScenicId=" + mScenicZipInfo.getScenicId());
            Log.i("SmdownloadService", "SmdownloadService mDownloaderMap="+ GsonUtils.toJson(mDownloaderMap));
        }

        // The status is set before the DAO call, so a record added in the callback is stored with
        // status 4.
        mScenicZipInfo.setDownloadStatus(4);
        final int scenicId = mScenicZipInfo.getScenicId();
        /**
         * 先查询是否属于待下载任务
         */
        if (autoPauseDownloaderMap.containsKey(String.valueOf(scenicId))) {
            autoPauseDownloaderMap.remove(String.valueOf(scenicId));
        }
        // A task exists only after an earlier callback put it in the map, so on the first call for
        // an id this path is taken.
        if (!mDownloaderMap.containsKey(scenicId)) {

            ScenicZipDao.getInstance().queryByFileId("scenic", scenicId, new ScenicZipDao.IGetScenicZipInfo() {
                @Override
                public void onSuccess(ScenicZipInfo scenicZipInfo) {
                    if (scenicZipInfo == null) {
                        ScenicZipDao.getInstance().add(mScenicZipInfo);
                    } else {
                        // If the stored version differs, the old record is replaced and the old
                        // zip and its unpacked folder, <folder>/scenic/<scenicId>, are removed.
                        // The new version then starts from empty files.
                        if (scenicZipInfo.getVersionId() != mScenicZipInfo.getVersionId()) {
                            //删除下载记录，并优先下载新记录
                            ScenicZipDao.getInstance().delete("scenic", scenicId,null);
                            ScenicZipDao.getInstance().add(mScenicZipInfo);
                            //删除zip包以及解压文件
                            File fileZip = new File(scenicZipInfo.getFolder() +"/"+ scenicZipInfo.getFileName());
                            if (fileZip.exists()) {
                                fileZip.delete();
                            }
                            File fileFolder = new File(scenicZipInfo.getFolder()+"/scenic/"+scenicZipInfo.getScenicId());
                            if (fileFolder.exists()) {
                                FileUtil.delete(fileFolder);
                            }
                        } else {
                            XLog.i("SmdownloadService", "任务 " + mScenicZipInfo.getScenicName() +" 存在数据库表中，更新为DOWNLOADING");
                            ScenicZipDao.getInstance().updateStatus("scenic", scenicId,4,null);
                        }
                    }
                    XLog.i("SmdownloadService", "新建下载任务，开始下载 " + mScenicZipInfo.getScenicName());
                    // Every path through the callback creates a fresh task. It is put in the map
                    // before execute, so pause and hasTask can already see it while it runs.
                    DownloadTask mDownloadTask = new DownloadTask(mScenicZipInfo);
                    mDownloaderMap.put(scenicId, mDownloadTask);
                    mExecutorService.execute(mDownloadTask);
                }
            });

        } else {

            DownloadTask mDownloadTask = mDownloaderMap.get(scenicId);
            if (mDownloadTask != null) {
                // A task that is still running is left as it is, so a repeated call never submits
                // the same task to the pool twice.
                if (!mDownloadTask.isDownloading()) {
                    XLog.i("SmdownloadService", "已存在下载任务 " + mScenicZipInfo.getScenicName() +"，直接下载");
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicId,4,null);
                    mExecutorService.execute(mDownloadTask);
                }
            }


        }
    }

    /**
     * Follows the same steps as downloadScenicZip, but keyed by fileId with type "kudan". On a
     * version change it replaces only the record and deletes no files.
     */
    public void downloadARFile(ScenicZipInfo mScenicZipInfo) {
        mScenicZipInfo.setDownloadStatus(4);
        final int fileId = mScenicZipInfo.getFileId();
        /**
         * 先查询是否属于待下载任务
         */

        if (!ar_mDownloaderMap.containsKey(fileId)) {
            ScenicZipDao.getInstance().queryByFileId("kudan", fileId, new ScenicZipDao.IGetScenicZipInfo() {
                @Override
                public void onSuccess(ScenicZipInfo scenicZipInfo) {
                    if (scenicZipInfo == null) {
                        //插入数据表
                        ScenicZipDao.getInstance().add(mScenicZipInfo);
                    }else {
                        if (scenicZipInfo.getVersionId() != mScenicZipInfo.getVersionId()) {
                            //删除下载记录，并优先下载新记录
                            ScenicZipDao.getInstance().delete("kudan", fileId,null);
                            ScenicZipDao.getInstance().add(mScenicZipInfo);
                        }else {
                            XLog.i("ycc", "gwogldinig==111");
                            // When the stored record has the same version and status 5, the
                            // callback returns early, so no task is created and nothing is added
                            // to ar_mDownloaderMap.
                            if (scenicZipInfo.getDownloadStatus() == 5) {
                                return;
                            }
                            ScenicZipDao.getInstance().updateStatus("kudan", fileId,4,null);
                        }
                    }
                    DownloadTask mDownloadTask = new DownloadTask(mScenicZipInfo);
                    ar_mDownloaderMap.put(fileId, mDownloadTask);
                    mExecutorService.execute(mDownloadTask);
                }
            });
        } else {
            DownloadTask mDownloadTask = ar_mDownloaderMap.get(fileId);
            if (mDownloadTask != null) {
                if (!mDownloadTask.isDownloading()) {
                    XLog.i("ycc", "gwogldinig==222");
                    ScenicZipDao.getInstance().updateStatus("kudan", fileId,4,null);
                    // Resubmitted through the pool, off the calling thread.
                    mExecutorService.execute(mDownloadTask);
                }
            }
        }
    }



    /**
     * 设置下载任务
     */
    public void setDownloadTask(int action, ScenicZipInfo mScenicZipInfo) {
        // Action 4 starts the audio download, action 3 stops it (its log calls this a pause) and
        // action 2 cancels it and deletes the file. Other values only produce this log line.
        XLog.i("SmdownloadService", "setDownloadTask action="+action);
        if (action == 4) {
            // While a file task exists, any further action 4 is ignored here; a request for a
            // different file is not stored.
            if (downloadFileTask == null) {
                //下载
                downloadFileTask = new DownloadFileTask(
                        BaseComponetContext.getApplication().getApplicationContext(),
                        mScenicZipInfo.getFolder(),
                        mScenicZipInfo.getUrl());
                downloadFileTask.setScenicZipInfo(mScenicZipInfo);
                downloadFileTask.execute();
            }
        } else if (action == 3) {
            XLog.i("SmdownloadService", "setDownloadTask DOWNLOAD_PAUSE downloadFileTask="+ downloadFileTask);
            // The event is posted for the requested fileId whether or not that file is the one
            // currently downloading.
            DownloadEvent mDownloadEvent = new DownloadEvent();
            mDownloadEvent.setFileId(mScenicZipInfo.getFileId());
            mDownloadEvent.setFileType("fm");
            mDownloadEvent.setStatus(3);
            EventBus.getDefault().post(mDownloadEvent);

            // Only the task of this file is stopped, and cleared so a later action 4 can create a
            // fresh task. The DAO is then asked to start the next queued "fm" file.
            if (downloadFileTask != null && downloadFileTask.getScenicZipInfo().getFileId() == mScenicZipInfo.getFileId()) {
                downloadFileTask.pause();
                downloadFileTask.delete();
                downloadFileTask = null;
            }
            ScenicZipDao.getInstance().startNextFileTask("fm",4);
        }else if(action == 2) {
            XLog.i("SmdownloadService", "setDownloadTask DOWNLOAD_CANCEL");
            // Unlike action 3, this stops whichever file task is current, even one for another
            // file. It then deletes the local audio path built from parentId, fileId and url.
            if (downloadFileTask != null) {
                downloadFileTask.delete();
            }
            downloadFileTask = null;
            File fileName = new File(FileUtil.getAudioPath(mScenicZipInfo.getParentId(),mScenicZipInfo.getFileId(),mScenicZipInfo.getUrl()));

            FileUtil.delete(fileName);
        }
    }


    /**
     * 暂停下载
     */
    public void pause(final int scenicId) {
        // Only a running task is paused. The task stays in mDownloaderMap, so a later
        // downloadScenicZip resubmits the same object instead of querying the DAO.
        XLog.i("DownloadService", "Gwoaogwlss==111==" + scenicId);
        if (mDownloaderMap.containsKey(scenicId)) {
            XLog.i("DownloadService", "Gwoaogwlss==222==" + scenicId);
            DownloadTask downloader = mDownloaderMap.get(scenicId);
            if (downloader != null) {
                XLog.i("DownloadService", "downloader.isDownloading()=" + downloader.isDownloading());
                if (downloader.isDownloading()) {
                    downloader.pause();
                }
            }
        }
    }

    public void pauseAR(final int fileId) {
        XLog.i("ycc", "Gwoaogwlss==111==" + fileId);
        // A running task is paused and an idle one gets cancelSilence. Either way the entry is
        // removed, so the next downloadARFile goes back through the DAO query.
        if (ar_mDownloaderMap.containsKey(fileId)) {
            XLog.i("ycc", "Gwoaogwlss==222==" + fileId);
            DownloadTask downloader = ar_mDownloaderMap.get(fileId);
            if (downloader != null) {
                XLog.i("ycc", "Gwoaogwlss==333==" + fileId);
                if (downloader.isDownloading()) {
                    downloader.pause();
                } else {
                    downloader.cancelSilence();
                }
            }
            XLog.i("ycc", "Gwoaogwlss==444==" + fileId);
            ar_mDownloaderMap.remove(fileId);
        }
    }

    /**
     * 取消下载
     */
    public void cancel(final List<Integer> sceniclist) {
        XLog.i("ycc", "Gasoogakwkks==" + sceniclist.toString());
        // The work runs on a new cached thread pool, off the calling thread. onPostExecute then
        // runs on the main thread, as AsyncTask defines, and posts the status 11 event.
        new AsyncTask<Integer, Void, List<ScenicZipInfo>>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected List<ScenicZipInfo> doInBackground(Integer... params) {
                XLog.i("ycc", "Gasoogakwkks==222" + sceniclist.toString());
                // Only ids with a stored record are handled. A task whose id has no row is neither
                // cancelled nor removed from the map.
                List<ScenicZipInfo> downloadedlist = ScenicZipDao.getInstance().queryPrivate("scenic", sceniclist);
                for (ScenicZipInfo mScenicZipInfo : downloadedlist) {
                    int scenicId = mScenicZipInfo.getScenicId();
                    if (mDownloaderMap.containsKey(scenicId)) {
                        DownloadTask downloader = mDownloaderMap.get(scenicId);
                        if (downloader != null) {
                            downloader.cancel();
                        } else {
                            downloader.cancelSilence();
                        }
                        mDownloaderMap.remove(scenicId);
                    }

                    if (mScenicZipInfo != null) {
                        File fileZip = new File(mScenicZipInfo.getFolder() +"/"+ mScenicZipInfo.getFileName());
                        File fileFolder = new File(mScenicZipInfo.getFolder()+"/scenic/"+mScenicZipInfo.getScenicId());
                        if (fileZip.exists()) {
                            FileUtil.delete(fileZip);
                        }
                        if (fileFolder.exists()) {
                            FileUtil.delete(fileFolder);
                        }
                    }
                }

                //删除数据表
                ScenicZipDao.getInstance().deletePrivate("scenic", sceniclist);
                XLog.i("ycc", "Gasoogakwkks==333" + sceniclist.toString());
                return downloadedlist;
            }

            @Override
            protected void onPostExecute(List<ScenicZipInfo> result) {
                XLog.i("ycc", "Gasoogakwkks==444" + sceniclist.toString());
                onDownloadDeleteSuccess("scenic");
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 暂停全部下载任务
     */
    public void pauseAll() {
        // Tasks that are not running are skipped. Paused tasks keep their entries, so
        // downloadScenicZip can resume them.
        Collection<DownloadTask> values = mDownloaderMap.values();
        for (DownloadTask downloadTask : values) {
            if (downloadTask != null && downloadTask.isDownloading()) {
                downloadTask.pause();
            }
        }
    }

    /**
     * 恢复全部下载任务
     */
    public void resumeAll() {

        // Restarts each stored "scenic" record with status 4 that has no task in memory, for
        // example after the map was emptied. Each one is handed to downloadScenicZip, which
        // queries the DAO again before it creates a task.
        ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
            @Override
            public void onSuccess(List<ScenicZipInfo> downloadedlist) {
                Log.i("SmdownloadService", "resumeAll111");

                if (downloadedlist == null) {
                    return;
                }
                Log.i("SmdownloadService", "resumeAll222222");

                for (ScenicZipInfo mScenicZipInfo : downloadedlist) {
                    Log.i("SmdownloadService", "resumeAll333333333");
                    if (mScenicZipInfo.getDownloadStatus() == 4 && !mDownloaderMap.containsKey(mScenicZipInfo.getScenicId())) {
                        downloadScenicZip(mScenicZipInfo);
                    }
                }
            }
        });

    }





    public void onDownloadDeleteSuccess(String fileType) {
        DownloadEvent mDownloadEvent = new DownloadEvent();
        mDownloadEvent.setFileType(fileType);
        // Status 11 is posted together with the file type, so listeners can tell "scenic"
        // deletions apart from others.
        mDownloadEvent.setStatus(11);
        EventBus.getDefault().post(mDownloadEvent);
    }

    public void onDownloadWifiFalse() {
        DownloadEvent mDownloadEvent = new DownloadEvent();
        // Status 14 is posted without a file type or file id.
        mDownloadEvent.setStatus(14);
        EventBus.getDefault().post(mDownloadEvent);
    }


}
