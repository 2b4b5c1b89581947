/*
 * Bundles what one topic reply needs: the local file path to upload, the topic it belongs to, a
 * city id and an audio duration read through getAudio_time.
 */
package com.calberel.smy_basemodule.common.dto;

/**
 * 话题回复：要上传的文件路径和所属话题
 */
public class topicReplyEventBean {
    private String topic_id;
    private String filePath;
    private int audio_time;
    private String city_id;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
