/*
 * Fetches scenic-area zip package lists from the server and from the local ScenicZipDao store,
 * decides which packages are missing or already on disk, and passes them on through listener
 * interfaces, sticky EventBus posts or DownloadService. Network calls go asynchronously through
 * LiteHttpUtils. Several success handlers then start a plain Thread to query the DAO and check
 * files, so listener callbacks can arrive off the UI thread. getScenicDownloadList merges local
 * records whose file exists (marked status 5) with the server list, and caches a non-empty result
 * in SharedPreference under a key for the current user.
 */
package com.bratetra.basecomponet.download.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.CustomAlertDialog;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.AreaZip;
import com.bratetra.basecomponet.download.bean.DownloadBean;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.DownloadRequestBean;
import com.bratetra.basecomponet.download.bean.DownloadScenicBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Bound to one Activity for its lifetime; that Activity is the context for SharedPreference reads
 * and writes and for the dialog built in the constructor.
 */
public class SmdownloadManager {
    private Activity activity;
    private CustomAlertDialog customAlertDialog;
    /**
     * Optional; when set, its confirm() runs in downloadZip before the package is handed to
     * DownloadService.
     */
    private DialogInterface dialogInterface;
    public static int liuliangTipTime = 0;

    /**
     * Callback pair for a download confirmation; in this class only confirm() is invoked, from
     * downloadZip.
     */
    public interface DialogInterface {
        void confirm();

        void cancel();
    }


    /**
     * Receives the area-zip response from startDownload, or null when the response holds no area
     * zips.
     */
    public interface IGetZip {
        void onSuccess(DownloadScenicBean downloadListBean);

    }

    /**
     * Receives the list built by getScenicDownloadList together with the action it was called
     * with, so one listener can tell the "all", "delete" and "download" results apart.
     */
    public interface IGetZips {
        void onSuccess(String action, DownloadListBean downloadListBean);
    }

    public void setiGetZips(IGetZips iGetZips) {
        this.iGetZips = iGetZips;
    }

    /**
     * getScenicDownloadList calls this without a null check in its "all" and "delete" paths, so it
     * is set through setiGetZips before those calls.
     */
    private IGetZips iGetZips;


    public void setiGetZip(IGetZip iGetZip) {
        this.iGetZip = iGetZip;
    }


    /**
     * When null, startDownload downloads the first zip itself instead of handing the response
     * over.
     */
    private IGetZip iGetZip;


    public SmdownloadManager(Activity activity) {
        this.activity = activity;
        customAlertDialog = new CustomAlertDialog(this.activity);
        // The dialog is created once per manager, with a fixed prompt and yes/no button texts.
        customAlertDialog.setAlertContentText("正在使用手机流量，是否下载?");
        customAlertDialog.setConfirmText("是");
        customAlertDialog.setCancelText("否");
    }

    /**
     * 通过id获取Zip包的数据
     *
     * @param action 操作行为
     * @param countr_id
     * @param scenic_id
     */
    public void getZipData(String action, int countr_id, int scenic_id) {

        // Delegates directly; when no IGetZip listener is set, action is passed through unchanged
        // to DownloadService.
        startDownload(action, countr_id, scenic_id);
    }

