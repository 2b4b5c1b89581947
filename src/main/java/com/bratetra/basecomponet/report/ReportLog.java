/*
 * Called from the queue, upload and failure paths of the report classes. Since the bodies do
 * nothing, the string building the callers do for the arguments is the only cost of a call.
 */
package com.bratetra.basecomponet.report;

/**
 * 上报通道专用诊断日志入口；当前各方法均为空实现，不输出任何日志。
 */
final class ReportLog {

    private static final String TAG = "SmyReport";

    private ReportLog() {
    }

    /** 入队日志。 */
    static void queue(String scene, String detail) {
    }

    /** 上传日志。 */
    static void upload(String scene, String detail) {
    }

    /** 异常日志。 */
    static void failure(String scene, Throwable e) {
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
