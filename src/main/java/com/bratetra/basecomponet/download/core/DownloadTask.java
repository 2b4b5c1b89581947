/*
 * Downloads one scenic archive described by a ScenicZipInfo over HTTP on a background thread,
 * resumes from the bytes already on disk, then unzips it into folder/scenic/<scenicId> and records
 * the result through ScenicZipDao and an EventMsg. Other threads steer the task only by setting a
 * volatile command through cancel, pause or cancelSilence. The worker polls that command before
 * each buffer read. Pauses, cancels and every failure travel up as DownloadException to
 * handleDownloadException, which sets the task status and the info's download status and fires the
 * matching event. Progress is written to the database and announced at most about once per second,
 * under the same lock that guards completion and error handling.
 */
package com.bratetra.basecomponet.download.core;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.MemorySpaceUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.download.zip.ZipUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import net.lingala.zip4j.exception.ZipException;

public class DownloadTask implements Runnable {

    private String mTag;
    /**
     * These values serve three roles: task status in mStatus, pending command in mCommend, and
     * error code inside DownloadException, which is why handleDownloadException can switch on them
     * directly.
     */
    public static final int STATUS_STARTED = 101;
    public static final int STATUS_CONNECTING = 102;
    public static final int STATUS_CONNECTED = 103;
    public static final int STATUS_PROGRESS = 104;
    public static final int STATUS_COMPLETED = 105;
    public static final int STATUS_PAUSED = 106;
    public static final int STATUS_CANCELED = 107;
    public static final int STATUS_FAILED = 108;
    public static final int STATUS_SILENCE = 109;


    public final ScenicZipInfo scenicZipInfo;
    private EventMsg mOnDownloadListener;

    /**
     * Written by the worker thread and read by the is* queries from other threads, so it is
     * volatile to make the latest value visible.
     */
    private volatile int mStatus;
    /**
     * Set from other threads by cancel, pause or cancelSilence and read by the worker; 0 means no
     * command is pending.
     */
    private volatile int mCommend = 0;
    private int retryCount = 0;
    /**
     * Time of the last progress flush; it stays 0 until the first chunk, so the first flush comes
     * only after more than one second of transfer.
     */
    private long lastTime;

    /**
     * The EventMsg created here is both the event sink and the lock object shared by the progress,
     * completion and error paths.
     */
    public DownloadTask(ScenicZipInfo scenicZipInfo) {
        this.scenicZipInfo = scenicZipInfo;
        mTag = getTag();

        if (TextUtils.isEmpty(mTag)) {
            mTag = DownloadTask.class.getSimpleName();
        }

        mOnDownloadListener = new EventMsg();
    }

    //取消
    public void cancel() {
        // Only records the command; the worker notices it at its next checkPausedOrCanceled call
        // before a read, not immediately.
        mCommend = STATUS_CANCELED;
    }

    //暂停
    public void pause() {
        mCommend = STATUS_PAUSED;
    }

    //静默取消
    public void cancelSilence() {
        // If set before run starts, run ends at once and the handler only logs, with no listener
        // event.
        mCommend = STATUS_SILENCE;
    }

    public boolean isDownloading() {
        return mStatus == STATUS_PROGRESS;
    }

    public boolean isComplete() {
        return mStatus == STATUS_COMPLETED;
    }

    public boolean isPaused() {
        return mStatus == STATUS_PAUSED;
    }

    public boolean isCanceled() {
        return mStatus == STATUS_CANCELED;
    }

    public boolean isFailed() {
        return mStatus == STATUS_FAILED;
    }

