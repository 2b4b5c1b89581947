/*
 * Downloads one file on a background thread through the Downloader and, for type "fm", then
 * fetches the images listed in the item's JSON into its folder. Byte counts from the Downloader
 * are republished to the UI thread, where they become a percentage that is written to ScenicZipDao
 * and sent through EventMsg. The result then drives the bookkeeping on the UI thread: success
 * stores status 5, marks the listen or album record and releases the fm slot in SmdownloadService,
 * while failure stores status 3 and starts the next queued file. setScenicZipInfo must be called
 * before execute, since every phase reads that field.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.opensource.downloader.DownloadListener;
import com.opensource.downloader.Downloader;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 采用AsyncTask简单处理下载功能
 */

public class DownloadFileTask extends AsyncTask<String, Integer, String> {

    /**
     * Created once in the constructor and never replaced, so each task handles exactly one file;
     * an AsyncTask can only be executed once anyway.
     */
    private Downloader mmDownloader = null;

    /**
     * Set in the constructor with no setter, so it is non-null for the life of the task.
     */
    private EventMsg onDownloadListener;

    private Context context;

    public EventMsg getOnDownloadListener() {
        return onDownloadListener;
    }

    public Downloader getMmDownloader() {
        return mmDownloader;
    }

    /**
     * Must be set before execute, because doInBackground, onProgressUpdate and onPostExecute read
     * it directly.
     */
    private ScenicZipInfo scenicZipInfo;

    public ScenicZipInfo getScenicZipInfo() {
        return scenicZipInfo;
    }

    public void setScenicZipInfo(ScenicZipInfo scenicZipInfo) {
        this.scenicZipInfo = scenicZipInfo;
    }

