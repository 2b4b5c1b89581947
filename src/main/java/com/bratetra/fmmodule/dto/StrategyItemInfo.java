/*
 * Serializable bean for one item of the strategy audio list: the server fields keep their
 * snake_case names. check, downloadStatus and downloadProcess start at false, 0 and 0 on each new
 * instance until something sets them.
 */
package com.bratetra.fmmodule.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 攻略音频列表的一项；check、downloadStatus、downloadProcess 是本地的选择与下载状态
 */
public class StrategyItemInfo implements Serializable {
    private int id;
    private String title;
    private String img_url;
    private String audio_url;
    private float audio_size;
    private String duration;
    /**
     * Category labels; this stays null, not an empty list, when nothing sets it, so readers must
     * check for null.
     */
    private List<String> cate;
    /**
     * Selection flag, false on every new instance.
     */
    private boolean check;
    /**
     * Its values are not interpreted here; a new item starts at 0.
     */
    private int downloadStatus;
    /**
     * Not bounded or checked here, so any float the writer passes is kept as is.
     */
    private float downloadProcess;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public float getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(float audio_size) {
        this.audio_size = audio_size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<String> getCate() {
        return cate;
    }

    public void setCate(List<String> cate) {
        this.cate = cate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public float getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(float downloadProcess) {
        this.downloadProcess = downloadProcess;
    }
}
