/*
 * Contract for a scenic-area guide controller. Callers set the parent area id, move between spots,
 * play the current spot's audio or toggle playback, release bitmaps and images, read the selected
 * spot, register a lock-marker click listener and pass in audio events.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.app.Activity;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;

/**
 * 导览管理类
 */

public interface IPlaneNavigateManager {

    /**
     * 设置所属景区主键
     *
     * @param parentId
     */
    void setParentId(int parentId);

    /**
     * 切换景点
     */
    void cutSpots(int distace);

    /**
     * 销毁bitmap
     */
    void recycleBitmap();
    void recycleiv();

    /**
     * 播放当前景点语音
     */
    void spotPlay();

    /**
     * 切换语音播放状态
     */
    void cutVoice();

    /**
     * 获取当前景点
     * @return ScenicSpotsBean 当前景点
     */
    ScenicSpotsBean getSelectedSpot();

    /**
     * 禁锁点击事件
     *
     */
    void setOnLockMarkerClickListener(LockMarker.OnLockMarkerClickListener listener);

    /**
     * 事件处理
     *
     * @param event
     */
    void handleEvent(AudioEvent event);

    void onClickPlayTools(Activity activity);

}
