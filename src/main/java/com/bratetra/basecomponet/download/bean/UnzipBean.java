/*
 * Plain holder for unzip progress: current out of total for one scenic id, plus a path. It has no
 * persistence annotations and no logic, and its setters store values without checking units or
 * ranges.
 */
package com.bratetra.basecomponet.download.bean;

/**
 * 解压进度
 */
public class UnzipBean {

    private int scenicId;
    private int current;
    private int total;
    private String path;

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
