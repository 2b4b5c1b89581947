/*
 * Plain data holder for an upload request from an H5 page; the accessors store and return values
 * with no checks, so unset fields stay at Java defaults.
 */
package com.calberel.smy_basemodule.model;

import java.util.List;

/**
 * H5 页面发起的上传：type 为 photo、audio、video，source 为 camera 时拍摄，
 * callback、progressCallback 是页面接收结果和进度的 JS 函数名
 */
public class UploadCallback {
    private String type;
    private String source;
    /**
     * Number of files to pick; 0 when the request did not set it.
     */
    private int file_nums;
    /**
     * File extensions the page accepts; null when not set.
     */
    private List<String> allow_exts;
    private String callback;
    /**
     * Kept apart from callback so progress updates and the final result can go to different JS
     * functions.
     */
    private String progressCallback;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getFile_nums() {
        return file_nums;
    }

    public void setFile_nums(int file_nums) {
        this.file_nums = file_nums;
    }

    public List<String> getAllow_exts() {
        return allow_exts;
    }

    public void setAllow_exts(List<String> allow_exts) {
        this.allow_exts = allow_exts;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(String progressCallback) {
        this.progressCallback = progressCallback;
    }
}
