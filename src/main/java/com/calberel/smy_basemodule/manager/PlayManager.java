/*
 * Handles the audio player's middle button. onMiddleButtonStop sends a stop command only while the
 * shared player is playing. onMiddleButtonClick reads the last played audio from SharedPreference
 * and routes by its type: course notes, radio and strategy items open their own screens. Any other
 * saved audio is played again and its spot page is opened; if nothing else applies, playback of
 * the default intro audio is toggled.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.core.Constants;

public class PlayManager {
    /**
     * 停止按钮
     */
    public static void onMiddleButtonStop(Activity activity){
        // The player is a static field of AudioService; if it has not been created or is idle, the
        // stop press does nothing.
        ExoAudioPlayer mMediaPlayer = AudioService.mMediaPlayer;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            ExplainAudioBean explainAudioBean = SharedPreference.getLastPlayedVoice();
            if (explainAudioBean == null) {
                String defaultAudioUrl = H5URLMMKV.get().getDefaultAudioUrl();
                // With no last played audio, the stop command names the default intro audio. An
                // empty or null configured URL falls back to APIURL.DEFAULT_AUDIO_URL().
                AudioPlayManager.play(activity, "stop", -1, -1, -1, -1,
                        -1, "简介", "简介", "", ""
                        , defaultAudioUrl==null||defaultAudioUrl.equals("")?APIURL.DEFAULT_AUDIO_URL():defaultAudioUrl, ExplainAudioBean.SCENIC_TYPE);
                return;
            }
            AudioPlayManager.play(activity, "stop", -1, explainAudioBean.getParentId(), -1, -1, explainAudioBean.getBroadcastId(), explainAudioBean.getScenicName(),
                    explainAudioBean.getScenicName(), "", explainAudioBean.getIconUrl(), explainAudioBean.getAudioUrl(), explainAudioBean.getType());
        }
    }

    public static void onMiddleButtonClick(Activity activity) {
        ExplainAudioBean explainAudioBean = SharedPreference.getLastPlayedVoice();

        //听课笔记
       if(explainAudioBean!=null&&explainAudioBean.getType()== AudioPlayManager.TYPE_COURSE_FREE_LISTEN)
        {
            // Course audio opens the gallery only when its data JSON is non-empty. With empty data
            // it falls through the later checks and ends in the final branch, which toggles the
            // default audio.
            String stringData=explainAudioBean.getData();
            if(!TextUtils.isEmpty(stringData))//不为空时有数据
            {
                BaoBean baoBean = GsonUtils.fromJson(stringData, BaoBean.class);
                AppRouter.getInstance()
                        .build("/home/path/BaoGalleryActivity")
                        .withSerializable("bean", baoBean)
                        .navigation();
                return;
            }
        }

        //电台
        if(explainAudioBean!=null&&explainAudioBean.getType()== ExplainAudioBean.FM_TYPE)
        {
            // For radio items the broadcast id is passed as audio_id and the spot id is reused as
            // album_id.
            AppRouter.getInstance()
                    .build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id",explainAudioBean.getBroadcastId())
                    .withInt("album_id",explainAudioBean.getSpotId())
                    .navigation();
            return;
        }

        //攻略
        if(explainAudioBean!=null&&explainAudioBean.getType()== ExplainAudioBean.STRATEGY_TYPE)
        {
            AppRouter.getInstance()
                    .build("/fm/path/StrategyAudioActivity")
                    .withString("smy_id",""+explainAudioBean.getBroadcastId())
                    .withString("strategyTitle", explainAudioBean.getScenicName())
                    .withString("imageUrl", explainAudioBean.getIconUrl())
                    .withString("audioUrl", explainAudioBean.getAudioUrl())
                    .navigation();
            return;
        }

        String defaultAudioUrl = H5URLMMKV.get().getDefaultAudioUrl();

        Log.i("PlayManager", "explainAudioBean=" + explainAudioBean);
        Log.i("PlayManager", "default_audio_url=" + defaultAudioUrl);

        if (explainAudioBean != null) {
            Log.i("PlayManager", "explainAudioBean.getAudioUrl()=" + explainAudioBean.getAudioUrl());
            Log.i("PlayManager", "explainAudioBean.getType()=" + explainAudioBean.getType());
        }

        // The comparison uses the raw configured URL, not the fallback. If that URL is null,
        // equals returns false, so any saved non-course audio takes this branch.
        if (explainAudioBean != null && !explainAudioBean.getAudioUrl().equals(defaultAudioUrl) && explainAudioBean.getType()!=AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
            // The audio is saved as the previous bean, and the first-press flag is cleared, before
            // playback restarts.
            SharedPreference.setPreExplainAudioBean(explainAudioBean);
                Log.i("PlayManager", "Constants.firstPlayBtnInit=" + Constants.firstPlayBtnInit);
                Constants.firstPlayBtnInit = false;

                AudioPlayManager.playAudio(activity,explainAudioBean,"play");

                Log.i("PlayManager", "explainAudioBean.getParentId()=" + explainAudioBean.getParentId());
                AppRouter.getInstance()
                        .build("/narration/path/SpotPlayActivity")
                        .withString("id", "" + explainAudioBean.getParentId())
                        .withBoolean("showAudioGuide", true)
                        .navigation();
        } else {
            // With no saved audio, or with a saved audio that is the default URL, the button
            // toggles the default intro audio instead of opening a page.
            AudioPlayManager.play(activity, "toggle", -1, -1, -1, -1,
                    -1, "简介", "简介", "", ""
                    , defaultAudioUrl==null||defaultAudioUrl.equals("")?APIURL.DEFAULT_AUDIO_URL():defaultAudioUrl, ExplainAudioBean.SCENIC_TYPE);
        }

    }
}
