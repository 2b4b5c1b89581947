/*
 * Checked exception that carries two integer codes alongside its message. Callers read
 * getErrorCode to learn how a task stopped and getHandleCode to learn the failure reason.
 */
package com.bratetra.basecomponet.download.core;

/**
 * 下载中断：errorCode 为 DownloadTask 的状态（暂停、取消、失败、静默），
 * handleCode 为失败原因（回调 onDownloadFailed 的 reasonCode）
 */
public class DownloadException extends Exception {

    private final int errorCode;
    private final String errorMessage;
    private final int handleCode;

    /**
     * Uses the caller's text as the message and fixes handleCode at 0.
     */
    public DownloadException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.handleCode = 0;
    }

    /**
     * Derives the message from handleCode, so handleCode 7 gives "download failed, code 7" for
     * both getMessage and getErrorMessage.
     */
    public DownloadException(int errorCode, int handleCode) {
        super("download failed, code " + handleCode);
        this.errorCode = errorCode;
        this.errorMessage = "download failed, code " + handleCode;
        this.handleCode = handleCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getHandleCode() {
        return handleCode;
    }
}
