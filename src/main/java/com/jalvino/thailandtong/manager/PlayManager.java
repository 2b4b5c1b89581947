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
        play(context, explainAudioBean);
    }

    /**
     * 播放音频.
     */
    public static void play(Context context, ExplainAudioBean explainAudioBean) {
        Intent intent = new Intent(context, AudioService.class);
        intent.putExtra("audioData", explainAudioBean);
        context.startService(intent);
    }
}
