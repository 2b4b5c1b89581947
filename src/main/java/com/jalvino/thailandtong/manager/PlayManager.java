/*
 * Starts AudioService to play an explanation clip. Both play methods end in the second one. It
 * copies the app's ExplainAudioBean into the base component's bean and passes that bean as the
 * "audioData" extra.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;
import android.content.Intent;

import com.jalvino.thailandtong.bean.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.AudioService;

public class PlayManager {

    /**
     * 播放音频.
     */
    public static void play(Context context,
                            int audioId,
                            String audioName,
                            String intro,
                            String audioIconUrl,
                            String audioUrl,
                            int broadCastId,
                            int spotId,
                            int scenicId,
                            int type) {
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(audioId, audioName, intro, audioIconUrl, audioUrl, broadCastId, spotId, scenicId, type);
        // Builds the app bean from the separate values and reuses the bean-based path.
        play(context, explainAudioBean);
    }

    /**
     * 播放音频.
     */
    public static void play(Context context, ExplainAudioBean explainAudioBean) {
        // AudioService 读的是 basecomponet 的 Parcelable 音频
        com.bratetra.basecomponet.common.bean.ExplainAudioBean audio = new com.bratetra.basecomponet.common.bean.ExplainAudioBean(explainAudioBean.getName(), explainAudioBean.getIntro(),
                explainAudioBean.getIconUrl(), explainAudioBean.getAudioUrl(), explainAudioBean.getBroadcastId(), explainAudioBean.getSpotId(), 0, explainAudioBean.getType(), explainAudioBean.getId());
        // The scenic ID goes in through its own setter after construction, before the bean is put
        // into the intent.
        audio.setScenic_id(explainAudioBean.getScenicId());
        Intent intent = new Intent(context, AudioService.class);
        intent.putExtra("audioData", audio);
        // If the service is already running, startService delivers this intent to it rather than
        // creating a second instance.
        context.startService(intent);
    }
}
