/*
 * A mutable carrier for one download's state: ids, file type, status, progress, scenic name, URL,
 * pid and cid, bytes loaded, local path, and error code and message. Every field is set and read
 * through a plain getter and setter with no validation, so any value, including null strings and
 * negative numbers, is stored as given. A fresh instance holds 0 in the numeric fields and null in
 * the strings until the setters run.
 */
package com.bratetra.basecomponet.download;

public class DownloadEvent {

    private int id;
    private int fileId;
    private String fileType;
    /**
     * A bare int with no constants or range checked here; its meaning is defined entirely by
     * whoever sets it.
     */
    private int status;
    /**
     * A float with no bounds enforced; nothing here fixes whether it is a fraction or a
     * percentage.
     */
    private float progress;
    private String scenicName;
    private String url;
    private int pid;
    private int cid;
    /**
     * A long, so counts above Integer.MAX_VALUE fit.
     */
    private long loadedFileLenght;
    private String path;
    /**
     * The error code is a String, not a number, so it is compared as text.
     */
    private String errorCode;
    private String errorMsg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public long getLoadedFileLenght() {
        return loadedFileLenght;
    }

    public void setLoadedFileLenght(long loadedFileLenght) {
        this.loadedFileLenght = loadedFileLenght;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