    @Override
    public void run() {
        // Background priority keeps the transfer and unzip from competing with foreground threads.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Log.i("DownloadTask","1111111111111111111111");
        try {
            if (mCommend == STATUS_SILENCE){
                throw new DownloadException(STATUS_SILENCE, "Download canceled!");
            }
            Log.i("DownloadTask","222222222222222222");
            mStatus = STATUS_PROGRESS;

            if (scenicZipInfo == null) {
                return;
            }
            Log.i("DownloadTask","3333333333333333333");

            // An "fm" entry needs no transfer: it is marked complete and returns without any event
            // or database update.
            if (scenicZipInfo.getFileType()!= null && scenicZipInfo.getFileType().equals("fm")){
                mStatus = STATUS_COMPLETED;
                return;
            }
            Log.i("DownloadTask","444444444444444444");

            // Returns only after the stream ends; pauses, cancels and failures arrive as
            // DownloadException at the outer catch, skipping the unzip and the zip deletion below.
            executeDownload();
            // A "kudan" file is kept as downloaded: no unzip, no zip deletion and no completion
            // event from this path.
            if (scenicZipInfo.getFileType()!= null && scenicZipInfo.getFileType().equals("kudan")){
                mStatus = STATUS_COMPLETED;
                return;
            }

            try {
                Log.i("DownloadTask","555555555555555555");

                // Extracts folder/fileName into folder/scenic/<scenicId>, passing a key built from
                // the scenic id followed by Commons.getZipPwd().
                ZipUtil.unzip(scenicZipInfo.getFolder() + "/"
                                + scenicZipInfo.getFileName(), scenicZipInfo.getFolder() + "/scenic/" +
                                scenicZipInfo.getScenicId(),
                                scenicZipInfo.getScenicId() + Commons.getZipPwd(), scenicZipInfo.getScenicId());
                synchronized (mOnDownloadListener) {
                    Log.i("DownloadTask","666666666666666");
                    scenicZipInfo.setDownloadStatus(5);
                    mStatus = STATUS_COMPLETED;
                    // The completion event is sent only from the DAO success callback, so
                    // listeners hear of completion after the row has status 5; if that callback
                    // never runs, no completion event is sent.
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicZipInfo.getScenicId(),
                            5, new ScenicZipDao.IUpdateFileStatus() {
                        @Override
                        public void onSuccess() {
                            Log.i("DownloadTask","数据库更新完成，发送下载完成事件");

                            mOnDownloadListener.onDownloadCompleted(scenicZipInfo);
                        }
                    });
                }
            } catch (ZipException e) {
                // Uses status 7, the same value the failure branch of handleDownloadException
                // sets, with reason code -1 to the listener.
                scenicZipInfo.setDownloadStatus(7);
                scenicZipInfo.setErrorMsg(e.getMessage());
                mStatus = STATUS_FAILED;
                mOnDownloadListener.onDownloadFailed(-1, scenicZipInfo);
                e.printStackTrace();
            } finally {
                Log.i("DownloadTask","666scenicZipInfo.getFolder()="+scenicZipInfo.getFolder());
                // Runs after both success and ZipException, so the downloaded archive is removed
                // whatever the unzip outcome.
                File zipFile = new File(scenicZipInfo.getFolder() + "/"
                        + scenicZipInfo.getFileName());
                Log.i("DownloadTask","file.getPath="+zipFile.getPath());
                if (zipFile.exists()) {
                    zipFile.delete();
                }
                String secret = scenicZipInfo.getFolder()+"/scenic/"+scenicZipInfo.getScenicId()+"/secret";
                File secretFile = new File(secret);
                Log.i("DownloadTask","secretFile.exists");

                Log.i("DownloadTask","delete_zip_file");
            }
        } catch (DownloadException e) {
            handleDownloadException(e);
        }
    }

    /**
     * Maps the error code to a final state: paused sets status 3, canceled sets 2, failed sets 7
     * with the message and handle code, and silence only logs. Any other code throws
     * IllegalArgumentException out of run.
     */
    private void handleDownloadException(DownloadException e) {
        Log.i("DownloadTask","handleDownloadException ErrorCode="+e.getErrorCode()+"---ErrorMessage="+e.getErrorMessage());
        switch (e.getErrorCode()) {
            case STATUS_PAUSED:
                synchronized (mOnDownloadListener) {
                    mStatus = STATUS_PAUSED;
                    scenicZipInfo.setDownloadStatus(3);
                    mOnDownloadListener.onDownloadPaused(scenicZipInfo);
                }
                break;
            case STATUS_CANCELED:
                synchronized (mOnDownloadListener) {
                    mStatus = STATUS_CANCELED;
                    scenicZipInfo.setDownloadStatus(2);
                    mOnDownloadListener.onDownloadCanceled(scenicZipInfo);
                }
                break;
            case STATUS_FAILED:
                synchronized (mOnDownloadListener) {
                    mStatus = STATUS_FAILED;
                    scenicZipInfo.setDownloadStatus(7);
                    scenicZipInfo.setErrorMsg(e.getErrorMessage());
                    mOnDownloadListener.onDownloadFailed(e.getHandleCode(), scenicZipInfo);
                }
                break;
            case STATUS_SILENCE:
                    XLog.i("enlogy","静默终止");
                break;
            default:
                throw new IllegalArgumentException("Unknown state");
        }
    }

    /**
     * Called from the constructor, so a subclass override runs before the subclass's own fields
     * are initialised.
     */
    protected String getTag() {
        return DownloadTask.class.getSimpleName();
    }

    private void executeDownload() throws DownloadException {
        URL downloadUrl;
        //获取下载地址
        String downloadUrlStr = scenicZipInfo.getUrl();
        String fileName = scenicZipInfo.getFileName();

        // Both precondition checks pause rather than fail: no network gives handle code 2, and a
        // storage figure from MemorySpaceUtil.getSDCardAllSize() below 300L * 1024 * 1024 =
        // 314,572,800 bytes gives code 1.
        if (!NetUtils.isConnected()) {
            throw new DownloadException(STATUS_PAUSED, 2);
        }
        long availableSize= MemorySpaceUtil.getSDCardAllSize();
        if (availableSize < 300L * 1024 * 1024){
            throw new DownloadException(STATUS_PAUSED, 1);
        }

        // Resume point: the length of the partial file on disk replaces the stored loaded length,
        // so with 5,000,000 bytes on disk the request starts at byte 5000000.
        File fileLoad = new File(scenicZipInfo.getFolder() + "/" + fileName);
        if (fileLoad.exists()) {
            scenicZipInfo.setLoadedFileLength(fileLoad.length());
        }

        try {
            downloadUrl = new URL(scenicZipInfo.getUrl());
        } catch (MalformedURLException e) {
            throw new DownloadException(STATUS_FAILED, 4);
        }
        Log.i("ycc", "DownLL--" + downloadUrl);
        HttpURLConnection httpURLConnection = null;
        try {
            //打开HttpURLConnection
            httpURLConnection = (HttpURLConnection) downloadUrl.openConnection();
            //设置超时时间
            httpURLConnection.setConnectTimeout(10000);
            // Both timeouts are 10 seconds; a stalled read surfaces as an IOException and ends as
            // failure code 3 in readBytes.
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setRequestMethod("GET");
            setHttpHeader(getHttpHeaders(scenicZipInfo), httpURLConnection);
            //开启连接
            int responseCode = httpURLConnection.getResponseCode();
            Log.i("DownloadTask","executeDownload responseCode="+responseCode+"---getResponseCode="+getResponseCode());
            // Requires an exact match with getResponseCode(), 206 by default, so a full 200
            // response fails with code 5 instead of being written at the resume offset.
            if (responseCode != getResponseCode()) {
                Log.i("DownloadTask","executeDownload DownloadException =STATUS_FAILED");
                throw new DownloadException(STATUS_FAILED, 5);
            }
            transferData(httpURLConnection);
        } catch (DownloadException e) {
            // Rethrown as is so the broader catches below do not replace its code;
            // ProtocolException must precede IOException because it is a subclass of it.
            throw e;
        } catch (ProtocolException e) {
            Log.i("DownloadTask","executeDownload DownloadException =协议异常");
            throw new DownloadException(STATUS_FAILED, 6);
        } catch (IOException e) {
            Log.i("DownloadTask","executeDownload DownloadException =IO异常");
            throw new DownloadException(STATUS_FAILED, 3);
        }catch (Exception e) {
            Log.i("DownloadTask","executeDownload DownloadException ="+e.getMessage()+"code="+e.getLocalizedMessage());
            // Any other exception, including runtime ones, becomes failure code 0.
            throw new DownloadException(STATUS_FAILED, 0);
        }  finally {
            //将HttpURLConnection关闭
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    private void setHttpHeader(Map<String, String> headers, URLConnection connection) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                Log.i("ycc", "HHead--key--" + key + ",  value--" + headers.get(key));

                connection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    /**
     * Builds an HTTP Range from the loaded length to the original length; for instance loaded 4096
     * and original 10000 give "bytes=4096-10000".
     */
    protected Map<String, String> getHttpHeaders(ScenicZipInfo scenicZipInfo) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Range", "bytes=" + scenicZipInfo.getLoadedFileLength() + "-" + scenicZipInfo.getOriginalFileLength());

        return headers;
    }

    /**
     * Subclasses can override this to accept a different status code from the server.
     */
    protected int getResponseCode() {
        return HttpURLConnection.HTTP_PARTIAL;
    }


    /**
     * Opens the response stream and the positioned file, turning an IOException from either into
     * failure code 3; the finally block closes whatever was opened, and close ignores nulls.
     */
    private void transferData(HttpURLConnection httpURLConnection) throws DownloadException {
        InputStream inputStream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            try {
                inputStream = httpURLConnection.getInputStream();
            } catch (IOException e){
                Log.i("DownloadTask","executeDownload DownloadException =IOException1111111111");
                throw new DownloadException(STATUS_FAILED, 3);

            }
            try {
                randomAccessFile = getFile(new File(scenicZipInfo.getFolder()), scenicZipInfo.getFileName(), scenicZipInfo.getLoadedFileLength());
            }catch (IOException e){
                Log.i("DownloadTask","executeDownload DownloadException =IOException222222");
                throw new DownloadException(STATUS_FAILED, 3);
            }
            transferData(inputStream, randomAccessFile);
        }  finally {
            try {
                close(inputStream);
                close(randomAccessFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates missing parent directories and the file, opens it read-write and seeks to the
     * downloaded length so new bytes continue from there.
     */
    protected RandomAccessFile getFile(File directory, String filename, long downloadedLength) throws IOException {
        File file = new File(directory, filename);
        if (!file.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        randomAccessFile.seek(downloadedLength);
        return randomAccessFile;
    }

    private void transferData(InputStream inputStream, RandomAccessFile file) throws DownloadException {

        // Each 32 KB round checks for commands, reads, then writes and updates progress; read
        // returns -1 at end of stream, which ends the loop.
        final byte[] buffer = new byte[32 * 1024];
        int len1 = 0;
        while ((len1 = readBytes(buffer, inputStream)) != -1) {
            transferData(buffer, len1, file);
        }
    }

    /**
     * 将缓冲区数据写入文件并更新进度，无网络时抛出异常
     */
    private void transferData(byte[] buffer, int len1, RandomAccessFile randomAccessFile)
            throws DownloadException {
        // Writes the chunk first, then updates the shared info under the listener lock so readers
        // never see a length ahead of the file.
        int len = len1;
        try {
            randomAccessFile.write(buffer, 0, len);
            synchronized (mOnDownloadListener) {
                scenicZipInfo.setLoadedFileLength(scenicZipInfo.getLoadedFileLength() + len);
                // Percent with one decimal, rounded half-up: 1,234,567 of 10,000,000 bytes gives
                // 12.34567, stored as 12.3; an original length of 0 gives 0.
                float progress = scenicZipInfo.getOriginalFileLength() == 0 ? 0 : scenicZipInfo.getLoadedFileLength() * 100.0F / scenicZipInfo.getOriginalFileLength();
                progress = new BigDecimal(progress).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                scenicZipInfo.setProgress(progress);
                if (lastTime == 0) {
                    lastTime = System.currentTimeMillis();
                }
                // Throttles database writes and progress events to at most one per second,
                // choosing the "kudan" table by file type.
                if (System.currentTimeMillis() - lastTime > 1000) {
                    //更新进度
                    if (scenicZipInfo.getFileType()!= null && scenicZipInfo.getFileType().equals("kudan")){
                        updateDB_kudan(scenicZipInfo);
                    }else{
                        updateDB(scenicZipInfo);
                    }
                    mOnDownloadListener.onDownloadProgress(scenicZipInfo);
                    lastTime = System.currentTimeMillis();
                }
                // Once a "kudan" file reaches 100 percent, progress is saved and announced even
                // inside the throttle window, so the final value is recorded.
                if (progress >= 100 && "kudan".equals(scenicZipInfo.getFileType())){
                    updateDB_kudan(scenicZipInfo);
                    mOnDownloadListener.onDownloadProgress(scenicZipInfo);
                }
            }

        } catch (IOException e) {
            Log.i("DownloadTask","transferData STATUS_FAILED="+e.getLocalizedMessage());
            throw new DownloadException(STATUS_FAILED, 3);
        }

        // Checked after every written chunk; losing the network mid-transfer fails with code 2,
        // unlike the pre-start check, which pauses.
        if (!NetUtils.isConnected()) {
            Log.i("DownloadTask","transferData STATUS_FAILED=无网络");

            throw new DownloadException(STATUS_FAILED, 2);
        }
    }



    protected void updateDB(ScenicZipInfo scenicZipInfo) {
        // Scenic progress rows are keyed by scenic id, while updateDB_kudan keys "kudan" rows by
        // file id.
        ScenicZipDao.getInstance().updateFileProgress("scenic", scenicZipInfo.getScenicId(), scenicZipInfo.getProgress());
    }

    protected void updateDB_kudan(ScenicZipInfo scenicZipInfo) {
        ScenicZipDao.getInstance().updateFileProgress("kudan", scenicZipInfo.getFileId(), scenicZipInfo.getProgress());
    }

    protected void deleteDB(ScenicZipInfo scenicZipInfo) {
        ScenicZipDao.getInstance().delete("scenic", scenicZipInfo.getScenicId(), null);
    }

    /**
     * 读取网络资源
     */
    private int readBytes(byte[] buffer, InputStream inputStream)
            throws DownloadException {
        try {
            // The command check precedes every read, so a pause or cancel takes effect before the
            // next chunk, though a blocked read delays it until data or a timeout arrives.
            checkPausedOrCanceled();
            return inputStream.read(buffer);
        } catch (IOException e) {
            Log.i("DownloadTask","executeDownload DownloadException transferData=IOException="+e.getLocalizedMessage());
            throw new DownloadException(STATUS_FAILED, 3);
        }
    }

    /***
     * 检查是否暂停或者取消了
     */
    private void checkPausedOrCanceled() throws DownloadException {
        // Cancel removes the database row and the partial file for non-"kudan" entries, but keeps
        // both for "kudan"; pause saves the current progress to the matching table before
        // throwing.
        if (mCommend == STATUS_CANCELED) {
            Log.i("DownloadTask","checkPausedOrCanceled STATUS_CANCELED");

            // 判断是kudan的，不删除数据库也不删除下载的文件。
            if (scenicZipInfo.getFileType()!= null && scenicZipInfo.getFileType().equals("kudan")){
                throw new DownloadException(STATUS_CANCELED, "Download canceled!");
            }
            deleteDB(scenicZipInfo);
            File zipFile = new File(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName());
            if (zipFile.exists()) {
                zipFile.delete();
            }
            throw new DownloadException(STATUS_CANCELED, "Download canceled!");
        } else if (mCommend == STATUS_PAUSED) {
                Log.i("DownloadTask","checkPausedOrCanceled STATUS_PAUSED");

            if (scenicZipInfo.getFileType()!= null && scenicZipInfo.getFileType().equals("kudan")){
                updateDB_kudan(scenicZipInfo);
                throw new DownloadException(STATUS_PAUSED, "Download paused!");
            }
            updateDB(scenicZipInfo);
            throw new DownloadException(STATUS_PAUSED, "Download paused!");
        }
    }


    /**
     * Null is ignored; the close itself runs under a lock on the class, which all tasks share.
     */
    public void close(Closeable closeable) throws IOException {
        if (closeable != null) {
            synchronized (DownloadTask.class) {
                closeable.close();
            }
        }
    }

    /**
     * Callback contract for download events; each callback receives the ScenicZipInfo, except
     * onDownloadDelete, which takes only an id.
     */
    public interface OnDownloadListener {
        void onDownloadProgress(ScenicZipInfo folder);

        void onDownloadCompleted(ScenicZipInfo folder);

        void onDownloadFailed(int reasonCode, ScenicZipInfo folder);

        void onDownloadCanceled(ScenicZipInfo folder);

        void onDownloadPaused(ScenicZipInfo folder);

        void onDownloadDelete(String id);
    }
}