    private void startDownload(String action, int countr_id, int scenic_id) {
        // The country id is appended to the endpoint path and is also sent, together with the
        // scenic id, in the JSON request bean.
        String url = APIURL.URL_DOWNLOAD_SCENIC() + countr_id;
        DownloadRequestBean downloadRequestBean = new DownloadRequestBean();
        downloadRequestBean.setCountry_id(countr_id);
        downloadRequestBean.setScenic_id(scenic_id);
        AbstractRequest<DownloadScenicBean> request = new JsonAbsRequest<DownloadScenicBean>(url, downloadRequestBean) {
        };
        request.setHttpListener(new HttpListener<DownloadScenicBean>() {
            @Override
            public void onSuccess(DownloadScenicBean downloadListBean, Response<DownloadScenicBean> response) {
                super.onSuccess(downloadListBean, response);
                List<AreaZip> areaZips = downloadListBean.getResult().getArea_zips();
                XLog.i("startDownload", "areaZips=" + areaZips);
                // A missing or empty area list is reported as a null result, so the listener can
                // tell "nothing to download" from a real response.
                if (areaZips == null || areaZips.size() < 1) {
                    if (iGetZip != null) {
                        iGetZip.onSuccess(null);
                    }
                    return;
                }
                XLog.i("startDownload", "iGetZip=" + iGetZip);
                // With a listener set, the whole response goes to it and nothing is downloaded
                // here.
                if (iGetZip != null) {
                    iGetZip.onSuccess(downloadListBean);
                } else {
                    XLog.i("startDownload", "111111111111111111");
                    // Without a listener, only the first zip of the first area is downloaded; for
                    // example, areas [[z1,z2],[z3]] start a download of z1 only.
                    if (areaZips.get(0) != null && areaZips.get(0).getZips() != null && !areaZips.get(0).getZips().isEmpty()) {
                        XLog.i("startDownload", "22222222222222222222222");
                        DownloadService.downloadScenicZip(action, areaZips.get(0).getZips().get(0));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<DownloadScenicBean> response) {
                super.onFailure(e, response);
                // Logs the response text from the "model raw string" marker onward when the marker
                // occurs, or else the whole text; a marker at index 40 drops the first 40
                // characters.
                String text = response.toString();
                int index = text.indexOf("model raw string");
                XLog.i("ycc", "gaogoaoow==222==" + (index < 0 ? text : text.substring(index)));

            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 下载景区Zip包
     *
     * @param zip
     */
    public void downloadZip(String action, ScenicZip zip) {
        // confirm() is called before the service starts, whether or not the download later
        // succeeds.
        if (this.dialogInterface != null) {
            this.dialogInterface.confirm();
        }
        DownloadService.downloadScenicZip(action, zip);
    }

    public void startAutoDownloadScenicZip(boolean isOnLine, String obj_type, String product_no, String out_trade_no, String order_id) {
        // Without a connection, neither the online branch nor the offline branch runs.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (isOnLine) {
            String url = "";
            // out_trade_no takes priority; order_id is used only when out_trade_no is null or
            // empty. Values are concatenated into the query string as given.
            if (!TextUtils.isEmpty(out_trade_no)) {
                url = APIURL.URL_DOWNLOAD_SCENIC_LIST() + "?obj_type=" + obj_type + "&product_no=" + product_no + "&out_trade_no=" + out_trade_no;
            } else {
                url = APIURL.URL_DOWNLOAD_SCENIC_LIST() + "?obj_type=" + obj_type + "&product_no=" + product_no + "&order_id=" + order_id;

            }
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            AbstractRequest<DownloadBean> request = new JsonAbsRequest<DownloadBean>(url, baseRequestBean) {
            };
            request.setHttpListener(new HttpListener<DownloadBean>() {
                @Override
                public void onStart(AbstractRequest<DownloadBean> request) {
                    super.onStart(request);
                    Log.i("DownloadScenicZip", "onStart");
                }

                @Override
                public void onSuccess(final DownloadBean downloadListBean, Response<DownloadBean> response) {
                    super.onSuccess(downloadListBean, response);
                    Log.i("DownloadScenicZip", "downloadListBean=" + GsonUtils.toJson(downloadListBean.getResult()));

                    // DAO queries and file checks run on a new thread rather than on the HTTP
                    // callback thread.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (downloadListBean != null && downloadListBean.getResult() != null) {
                                List<ScenicZip> scenicList = downloadListBean.getResult().getItems();
                                for (ScenicZip scenicZip : scenicList) {
                                    // Copies each snake_case field into its camelCase counterpart,
                                    // so code that reads the latter, such as getScenicId() below,
                                    // sees the server values.
                                    scenicZip.setZpiHttpsHost(scenicZip.getZip_https_host());
                                    scenicZip.setZipSize(scenicZip.getZip_size());
                                    scenicZip.setScenicName(scenicZip.getScenic_name());
                                    scenicZip.setDataUrl(scenicZip.getData_url());
                                    scenicZip.setScenicId(scenicZip.getScenic_id());
                                    scenicZip.setMap_type(scenicZip.getMap_type());
                                    ScenicZipInfo zipInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicZip.getScenicId());
                                    Log.i("DownloadScenicZip", "scenicZip=" + scenicZip.toString());
                                    // A zip is posted when no local record exists, or when a
                                    // record exists but FileUtil.checkFile reports its file
                                    // missing; zips whose record and file are both present are
                                    // skipped.
                                    if (zipInfo == null) {
                                        // EventBus keeps only the most recent sticky event per
                                        // class, so a subscriber that registers after this loop
                                        // receives only the last posted zip.
                                        EventBus.getDefault().postSticky(scenicZip);
                                    } else {
                                        if (!FileUtil.checkFile(zipInfo.getScenicId())) {
                                            EventBus.getDefault().postSticky(scenicZip);
                                        }

                                    }
                                }
                            }
                        }
                    });
                    thread.start();


                }

                @Override
                public void onFailure(HttpException e, Response<DownloadBean> response) {
                    super.onFailure(e, response);
                    Log.i("DownloadScenicZip", "onFailure=" + e.getLocalizedMessage());

                }

                @Override
                public void onCancel(DownloadBean downloadListBean, Response<DownloadBean> response) {
                    super.onCancel(downloadListBean, response);
                    Log.i("DownloadScenicZip", "onCancel");


                }
            });
            // The token is placed on the request bean after the listener is attached and before
            // executeAsync.
            baseRequestBean.setAccessToken(EncryptionManager.getAccessToken());
            LiteHttpUtils.getInstance().executeAsync(request);
        } else {
            // Offline mode works only from local records and sends no request.
            ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
                @Override
                public void onSuccess(List<ScenicZipInfo> scenicZipInfo) {
                    Log.i("DownloadScenicZip", "111111 scenicZipInfo=" + scenicZipInfo);

                    if (scenicZipInfo != null) {
                        Log.i("DownloadScenicZip", "2222222222 scenicZipInfo=" + GsonUtils.toJson(scenicZipInfo));
                        // 只处理第一个本地文件缺失的景区
                        for (ScenicZipInfo zipInfo : scenicZipInfo) {
                            // The loop stops at the first record whose file is missing, whether or
                            // not an event is posted; for records A (file present), B (missing,
                            // status 5) and C (missing), nothing is posted, because B ends the
                            // loop.
                            if (!FileUtil.checkFile(zipInfo.getScenicId())) {
                                // Re-reads the record by scenic id to get its current download
                                // status.
                                ScenicZipInfo zipInfoTd = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", zipInfo.getScenicId());
                                Log.i("DownloadScenicZip", "33333333 zipInfo=" + zipInfoTd);
                                if (zipInfoTd != null) {
                                    // Status 5 is the value getScenicDownloadList assigns to
                                    // records whose file exists, so such a record is not posted.
                                    // The event posted here is a ScenicZipInfo, unlike the
                                    // ScenicZip posted in online mode.
                                    if (zipInfoTd.getDownloadStatus() != 5) {
                                        EventBus.getDefault().postSticky(zipInfo);
                                    }
                                }
                                break;
                            }

                        }

                    }
                }
            });
        }
    }

    /**
     * action must be non-null. For "all", the listener is first answered from the per-user cached
     * list when one is stored; because the if/else below tests only for "delete", "all" then also
     * runs the full local-plus-server path, so the listener can be called more than once.
     */
    public void getScenicDownloadList(String action) {
        if (action.equals("all")) {
            // The cache key is a fixed prefix plus the current user's uid, so each user has a
            // separate cached list.
            if (SharedPreference.getObject(activity, SharedPreference.SmdownloadManagerDownloadListBean + SharedPreference.getUserInfo().getUid()) != null) {
                iGetZips.onSuccess(action, (DownloadListBean) SharedPreference.getObject(activity, SharedPreference.SmdownloadManagerDownloadListBean + SharedPreference.getUserInfo().getUid()));
            }
        }
        if (action.equals("delete")) {
            // "delete" lists every local record, whether or not its file exists, and never
            // contacts the server.
            ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
                @Override
                public void onSuccess(List<ScenicZipInfo> scenicZipInfo) {
                    DownloadListBean downloadListBean = new DownloadListBean();

                    List<ScenicZip> scenicZips = new ArrayList<>();
                    // With no records, the listener receives a list bean whose result was never
                    // set.
                    if (scenicZipInfo == null) {
                        iGetZips.onSuccess(action, downloadListBean);
                        XLog.i("ycc", "gaoagoopw-==222");
                        return;
                    }
                    for (int i = 0; i < scenicZipInfo.size(); i++) {
                        ScenicZipInfo zipInfo = scenicZipInfo.get(i);
                        ScenicZip scenicZip = SceniczipinfoToSceniczip(zipInfo);
                        scenicZips.add(scenicZip);
                    }
                    downloadListBean.setResult(scenicZips);
                    iGetZips.onSuccess(action, downloadListBean);

                }
            });
        } else {
            ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
                @Override
                public void onSuccess(List<ScenicZipInfo> scenicZipInfo) {
                    DownloadListBean downloadListBean = new DownloadListBean();

                    List<ScenicZip> scenicZips = new ArrayList<>();
                    if (scenicZipInfo != null) {
                        for (int i = 0; i < scenicZipInfo.size(); i++) {
                            ScenicZipInfo zipInfo = scenicZipInfo.get(i);
                            XLog.i("ycc", "sssidlw==" + zipInfo.getScenicName() + "###" + zipInfo.getScenicId());
                            // Only records whose zip file is present are kept, and each is marked
                            // status 5 before conversion; this code does not write that change
                            // back to the DAO.
                            if (FileUtil.checkFile(zipInfo.getScenicId())) {
                                zipInfo.setDownloadStatus(5);
                                ScenicZip scenicZip = SceniczipinfoToSceniczip(zipInfo);
                                scenicZips.add(scenicZip);
                            }
                        }
                        downloadListBean.setResult(scenicZips);
                    }


                    // Offline, the caller gets only the locally complete packages.
                    if (!NetUtils.isConnected()) {
                        iGetZips.onSuccess(action, downloadListBean);
                        return;
                    }

                    XLog.i("ycc", "sstttttw==111" + action);
                    // The access token is sent both in the query string and, set below, in the
                    // JSON body.
                    String url = APIURL.URL_DOWNLOAD_LIST() + "?accessToken=" + EncryptionManager.getAccessToken();
                    DownloadRequestBean basePage = new DownloadRequestBean();
                    AbstractRequest<DownloadListBean> request = new JsonAbsRequest<DownloadListBean>(url, basePage) {
                    };
                    request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<DownloadListBean>() {
                        @Override
                        public void onSuccess(final DownloadListBean listBean, Response<DownloadListBean> response) {
                            super.onSuccess(listBean, response);
                            if (listBean != null) {
                                if (listBean.getResult() != null) {
                                    if (iGetZips != null) {
                                        // "download" keeps only server packages that have no local
                                        // record at all, so packages already known locally,
                                        // complete or not, are left out; the listener is then
                                        // called from a new thread.
                                        if (action.equals("download")) {

                                            Thread thread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DownloadListBean downloadListBean = new DownloadListBean();
                                                    List<ScenicZip> items = new ArrayList<>();
                                                    for (ScenicZip scenicZip : listBean.getResult()) {
                                                        ScenicZipInfo zipInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicZip.getScenicId());
                                                        if ((zipInfo == null)) {
                                                            items.add(scenicZip);
                                                        }
                                                    }
                                                    downloadListBean.setResult(items);
                                                    iGetZips.onSuccess(action, downloadListBean);
                                                }
                                            });
                                            thread.start();


                                        } else {
                                            XLog.i("ycc", "sstttttw==222");
                                            Thread thread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    XLog.i("ycc", "sstttttw==333");
                                                    if (listBean != null) {
                                                        if (listBean.getResult() != null) {
                                                            // Server entries whose file already exists locally
                                                            // are removed, then the local complete entries are
                                                            // appended; for example, server [A,B,C] with A's
                                                            // file on disk and local [A] gives [B,C,A], where A
                                                            // carries the local status 5.
                                                            for (Iterator iterator = listBean.getResult().iterator(); iterator.hasNext(); ) {
                                                                ScenicZip next = (ScenicZip) iterator.next();
                                                                if (FileUtil.checkFile(next.getScenicId())) {
                                                                    iterator.remove();
                                                                }
                                                            }
                                                            XLog.i("ycc", "sstttttw==444");

                                                            listBean.getResult().addAll(downloadListBean.getResult());


                                                        }

                                                    }
                                                    XLog.i("ycc", "sstttttw==555" + listBean.getResult().size());

                                                    // Only a non-empty merged list is cached under the
                                                    // per-user key; an empty result is still delivered,
                                                    // and any earlier cached list stays in place.
                                                    if (listBean.getResult().size() > 0) {
                                                        SharedPreference.saveObject(activity, listBean, SharedPreference.SmdownloadManagerDownloadListBean + SharedPreference.getUserInfo().getUid());
                                                        iGetZips.onSuccess(action, listBean);
                                                    } else {
                                                        iGetZips.onSuccess(action, listBean);

                                                    }
                                                }
                                            });
                                            thread.start();

                                        }
                                    }


                                }

                            }


                        }

                        @Override
                        public void onFailure(HttpException e, Response<DownloadListBean> response) {
                            super.onFailure(e, response);
                            String text = response.toString();
                            int index = text.indexOf("model raw string");
                            XLog.i("ycc", "gaogoaoow==222==" + (index < 0 ? text : text.substring(index)));

                        }
                    });


                    // The request body is set to a JsonBody of a fresh BaseRequestBean that holds
                    // the token, after the request was built from basePage.
                    BaseRequestBean baseRequestBean = new BaseRequestBean();
                    baseRequestBean.setAccessToken(EncryptionManager.getAccessToken());
                    request.setHttpBody(new JsonBody(baseRequestBean));
                    LiteHttpUtils.getInstance().executeAsync(request);
                }
            });

        }

    }

    /**
     * Builds a new ScenicZip from a local record: the download status becomes status and the
     * original file length becomes the zip size. Fields not copied here, such as the data url and
     * https host, keep whatever the new object holds.
     */
    public ScenicZip SceniczipinfoToSceniczip(ScenicZipInfo zipInfo) {
        ScenicZip scenicZip = new ScenicZip();
        scenicZip.setId(zipInfo.getId());
        scenicZip.setScenicId(zipInfo.getScenicId());
        scenicZip.setCountryId(zipInfo.getCountryId());
        scenicZip.setCityId(zipInfo.getCityId());
        scenicZip.setStatus(zipInfo.getDownloadStatus());
        scenicZip.setScenicName(zipInfo.getScenicName());
        scenicZip.setProgress(zipInfo.getProgress());
        scenicZip.setCountryId(zipInfo.getCountryId());
        scenicZip.setZipSize(zipInfo.getOriginalFileLength());
        scenicZip.setMap_type(zipInfo.getMapType());
        scenicZip.setIs_museum_online(zipInfo.getIs_museum_online());
        return scenicZip;
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public static void downloadSingleAudio(String url, int scenicId) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        // strings[0] is the directory and strings[1] the file name; they are joined directly, so
        // the directory is expected to end with a separator.
        String[] strings = FileUtil.getScenicAudioCacheDirAndFilename(url, scenicId);
        if (strings == null) {
            return;
        }
        final String saveDir = strings[0];
        final String filename = strings[1];
        File file = new File(saveDir + filename);
        if (file.exists()) {
            return;
        }
        // A new single-thread executor is created on each call; calling shutdown() right after
        // execute() still lets the queued task finish, after which the thread ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtil.download(url, saveDir, filename);
                    Log.i("SmdownloadManager", "自动缓存downloadSingleAudio success: " + saveDir + filename);
                } catch (Exception e) {
                    Log.i("SmdownloadManager", "自动缓存downloadSingleAudio failed: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        executorService.shutdown();
    }
}
