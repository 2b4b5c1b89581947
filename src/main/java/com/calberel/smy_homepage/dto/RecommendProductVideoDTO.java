/*
 * Holds one city video as a title and a video URL string. Neither value is checked, so either may
 * be null or empty.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 金牌说推荐里的城市视频
 */
public class RecommendProductVideoDTO implements Serializable {
    private String title;
    private String video_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
