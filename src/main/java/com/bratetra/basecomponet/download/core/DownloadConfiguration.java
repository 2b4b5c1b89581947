/*
 * Mutable pair of thread counts, a maximum and a current value. The setters store whatever they
 * are given, with no check that threadNum stays within maxThreadNum.
 */
package com.bratetra.basecomponet.download.core;

/**
 * 下载线程配置
 */
public class DownloadConfiguration {

    private int maxThreadNum;
    private int threadNum;

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public int getThreadNum() {
        return threadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }
}
