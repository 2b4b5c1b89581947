/*
 * Accepts download commands for scenic zip packages, AR ("kudan") data and FM audio files, and
 * hands them to the one SmdownloadService held by the running service. The static helpers build a
 * ScenicZipInfo from a bean, look up or create its row through ScenicZipDao, and pick a numeric
 * status code (2 cancel, 3 pause, 4 download). They then start the service with that code and the
 * info in one of three extras, and onStartCommand checks those extras in a fixed order to choose
 * the handler. Bound clients reach the same SmdownloadService through TaskManager. A connectivity
 * receiver registered in onCreate pauses the shared static SmdownloadService.downloadFileTask when
 * the network drops, and pauses and discards it when the connection is not wifi.
 */
package com.bratetra.basecomponet.download;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CityListenInfo;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadFileTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.ex.SmyExKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();
    private MyReceiver receiver;
    /**
     * Static and insertion-ordered, so it is shared by every instance in the process and iterates
     * in the order entries were put.
     */
    public static Map<Integer, ScenicZip> selected_scenic = new LinkedHashMap<>();
    public static final String EXTRA_TAG = "extra_tag";
    /**
     * INTENT_SCENICID and INTENT_SCENICIDS carry a single id and an id list for the scenic branch.
     * EXTRA_APP_INFO, DOWNLOAD_AR_INFO and DOWNLOADFILEBEAN each carry a ScenicZipInfo, and which
     * of them is present decides the branch that handles the intent.
     */
    public static final String INTENT_SCENICID = "INTENT_SCENICID";
    public static final String INTENT_SCENICIDS = "INTENT_SCENICIDS";
    public static final String DOWNLOAD_AR_INFO = "download_ar";
    public static final String EXTRA_APP_INFO = "extra_app_info";
    public static final String DOWNLOADFILEBEAN = "downloadfilebean";
    public static final String FILETYPE = "filetype";
    public static final String FILETYPE_FM_MP3 = "filetype_fm_mp3";


    /**
     * Created once in onCreate and shared by every intent branch, by the connectivity receiver and
     * by bound clients through TaskManager.
     */
    private SmdownloadService smdownloadService;
    private IDownalodChange iDownalodChange;

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver is registered here and unregistered in onDestroy, and the two must stay
        // paired, because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        receiver = new MyReceiver();
        smdownloadService = new SmdownloadService();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);

    }


    /**
     * Dispatch order matters: an FM item (DOWNLOADFILEBEAN with file type "fm") is checked first,
     * then an AR item (DOWNLOAD_AR_INFO), and anything else falls to the scenic branch. Each
     * branch returns as soon as it handles the intent, so an intent carrying several infos is
     * handled by the first match only.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null when the system restarts a sticky service, and such a call is
        // ignored.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Log.i("DownloadService","111111111111");
        ScenicZipInfo downloadFileBean = (ScenicZipInfo) intent.getSerializableExtra(DOWNLOADFILEBEAN);
        if (downloadFileBean != null && downloadFileBean.getFileType().equals("fm")) {
            // FM commands carry the status code in the int extra "action", not in the intent
            // action. When that extra is missing, -1 is passed on.
            int downloadFileBean1 = intent.getIntExtra("action", -1);
            Log.i("DownloadService", "downloadFileBean==" + downloadFileBean1);
            smdownloadService.setDownloadTask(downloadFileBean1, downloadFileBean);
            return super.onStartCommand(intent, flags, startId);
        }


        Log.i("DownloadService","22222222");
        ScenicZipInfo ar_fileInfo = (ScenicZipInfo) intent.getSerializableExtra(DOWNLOAD_AR_INFO);
        if (ar_fileInfo != null) {
            // Here and in the scenic branch, the status code is the intent's action string, which
            // Integer.parseInt requires to be numeric. For example, downloadARFile sets "4" to
            // start or "3" to pause. Codes not listed pass through the switch without effect.
            String action = intent.getAction();
            Log.i(TAG, "ar_fileInfo=" + new Gson().toJson(ar_fileInfo));
            int fileId = 0;
            if (ar_fileInfo != null) {
                fileId = ar_fileInfo.getFileId();
            }
            // 2: cancel, 3: pause, 4: download, 9: resume all, 10: cancel all
            switch (Integer.parseInt(action)) {
                case 3:
                    Log.i(TAG, "edppippua=111=" + fileId);
                    smdownloadService.pauseAR(fileId);
                    break;
                case 2:
                    Log.i(TAG, "edoactteoao=333=");
                    break;
                case 9:
                    smdownloadService.resumeAll();
                    break;
                case 4:
                    smdownloadService.downloadARFile(ar_fileInfo);
                    break;
                case 10:
                    cancelAll();
                    break;
            }
            return super.onStartCommand(intent, flags, startId);
        }

        String action = intent.getAction();

        ScenicZipInfo fileInfo = (ScenicZipInfo) intent.getSerializableExtra(EXTRA_APP_INFO);
        Log.i(TAG, "fileInfo==" + new Gson().toJson(fileInfo));
        Log.i(TAG, "action==" + action);
        // The single id defaults to 0 when absent and is replaced by the info's scenic id whenever
        // EXTRA_APP_INFO is present. Pause uses this id, while cancel uses the id list that
        // deleteScenic supplies.
        int scenicId = intent.getIntExtra(INTENT_SCENICID, 0);
        ArrayList<Integer> integerArrayListExtra = intent.getIntegerArrayListExtra(INTENT_SCENICIDS);
        if (fileInfo != null) {
            scenicId = fileInfo.getScenicId();
        }
        switch (Integer.parseInt(action)) {
            case 3:
                Log.i(TAG, "DOWNLOAD_PAUSE");
                smdownloadService.pause(scenicId);
                break;
            case 2:
                Log.i(TAG, "DOWNLOAD_CANCEL");
                smdownloadService.cancel(integerArrayListExtra);
                break;
            // Download takes the whole info built by the static helpers, not just the id.
            case 4:
                Log.i(TAG, "DOWNLOADING");
                  smdownloadService.downloadScenicZip(fileInfo);
                break;
            case 9:
                Log.i(TAG, "DOWNLOAD_RESUME_ALL");
                smdownloadService.resumeAll();
                break;
            case 10:
                Log.i(TAG, "DOWNLOAD_CANCEL");
                cancelAll();
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each bind returns a new binder, but every binder hands out the same SmdownloadService, so
     * bound callers and start intents act on one manager.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new TaskManager();
    }

    /**
     * 绑定本服务得到的 binder：交出下载任务的管理
     */
    public class TaskManager extends Binder {
        public SmdownloadService getDownloadManager() {
            return smdownloadService;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }


    private void cancelAll() {

    }

    private void resumeAutoPausedTasks() {

    }


    /**
     * Deletion runs on a new thread so that removing the whole "scenics" folder under the app's
     * external files directory does not block the main thread.
     */
    private void deleteAllLoadedFiles() {
        new Thread() {
            @Override
            public void run() {
                // Delete the whole directory
                FileUtil.delete(getExternalFilesDir("scenics"));
            }
        }.start();
    }


    /**
     * startService invokes this right after the start request is sent, not when the download
     * finishes.
     */
    public interface IDownalodChange {
        void onSuccess();
    }

    /**
     * Sends code "2" with the id list, which the scenic branch of onStartCommand passes to
     * smdownloadService.cancel. No ScenicZipInfo extra is attached, so the single scenic id stays
     * at its default of 0.
     */
    public static void deleteScenic(Activity context ,ArrayList<Integer> ids){
        XLog.i("ycc","coanogll==111==" + new Gson().toJson(ids));
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("2");
        intent.putIntegerArrayListExtra(INTENT_SCENICIDS, ids);
        context.startService(intent);
    }

    /**
     * Builds the download record from the package bean, then decides in the DAO callback whether
     * to start, pause or do nothing. The URL is the https host joined to the data path. The file
     * name is the text after the last '/', so "data/zip/123.zip" gives "123.zip"; a path without
     * '/' gives lastIndexOf -1, and substring(0) keeps it whole.
     */
    public static void downloadScenicZip(final String action, final ScenicZip scenicZip ) {
        XLog.i(TAG,"downloadScenicZip action=" + action);

        final ScenicZipInfo  scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setIs_museum_online(scenicZip.getIs_museum_online());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        scenicZipInfo.setMapType(scenicZip.getMap_type());
        // Scenic packages all go under the shared download root, whereas AR files each get a
        // folder named by their id.
        scenicZipInfo.setFolder(SmyExKt.getDownloadRootPath(BaseComponetContext.getApplication()));
        if(scenicZip.getDataUrl()!=null){
            String url  = scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1);
            scenicZipInfo.setFileName(url);
        }

        scenicZipInfo.setCountryId(scenicZip.getCountryId());

        // Everything after the lookup happens inside the callback, so the service is started only
        // once queryByFileId reports its result.
        ScenicZipDao.getInstance().queryByFileId("scenic", scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                XLog.i(TAG,"ScenicZipDao.getInstance(). info="+ info);

                int action1 = 4;//下载中

                // A first request inserts the new record and sends code 4. For an existing record,
                // "download" is dropped when the stored status is already 5 or 4, and "toggle" on
                // a stored 4 becomes 3; anything else uses 4. The chosen code is stored before the
                // intent is sent. For example, toggle on a row stored as 4 writes 3 and sends
                // action "3", which the scenic branch turns into pause(scenicId).
                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    if(action.equals("download")&&info.getDownloadStatus()== 5){
                        return;
                    }
                    if(action.equals("download")&&info.getDownloadStatus()== 4){
                        return;
                    }
                    if(action.equals("toggle") && info.getDownloadStatus() == 4){
                        action1 = 3;
                    }
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicZip.getScenicId(), action1, null);
                }
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction(action1 + "");
                // The intent carries the freshly built info rather than the stored row, so the
                // service sees the bean's current URL and version.
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });

    }

    /**
     * Builds the record the same way as downloadScenicZip, but the callback drops "download" only
     * when the stored status is 5. Every other case, including a stored 4 or "toggle", writes 4
     * and sends the download command again.
     */
    public static void downloadScenicZipForCity(final String action, final ScenicZip scenicZip ) {

        final ScenicZipInfo  scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setIs_museum_online(scenicZip.getIs_museum_online());
        scenicZipInfo.setMapType(scenicZip.getMap_type());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        XLog.i("MainActivity","downloadScenicZipForCity getUrl=" + scenicZipInfo.getUrl());
        scenicZipInfo.setFolder(SmyExKt.getDownloadRootPath(BaseComponetContext.getApplication()));
        if(scenicZip.getDataUrl()!=null){
            String url  = scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1);
            scenicZipInfo.setFileName(url);
        }

        scenicZipInfo.setCountryId(scenicZip.getCountryId());

        ScenicZipDao.getInstance().queryByFileId("scenic", scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                XLog.i("MainActivity","downloadScenicZipForCity info=" + info);
                int action1 = 4;//下载中

                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    if(action.equals("download")&&info.getDownloadStatus()== 5){
                        return;
                    }
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicZip.getScenicId(), action1, null);
                }
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction(action1 + "");
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });
    }
    /**
     * Variant for a caller that already holds a built ScenicZipInfo. It is inserted as-is when no
     * row exists, and the same status-5 guard and fixed code 4 as in downloadScenicZipForCity
     * apply.
     */
    public static void downloadScenicZipForCity2(final String action, final ScenicZipInfo scenicZipInfo) {

        ScenicZipDao.getInstance().queryByFileId("scenic", scenicZipInfo.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int action1 = 4;//下载中

                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    if(action.equals("download")&&info.getDownloadStatus()== 5){
                        return;
                    }
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicZipInfo.getScenicId(), action1, null);
                }
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction(action1 + "");
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });
    }

    /**
     * Pause counterpart with the code fixed at 3. Unlike the download helpers, the status update
     * runs for new and existing rows alike, so a first call both inserts the record and marks it 3
     * before sending "3".
     */
    public static void pauseScenicZipForCity(final String action, final ScenicZip scenicZip) {
        final ScenicZipInfo  scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setIs_museum_online(scenicZip.getIs_museum_online());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        scenicZipInfo.setMapType(scenicZip.getMap_type());
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());

        scenicZipInfo.setFolder(SmyExKt.getDownloadRootPath(BaseComponetContext.getApplication()));
        if(scenicZip.getDataUrl()!=null){
            String url  = scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1);
            scenicZipInfo.setFileName(url);
        }

        scenicZipInfo.setCountryId(scenicZip.getCountryId());

        ScenicZipDao.getInstance().queryByFileId("scenic", scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int action1 = 3;//暂停

                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    // Only a "download" action on a stored status of 5 stops here; any other
                    // action always goes on to pause.
                    if(action.equals("download")&&info.getDownloadStatus()== 5){
                        return;
                    }

                }
                ScenicZipDao.getInstance().updateStatus("scenic", scenicZip.getScenicId(), action1, null);
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction(action1 + "");
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });


    }

    /**
     * Queues an AR data file. The id string must parse as an int; otherwise Integer.parseInt
     * throws before any record is written.
     */
    public static void downloadARFile(final String action, final MuseumBean bean) {
        XLog.e("downloadARFile", new Gson().toJson(bean));

        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setFileId(Integer.parseInt(bean.getId()));
        // The scenic id is the sum of four draws from 0 to 99, so it lies in 0..396. Lookups and
        // updates for AR rows use the file id and the type "kudan" instead.
        scenicZipInfo.setScenicId(new Random().nextInt(100) + new Random().nextInt(100) + new Random().nextInt(100) + new Random().nextInt(100));
        scenicZipInfo.setFileType("kudan");
        scenicZipInfo.setScenicName(bean.getName());
        scenicZipInfo.setVersionId(bean.getVersionId());
        scenicZipInfo.setUrl(bean.getKudan_data_url());
        // A missing or non-numeric size string leaves the expected length at 0 instead of failing.
        try {
            scenicZipInfo.setOriginalFileLength(Long.parseLong(bean.getKudan_data_size_numeric()));
        } catch (Exception e) {
            scenicZipInfo.setOriginalFileLength(0);
        }
        // Each AR package gets its own folder, named by its id, under FileUtil.AR_FOLDER.
        scenicZipInfo.setFolder(new File(FileUtil.AR_FOLDER + bean.getId()).getAbsolutePath());
        if(bean.getKudan_data_url()!=null){
            String url  = bean.getKudan_data_url().substring(bean.getKudan_data_url().lastIndexOf('/') + 1);
            scenicZipInfo.setFileName(url);
        }





        ScenicZipDao.getInstance().queryByFileId("kudan", Integer.parseInt(bean.getId()), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int action1 = 4;//下载中
                // There is no "download" guard here: an existing row is rewritten with 4, except
                // that "toggle" on a stored 4 writes 3. The DOWNLOAD_AR_INFO extra routes the
                // intent to the AR branch, where 4 calls downloadARFile and 3 calls pauseAR with
                // the file id.
                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {

                    if(action.equals("toggle") && info.getDownloadStatus() == 4){
                        action1 = 3;
                    }
                    ScenicZipDao.getInstance().updateStatus("kudan", Integer.parseInt(bean.getId()), action1, null);
                }
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction(action1 + "");
                intent.putExtra(DOWNLOAD_AR_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });

    }


    /**
     * Handles FM audio commands ("download", "toggle", "pause", "delete"). Checks that need the UI
     * run first, the row work runs on a background thread, and the service start happens back on
     * the main thread in onPostExecute. Without a network, an FM request is refused with a toast
     * before anything is stored.
     */
    public static void downloadFile(final Activity context, final String action, final String fileType, final FmAudioItemBean fmAudioItemBean, String message, IDownalodChange iDownalodChange, CityListenInfo cityListenInfo) {


        if (fileType.equals("fm") && !NetUtils.isConnected()) {
            ToastUtil.showLongToast(context, "网络不可用,请检查您的网络设置");
            return;
        }

        if (action.equals("download") && message != null && !message.equals("")) {
            ToastUtil.showLongToast(context, message);
        }

        // When the album detail is not cached yet, it is fetched in parallel and saved as
        // albumDetail<albumId>.json. The download below does not wait for it, and a failed fetch
        // only leaves the file absent.
        if (fileType.equals("fm")&&!FileUtil.checkAlbum(fmAudioItemBean.getAlbum_id())) {
            String URL = APIURL.FMALBUM_DETAIL() + "/" + fmAudioItemBean.getAlbum_id();
            LiteHttpUtils.getInstance().executeAsync(new StringRequest(URL).setHttpListener(new HttpListener<String>() {
                @Override
                public void onSuccess(String s, Response<String> response) {
                    super.onSuccess(s, response);
                    XLog.i("ycc", "Salbumxty==" + s);
                    FileUtil.writeFile(FileUtil.getAlbumPath(fmAudioItemBean.getAlbum_id()), "albumDetail" + fmAudioItemBean.getAlbum_id() + ".json", s);
                }

                @Override
                public void onFailure(HttpException e, Response<String> response) {
                    super.onFailure(e, response);
                }
            }));
        }
        XLog.i("ycc", "Gwoaogwoila==" + fmAudioItemBean.getIdx());
        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();

        scenicZipInfo.setIdx(fmAudioItemBean.getIdx());
        scenicZipInfo.setFileType(fileType);
        // For FM, the audio id goes into the scenic id slot, the item id becomes the file id used
        // for every DAO lookup, and the album id becomes the parent.
        scenicZipInfo.setScenicId(fmAudioItemBean.getAudio_id());
        scenicZipInfo.setFileId(fmAudioItemBean.getId());
        scenicZipInfo.setParentId(fmAudioItemBean.getAlbum_id());
        scenicZipInfo.setUrl(fmAudioItemBean.getAudio_url());
        scenicZipInfo.setFolder(FileUtil.getAudioFolder(fmAudioItemBean.getAlbum_id(),fmAudioItemBean.getId()));
        // The file name (the last path segment) and the expected length are set only when there is
        // an audio URL.
        if (scenicZipInfo.getUrl()!=null) {
            String fileName = scenicZipInfo.getUrl().substring(scenicZipInfo.getUrl().lastIndexOf('/') + 1);
            scenicZipInfo.setFileName(fileName);
            scenicZipInfo.setOriginalFileLength((long) fmAudioItemBean.getAudio_size());
        }
        scenicZipInfo.setJson(new Gson().toJson(fmAudioItemBean));

        if(cityListenInfo!=null){
            scenicZipInfo.setListenId(cityListenInfo.getListenId());
        }

        // Each call runs its task on a newly created cached thread pool, which keeps the DAO's
        // synchronous *Private methods off the main thread.
        new AsyncTask<Integer, Void, ScenicZipInfo>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ScenicZipInfo doInBackground(Integer... params) {
                // A new item is stored with status 4 and registers its parent: a listen record
                // when cityListenInfo is given, otherwise an album record.
                ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate(fileType, fmAudioItemBean.getId());
                int action1 = 4;//下载中
                if (info == null) {
                    scenicZipInfo.setDownloadStatus(action1);
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                    if(cityListenInfo!=null){
                        FmListenDBean fmListenDBean = new FmListenDBean();
                        fmListenDBean.setListenId(cityListenInfo.getListenId());
                        fmListenDBean.setTitle(cityListenInfo.getTitle());
                        FmListenDao.getInstance().add(fmListenDBean);
                    }
                    else{
                        FmAlbumDBean fmAlbumDBean = new FmAlbumDBean();
                        fmAlbumDBean.setAlbumId(fmAudioItemBean.getAlbum_id());
                        FmAlbumDao.getInstance().add(fmAlbumDBean);
                    }



                } else {
                    // For an existing row the code starts at 4 and is overridden in order: toggle
                    // on a stored 4 gives 3, pause gives 3, and delete gives 2. Delete removes the
                    // row. Other codes are written only when connected on wifi or when the code is
                    // 3, because && binds tighter than ||. So "download" on a row stored as 3 over
                    // mobile data keeps the stored 3 while the returned info says 4.
                    int nowAction = info.getDownloadStatus();
                    if (action.equals("toggle") && nowAction == 4) {
                        action1 = 3;
                    }
                    if (action.equals("pause")) {
                        action1 = 3;
                    }

                    if (action.equals("delete")) {
                        action1 = 2;
                    }

                    if (action.equals("delete")) {
                        ScenicZipDao.getInstance().deletePrivate("fm", fmAudioItemBean.getId());
                    } else {
                        if(NetUtils.isConnected()&&NetUtils.isWifi()||action1 == 3){
                            ScenicZipDao.getInstance().updateStatusPrivate("fm", fmAudioItemBean.getId(), action1);
                        }

                    }
                    // The returned info carries the chosen code whether or not it was stored, and
                    // onPostExecute and the service read it from there.
                    scenicZipInfo.setDownloadStatus(action1);

                }

                // A status of 3 pauses the single shared SmdownloadService.downloadFileTask only
                // when it is downloading this file.
                if (scenicZipInfo.getDownloadStatus() == 3) {

                     DownloadFileTask downloadFileTask = SmdownloadService.downloadFileTask;
                     if(downloadFileTask!=null&&downloadFileTask.getScenicZipInfo().getFileId()==fmAudioItemBean.getId()){
                         downloadFileTask.pause();
                     }

                }
                return scenicZipInfo;
            }

            @Override
            protected void onPostExecute(ScenicZipInfo info) {

                // On a non-wifi connection, report "wifi only" (14) instead of starting the download
                if (fileType.equals("fm") && NetUtils.isConnected() && !NetUtils.isWifi() && info.getDownloadStatus() == 4) {
                    // Only a download request (status 4) is diverted; pause (3) and delete (2)
                    // still reach the service on mobile data. The event carries the file id and
                    // type so that listeners can match the item.
                    DownloadEvent downloadEvent = new DownloadEvent();
                    downloadEvent.setFileId(info.getFileId());
                    downloadEvent.setStatus(14);
                    downloadEvent.setFileType(info.getFileType());
                    EventBus.getDefault().post(downloadEvent);
                    return;
                }

                XLog.i("ycc", "Gwogkakakd==222==" + android.os.Process.myTid());
                // This runs on the main thread, after the row work in doInBackground has finished.
                startService(context, info, iDownalodChange);

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());


    }


    /**
     * The status code goes in the int extra "action" and the info in DOWNLOADFILEBEAN.
     * onStartCommand's first branch picks this up only for file type "fm". The callback fires as
     * soon as the start request is sent.
     */
    private static void startService(Activity context, ScenicZipInfo info, IDownalodChange iDownalodChange) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("action", info.getDownloadStatus());
        intent.putExtra(DownloadService.DOWNLOADFILEBEAN, info);
        context.startService(intent);
        if (iDownalodChange != null) {
            iDownalodChange.onSuccess();
        }
    }

    /**
     * A non-static inner class, so it can reach the outer smdownloadService. Each block has its
     * own try, so an exception in the disconnect handling does not stop the mobile-data check.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (NetUtils.isConnected() == false) {

                    if (SmdownloadService.downloadFileTask != null) {
                        // On disconnect the stored status is set to 3 before the task is paused.
                        // The row is addressed with type "fm" and id 0.
                        ScenicZipDao.getInstance().updateStatus("fm", 0, 3, null);
                        if (SmdownloadService.downloadFileTask != null) {
                            SmdownloadService.downloadFileTask.pause();
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if (NetUtils.isConnected() == true) {

                    // On a non-wifi connection the running task is paused, deleted and its static
                    // reference cleared, so later pause checks in downloadFile find no task. The
                    // manager is then told that wifi is lost.
                    if(!NetUtils.isWifi()){
                        if (SmdownloadService.downloadFileTask != null) {
                            XLog.i("ycc", "goaogkdiidid==aaa000");
                            if (SmdownloadService.downloadFileTask != null) {
                                SmdownloadService.downloadFileTask.pause();
                                SmdownloadService.downloadFileTask.delete();
                                SmdownloadService.downloadFileTask = null;
                            }
                            smdownloadService.onDownloadWifiFalse();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
