/*
 * Holds two byte counts for one upload as boxed Longs, so either is null until set; a caller
 * computing uploaded divided by total must check for null and for a zero total first.
 */
package com.calberel.smy_basemodule.common.dto;

/**
 * H5 上传进度，转成 JSON 交给页面的进度回调
 */
public class UploadProgress {
    private Long total_bytes;
    private Long uploaded_bytes;

    public Long getTotal_bytes() {
        return total_bytes;
    }

    public void setTotal_bytes(Long total_bytes) {
        this.total_bytes = total_bytes;
    }

    public Long getUploaded_bytes() {
        return uploaded_bytes;
    }

    public void setUploaded_bytes(Long uploaded_bytes) {
        this.uploaded_bytes = uploaded_bytes;
    }
}