    /**
     * fileUrl is handed to the Downloader as a File and fileName as its name; the other Downloader
     * arguments are fixed here.
     */
    public DownloadFileTask(Context context, String fileUrl, String fileName) {
        this.context = context;
        this.mmDownloader = new Downloader(context, fileName, new File(fileUrl), null, 1, true);
        onDownloadListener = new EventMsg();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(final String... params) {
        // The listener is called on the downloading thread, so it only forwards sizes through
        // publishProgress and leaves UI and DAO work to onProgressUpdate.
        DownloadListener mmListener = new DownloadListener() {
            @Override
            public void onDownloadSize(int downloadSize, int allSize) {
                publishProgress(downloadSize, allSize); // 实时返回当前进度, onProgressUpdate 时时更新UI
            }
        };

        // A non-null result means success. null means failure, which onPostExecute saves as
        // paused before starting the next task.
        try {
            // Blocks until the download ends or throws; any exception from here or the image step
            // turns the result into null.
            mmDownloader.download(mmListener);
            // FM下载完成后，如果有图片信息，也下载图片
            if (scenicZipInfo.getFileType().equals("fm")) {
                // Image errors are caught inside downloadFmImages, so they never turn a finished
                // audio download into a failure.
                downloadFmImages();
            }
            return "下载成功"; // doInBackground 返回任务完结通知信息(可为 null)
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // Percentage example: 250 of 1000 gives 250f / 1000 * 100 = 25.0; casting first avoids
        // integer division, which would give 0 until completion. An allSize of 0 yields NaN or
        // Infinity instead of throwing.
        float mProgress = (float) values[0] / values[1] * 100;
        XLog.i("ycc", "gapr66ece==" + mProgress + "#" + scenicZipInfo.getFileType() + "#" + scenicZipInfo.getFileId() + "#" + scenicZipInfo.getParentId());


        XLog.i("ycc", "gwotttyyy==111==" + mProgress);

        if (scenicZipInfo != null && onDownloadListener != null) {
            scenicZipInfo.setProgress(mProgress);
            XLog.i("ycc", "Gwogqogwx==111==" + mProgress);

            // Persists the percentage under type "fm" and the file id, then passes the same
            // updated object to the listener.
            ScenicZipDao.getInstance().updateFileProgress("fm", scenicZipInfo.getFileId(), mProgress);
            XLog.i("ycc", "Gwogqogwx==222==");
            XLog.i("ycc", "gwotttyyy==222");
            onDownloadListener.onDownloadProgress(scenicZipInfo);
        }
    }

    /**
     * pause and delete behave identically: stop the Downloader, then cancel with interruption.
     * Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so neither branch of
     * bookkeeping below runs.
     */
    public void pause() {
        if (null != mmDownloader) {
            mmDownloader.stop();
            cancel(true);
        }
    }


    public void delete() {
        if (null != mmDownloader) {
            mmDownloader.stop();
            cancel(true);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        XLog.i("DownloadFileTask", "onPostExecute");
        if (result != null) {
            if (onDownloadListener != null) {
                XLog.i("DownloadFileTask", "onDownloadListener");
                Log.i("DownloadFileTask", "styaad==" + scenicZipInfo.getParentId() + "#" + scenicZipInfo.getFileId());
                
                // Set on the object first so the stored status and the one the listener later
                // reads are the same.
                scenicZipInfo.setDownloadStatus(5);
                XLog.i("DownloadFileTask", "gwogldinig==666");
                ScenicZipDao.getInstance().updateStatus("fm", scenicZipInfo.getFileId(), scenicZipInfo.getDownloadStatus(), new ScenicZipDao.IUpdateFileStatus() {
                    @Override
                    public void onSuccess() {

                        // Runs only once the status write reports success; a non-empty listen id
                        // marks that listen record as downloaded, otherwise the album found by
                        // parent id is marked.
                        if(scenicZipInfo.getListenId()!=null&&!scenicZipInfo.getListenId().equals("")){
                            FmListenDao.getInstance().updateDownloadedInfo(scenicZipInfo.getListenId());
                        }else{
                            FmAlbumDao.getInstance().updateDownloadedInfo(scenicZipInfo.getParentId());
                        }

                    }
                });
                if (scenicZipInfo.getFileType().equals("fm")) {
                    XLog.i("DownloadFileTask", "fmfmfmfmfm");
                    // Stops and cancels whatever task holds the shared fm slot in
                    // SmdownloadService and empties the slot before the next queued fm file is
                    // started.
                    if(SmdownloadService.downloadFileTask!=null){
                        SmdownloadService.downloadFileTask.pause();
                        SmdownloadService.downloadFileTask.delete();
                        SmdownloadService.downloadFileTask = null;
                    }
                    ScenicZipDao.getInstance().startNextFileTask(scenicZipInfo.getFileType(), 4);
                } else {
                    XLog.i("DownloadFileTask", "scenic2222222222222222");
                    // Non-fm downloads are tracked in a map keyed by the integer file id, so
                    // Integer.valueOf throws NumberFormatException here if the id is not numeric.
                    SmdownloadService.mDownloaderMap.remove(Integer.valueOf(scenicZipInfo.getFileId()));
                }
                XLog.i("DownloadFileTask", "onDownloadCompleted");



                // Reached for both fm and other types, after the status write has been requested.
                onDownloadListener.onDownloadCompleted(scenicZipInfo);
            }
        } else {
            // A failed file is saved as paused (3), so its row offers a new try and the next
            // queued file starts; 3 is also the code DownloadTask reports for an IO failure.
            scenicZipInfo.setDownloadStatus(3);
            // A null callback leaves the listen and album records untouched for a failed file.
            ScenicZipDao.getInstance().updateStatus("fm", scenicZipInfo.getFileId(), 3, null);
            SmdownloadService.downloadFileTask = null;
            // Unlike the success path, the next file is started here whatever the file type.
            ScenicZipDao.getInstance().startNextFileTask(scenicZipInfo.getFileType(), 4);
            onDownloadListener.onDownloadFailed(3, scenicZipInfo);
        }
    }
    
    /**
     * 下载FM内容的所有图片
     */
    private void downloadFmImages() {
        try {
            String jsonData = scenicZipInfo.getJson();
            // TextUtils.isEmpty covers both null and empty JSON, so nothing is parsed in either
            // case.
            if (TextUtils.isEmpty(jsonData)) {
                Log.i("DownloadFileTask", "FM数据JSON为空，无法下载图片");
                return;
            }

            // 解析JSON获取图片信息
            Gson gson = new Gson();
            // A parse error lands in the catch below and ends the image step without failing the
            // task.
            FmAudioItemBean fmAudioItemBean = gson.fromJson(jsonData, FmAudioItemBean.class);
            
            if (fmAudioItemBean.getImgs() == null || fmAudioItemBean.getImgs().size() == 0) {
                Log.i("DownloadFileTask", "FM没有图片信息，跳过图片下载");
                return;
            }

            // 构建图片保存路径
            String folderPath = scenicZipInfo.getFolder(); // 使用scenicZipInfo的folder字段作为文件夹名
            // mkdirs creates every missing parent; if it cannot, opening each image stream fails
            // later and downloadImageFile logs that image and returns.
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // 遍历下载所有图片
            for (int i = 0; i < fmAudioItemBean.getImgs().size(); i++) {
                FmAudioItemBean.ImgsItem imgItem = fmAudioItemBean.getImgs().get(i);
                String imageUrl = imgItem.getImg_url();
                
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }

                // 提取文件名
                String fileName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
                // The name is everything after the last '/': a/b/c.png gives c.png, and text
                // without '/' is kept whole because lastIndexOf returns -1. An existing file of
                // that name is kept, so a rerun fetches only missing images.
                File imageFile = new File(folderPath, fileName);
                
                // 如果图片已存在，跳过
                if (imageFile.exists()) {
                    Log.i("DownloadFileTask", "图片已存在，跳过: " + fileName);
                    continue;
                }

                // 下载图片
                Log.i("DownloadFileTask", "开始下载图片[" + i + "]: " + imageUrl);
                // Images are fetched one after another on this background thread; a failing image
                // is logged inside downloadImageFile and the loop goes on.
                downloadImageFile(imageUrl, imageFile);
            }

            Log.i("DownloadFileTask", "FM图片下载完成");

        } catch (Exception e) {
            Log.e("DownloadFileTask", "下载FM图片异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 下载单个图片文件
     */
    private void downloadImageFile(String imageUrl, File targetFile) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000); // 10秒连接超时
            connection.setReadTimeout(10000); // 10秒读取超时
            connection.connect();

            // 检查响应码
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any code other than 200 leaves no file, because the output stream is opened only
                // after this check; the return still runs the finally block.
                Log.e("DownloadFileTask", "图片下载失败，HTTP状态码: " + connection.getResponseCode());
                return;
            }

            // 获取输入流
            inputStream = connection.getInputStream();
            fileOutputStream = new FileOutputStream(targetFile);

            // 读取图片数据
            byte[] buffer = new byte[4096];
            int length;
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only the
            // bytes actually read.
            while ((length = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
            fileOutputStream.flush();
            
            Log.i("DownloadFileTask", "图片下载成功: " + targetFile.getName());

        } catch (Exception e) {
            Log.e("DownloadFileTask", "下载图片异常: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // 关闭资源
            try {
                // Each resource is closed only if it was opened, so an early return or an
                // exception at any step still reaches this cleanup.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
     }

}
