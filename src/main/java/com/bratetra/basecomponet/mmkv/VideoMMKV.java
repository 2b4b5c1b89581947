/*
 * Lazy singleton over BaseMMKV bound to its own store id. get() is synchronized so concurrent
 * first calls build only one instance.
 */
package com.bratetra.basecomponet.mmkv;

/**
 * 视频播放记录（ID "VideoMMKV"）：课程视频是否播完，按视频地址记
 */
public class VideoMMKV extends BaseMMKV {

    private static VideoMMKV sInstance;

    @Override
    protected String getMmapID() {
        return "VideoMMKV";
    }

    public static synchronized VideoMMKV get() {
        if (sInstance == null) {
            sInstance = new VideoMMKV();
        }
        return sInstance;
    }

    /**
     * 播放进度百分比，"100" 为播完；没有记录时为 null
     */
    public String getCourseCompleted(String url) {
        // The key is the prefix plus the full video URL, so each distinct URL string has its own
        // record.
        return mmkv.decodeString("course_completed_" + url, null);
    }
}
