/*
 * Turns the app's guide data beans into requests for AudioService: every play, control, list and
 * speed call builds an Intent with named extras and starts the service, as a foreground service on
 * Android 8.0 and later. The play overloads assemble an ExplainAudioBean from raw ids, a
 * BroadCastPointBean or a strategy item, sometimes swapping a remote URL for a local file path
 * from FileUtil, and hand it to one of the two playAudio methods. The getPreAudio family first
 * asks SharedPreference for a stored bean keyed by parent and building id, and otherwise builds an
 * intro bean from scenic, museum, spot or guider detail data. The list builders convert beans into
 * a PlayingAudioList or ExplainAudioBean lists, and several of them overwrite each broadcast
 * point's audios along the way. Every member is static, so the public static fields are the only
 * state kept between calls.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.PlayingAudioList;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailBean;
import com.bratetra.basecomponet.common.tips.MyAudioTips;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.report.PlayBehaviorReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放语音管理
 */
public class AudioPlayManager {
    public static boolean hadTipDataUsed = false;
    /**
     * Audio type that makes both play overloads taking a String playAction look for a local
     * offline copy of the URL before sending it to the service.
     */
    public static int FMAUDIO_TYPE=9999;
    /**
     * Placeholder URL set by the museum-mode play when a broadcast point has no usable audio, so
     * the request is still sent.
     */
    public static String AUDIO_URL_EMPTY="empty";
    /**
     * Audio type passed to the ExplainAudioBean built by playStrategyAudio.
     */
    public static int TYPE_STRATEGY=666;//攻略音频类型
    public static int TYPE_COURSE_FREE_LISTEN = 777;
    public static int TYPE_AI_FREE_LISTEN = 888;
    /**
     * 播放语音
     *
     * @param activity
     * @param explainAudioBean
     * @param playAction       播放动作
     */
    static public void playAudio(Activity activity, ExplainAudioBean explainAudioBean, String playAction) {
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", playAction);
        intent.putExtra("audioData", explainAudioBean);
        // On API 26 and later, a background start must use startForegroundService, and the
        // platform then requires the started service to call startForeground promptly. Every
        // intent-sending method in this class repeats this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        // The service has already been started here, so a failure while showing the volume tip is
        // printed and swallowed rather than cancelling the play request.
        try {
            checkVolume(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查音量提示弹窗
     *
     * @param activity
     */
    static public void checkVolume(Activity activity) {
        new MyAudioTips(activity).voiceTips();
    }


    /**
     * 操作音频播放
     *
     * @param activity
     * @param playAction
     */
    static public void playAction(Activity activity, String playAction) {
        // Carries only the action string and no audio bean, so it controls whatever the service
        // already holds.
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", playAction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 攻略播放
     *
     * @param activity
     * @param playAction
     */
    static public void playStrategyAudioAction(Activity activity, String playAction) {
        // The continuous-play flag is read from SPUtil on every call, so a change to that setting
        // takes effect on the next action without passing it in.
        Boolean albumContinuous = SPUtil.getStrategyContinuouslyPlay(activity);
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", playAction);
        intent.putExtra("album_continuous", albumContinuous);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 初始化音频列表数据
     *
     * @param activity
     * @param playingAudioList
     */
    static public void setPlayList(Activity activity, PlayingAudioList playingAudioList) {
        // Sends only the list extra with no playAction; setStrategyAudioPlayList sends the same
        // extra plus the "album_continuous" flag.
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playing_audio_list", playingAudioList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 初始化音频列表数据
     *
     * @param activity
     * @param playingAudioList
     */
    static public void setStrategyAudioPlayList(Activity activity, PlayingAudioList playingAudioList, Boolean albumContinuous) {
        // Unlike playStrategyAudioAction, the caller supplies the flag here instead of it being
        // read from SPUtil.
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("album_continuous", albumContinuous);
        intent.putExtra("playing_audio_list", playingAudioList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 播放语音参数集
     *
     * @param activity
     * @param playAction   播放动作
     * @param countryId
     * @param parentId     建筑物父级id 一般为景区id
     * @param buildingId   建筑物id 一般为景区id
     * @param markerId     景点id 讲解点
     * @param iconUrl      图片地址
     * @param audioUrl     音频地址
     * @param audioType    音频类型
     */
    static public void play(
            Activity activity,
            String playAction,
            int countryId,
            int parentId,
            int buildingId,
            int scenicSpotId,
            int markerId,
            String scenicName,
            String markerName,
            String introduce,
            String iconUrl,
            String audioUrl,
            int audioType
    ) {
        // markerId is passed twice to the constructor, once in the last position where the
        // continuous-play overload passes audioId instead.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(markerName, introduce, iconUrl, audioUrl, markerId, scenicSpotId, buildingId, audioType, markerId);
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        XLog.i("AudioPlay","play explainAudioBean=="+ GsonUtils.toJson(explainAudioBean));
        // Only FMAUDIO_TYPE items get the offline check; for any other type audioUrl goes to the
        // service unchanged. Example: type 9999 with a file that FileUtil.checkAudio accepts sends
        // the path from getAudioPath; type 1 sends the original URL.
        if (audioType==FMAUDIO_TYPE) {
            //判断该音频是否需要播放本地离线文件
            if(FileUtil.checkAudio(parentId,markerId,audioUrl)){
                String offlineAudioFilePath=FileUtil.getAudioPath(parentId,markerId,audioUrl);
                XLog.i("ycc","Gaowllgw==222=="+offlineAudioFilePath);
                explainAudioBean.setAudioUrl(offlineAudioFilePath);//重置音频路径
            }
        }

        playAudio(activity, explainAudioBean, playAction);
    }

    /**
     * 播放语音参数集
     *
     * @param activity
     * @param playAction   播放动作
     * @param countryId
     * @param parentId     建筑物父级id 一般为景区id
     * @param buildingId   建筑物id 一般为景区id
     * @param markerId     景点id 讲解点
     * @param iconUrl      图片地址
     * @param audioUrl     音频地址
     * @param audioType    音频类型
     */
    static public void play(
            Activity activity,
            String playAction,
            int countryId,
            int parentId,
            int buildingId,
            int scenicSpotId,
            int markerId,
            String scenicName,
            String markerName,
            String introduce,
            String iconUrl,
            String audioUrl,
            int audioType,
            String id
    ) {
        // Same build as the overload above, with the extra id string stored through setData before
        // the offline check and the send.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(markerName, introduce, iconUrl, audioUrl, markerId, scenicSpotId, buildingId, audioType, markerId);
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        explainAudioBean.setData(id);
        XLog.i("AudioPlay","play explainAudioBean=="+ GsonUtils.toJson(explainAudioBean));
        if (audioType==FMAUDIO_TYPE) {
            //判断该音频是否需要播放本地离线文件
            if(FileUtil.checkAudio(parentId,markerId,audioUrl)){
                String offlineAudioFilePath=FileUtil.getAudioPath(parentId,markerId,audioUrl);
                XLog.i("ycc","Gaowllgw==222=="+offlineAudioFilePath);
                explainAudioBean.setAudioUrl(offlineAudioFilePath);//重置音频路径
            }
        }

        playAudio(activity, explainAudioBean, playAction);
    }
    /**
     * 播放攻略语音参数集
     *
     * @param activity
     * @param playAction   播放动作
     * @param parentId     建筑物父级id 一般为景区id，攻略id
     * @param markerId     景点id 讲解点
     * @param iconUrl      图片地址
     * @param audioUrl     音频地址
     */
    static public void playStrategyAudio(
            Activity activity,
            String playAction,
            int parentId,
            int markerId,
            String scenicName,
            String iconUrl,
            String audioUrl,
            Boolean albumContinuous
    ) {
        // Strategy audio has no marker name or intro, so empty strings are used; the fixed -10 and
        // 5 and TYPE_STRATEGY are passed as they stand, and building id 5 is set again by the
        // setter below.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean("", "", iconUrl, audioUrl, markerId, -10, 5, TYPE_STRATEGY, markerId);
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(5);
        explainAudioBean.setScenicName(scenicName);
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", playAction);
        // Strategy requests use the "album_continuous" key, while the four-argument playAudio uses
        // "continuous"; the two flags travel under different extras.
        intent.putExtra("album_continuous", albumContinuous);
        intent.putExtra("audioData", explainAudioBean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        try {
            checkVolume(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //========================下面为增加是否连续播放参数的方法==============================

    /**
     * 播放语音参数集
     *
     * @param activity
     * @param playAction   播放动作
     * @param countryId
     * @param parentId     建筑物父级id 一般为景区id
     * @param buildingId   建筑物id 一般为景区id
     * @param markerId     景点id 讲解点
     * @param iconUrl      图片地址
     * @param audioUrl     音频地址
     * @param audioType    音频类型
     * @param isAiAudio    是否连续播放
     * @param audioId      音频id
     */
    static public void play(
            Activity activity,
            String playAction,
            int countryId,
            int parentId,
            int buildingId,
            int scenicSpotId,
            int markerId,
            String scenicName,
            String markerName,
            String introduce,
            String iconUrl,
            String audioUrl,
            int audioType,
            boolean isAiAudio,
            int audioId
    ) {
        // Unlike the other raw-id overloads, this one passes audioId as the last constructor
        // argument, skips the offline-file check and sends through the four-argument playAudio,
        // which shows no volume tip.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(markerName, introduce, iconUrl, audioUrl, markerId, scenicSpotId, buildingId, audioType, audioId);
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        // isAiAudio is sent as the "continuous" extra.
        playAudio(activity, explainAudioBean, playAction, isAiAudio);
    }

    /**
     * 音频列表信息
     *
     * @param scenicSpotBeans
     * @return
     */
    public static PlayingAudioList getPlayingAudioList(List<FmAudioItemBean> scenicSpotBeans) {
        // scenicSpotBeans must be non-null; an empty list yields a PlayingAudioList whose play
        // list is empty. Each item maps to one PlayingAudioBean in the same order.
        PlayingAudioList playingAudioList = new PlayingAudioList();
        List<PlayingAudioBean> playingAudioBeans = new ArrayList<>();
        for (FmAudioItemBean scenicSpotBean : scenicSpotBeans) {
            PlayingAudioBean playingAudioBean = new PlayingAudioBean();
            String audioUrl=scenicSpotBean.getAudio_url();
            XLog.i("yfc","aogowogwuiwer=="+scenicSpotBean.getAlbum_id()+"#"+scenicSpotBean.getId()+"#"+scenicSpotBean.getAudio_url());
            // The local path is looked up by album id and item id, so an item counts as downloaded
            // only under its own album.
            if(FileUtil.checkAudio(scenicSpotBean.getAlbum_id(),scenicSpotBean.getId(),scenicSpotBean.getAudio_url())){
                audioUrl=FileUtil.getAudioPath(scenicSpotBean.getAlbum_id(),scenicSpotBean.getId(),scenicSpotBean.getAudio_url());
            }
            playingAudioBean.setAudioUrl(audioUrl);
            playingAudioBean.setId(scenicSpotBean.getId());
            playingAudioBean.setParentId(scenicSpotBean.getAlbum_id());
            playingAudioBean.setIs_listen(scenicSpotBean.getIs_listen());
            playingAudioBean.setIs_cultrue_package(scenicSpotBean.getIs_cultrue_package());
            // The image comes from the first entry of imgs when there is one.
            if (scenicSpotBean.getImgs()!=null&&scenicSpotBean.getImgs().size()>0){
                playingAudioBean.setImg_url(scenicSpotBean.getImgs().get(0).getImg_url());
            }
            // Falls back to getImageUrl when imgs gave nothing or gave a null or empty URL.
            // Example: imgs empty and imageUrl "a.png" gives "a.png".
            if (playingAudioBean.getImg_url()==null||playingAudioBean.getImg_url().isEmpty()){
                playingAudioBean.setImg_url(scenicSpotBean.getImageUrl());
            }
            playingAudioBeans.add(playingAudioBean);
        }
        playingAudioList.setAudioPlayList(playingAudioBeans);
        return playingAudioList;
    }

    /**
     * 播放语音
     * 博物馆模式
     *
     * @param activity
     * @param countryId      国家ID
     * @param parentId       父ID，景区id
     * @param buildingId     建筑ID，景区ID
     * @param scenicName     景区名称
     * @param broadCastPoint 讲解点信息
     */
    public static void play(Activity activity, String playAction, int countryId, int parentId, int buildingId, String scenicName, BroadCastPointBean broadCastPoint) {
        // A null point sends nothing; every other case sends a request, even without playable
        // audio.
        if (broadCastPoint == null) {
            return;
        }
        int markerId = broadCastPoint.getScenic_id();
        int spostId = broadCastPoint.getScenic_spot_id();

        List<AudioBean> audioBeanList = broadCastPoint.getAudios();
        // markerId here is the point's scenic id, used by AudioUtil.getAudioBean to choose among
        // the point's audios.
        AudioBean audioBean = AudioUtil.getAudioBean(audioBeanList, markerId);

        XLog.i("AudioPlay", "audioBean=" + audioBean);
        // Playable means non-null, non-empty and not already the "empty" placeholder; anything
        // else is replaced by a fresh AudioBean carrying AUDIO_URL_EMPTY.
        if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url())&&!audioBean.getAudio_url().equals(AUDIO_URL_EMPTY)) {

            XLog.i("AudioPlay", "audioBean Audio_id=" + audioBean.getAudio_id());
        } else {
            audioBean = new AudioBean();
            audioBean.setAudio_url(AUDIO_URL_EMPTY);
        }
        List<AudioBean> audioBeanListOne = new ArrayList<>();
        audioBeanListOne.add(audioBean);
        // Mutates the caller's broadcast point: its audios become just the chosen or placeholder
        // bean, so later reads of getAudios on that object see one entry.
        broadCastPoint.setAudios(audioBeanListOne);

        // A placeholder AudioBean supplies its default audio id here, since only its URL is set.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPoint.getName(), broadCastPoint.getIntro(), broadCastPoint.getIcon_url(),
                audioBean.getAudio_url(), broadCastPoint.getId(), spostId, markerId, 1, audioBean.getAudio_id());
        explainAudioBean.setCan_listen(broadCastPoint.getCan_listen());
        explainAudioBean.setParentId(parentId);
        explainAudioBean.setBuildingId(buildingId);
        explainAudioBean.setScenicName(scenicName);
        explainAudioBean.setCountryId(countryId);
        explainAudioBean.setIs_museum_online(broadCastPoint.getIs_museum_online());
        explainAudioBean.setFromGuider(broadCastPoint.isFromGuider());
        explainAudioBean.setScenic_name(scenicName);
        explainAudioBean.setScenic_id(broadCastPoint.getScenic_id());
        Log.i("playAudio", "scenicName=" + scenicName + "---getScenic_name=" + broadCastPoint.getScenic_name());
        playAudio(activity, explainAudioBean, playAction);
    }

    /**
     * 增加专辑连播判断，只给攻略用
     *
     * @param activity
     * @param speed
     * @param markerId
     */
    public static void setStrategyAudioSpeed(Activity activity, float speed, String markerId) {
        // Speed requests carry the speed and id extras but no playAction; the strategy variant
        // also attaches the stored continuous-play flag.
        Boolean albumContinuous = SPUtil.getStrategyContinuouslyPlay(activity);
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("speed", speed);
        intent.putExtra("id", markerId);
        intent.putExtra("album_continuous", albumContinuous);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * Same speed request as setStrategyAudioSpeed without the "album_continuous" extra.
     */
    public static void setSpeed(Activity activity, float speed, String markerId) {
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("speed", speed);
        intent.putExtra("id", markerId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 获取最近播放的讲解音频
     *
     * @param parentId
     * @param buildingId
     * @param scenicDetailBean
     * @return
     */
    public static ExplainAudioBean getPreAudio(int parentId, int buildingId, ScenicDetailBean scenicDetailBean, ScenicDetailBean mScenicDetailBean_museum, int... isLogOut) {
        Log.i("AudioPlayManager", "getPreAudio parentId===" + parentId);
        // A stored bean short-circuits the intro lookup; only a null result reaches getIntroAudio
        // at the end.
        ExplainAudioBean explainAudioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        Log.i("AudioPlayManager", "getPreAudio explainAudioBean===" + explainAudioBean);
        if (explainAudioBean != null) {
            Log.i("AudioPlayManager", "getPreAudio1111111111111111111111");
            //无需判断是否锁定，直接播放
            try {
                // isLogOut is optional; passing 1 as its first value returns the stored bean
                // without any lock check, and passing nothing or another value continues to the
                // check.
                if (isLogOut.length > 0 && isLogOut[0] == 1) {
                    Log.i("AudioPlayManager", "getPreAudio2222222222222222");
                    return explainAudioBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i("AudioPlayManager", "getPreAudio33333333333");
            //遍历markers,找到lock状态
            if (mScenicDetailBean_museum != null) {
                Log.i("AudioPlayManager", "getPreAudio444444444444");
                for (ScenicSpotsBean scenicSpotsBean : mScenicDetailBean_museum.getMarkers().getSpots()) {
                    Log.i("AudioPlayManager", "getPreAudio555555555555555");
                    // A spot matches when its id equals the stored bean's spot id and its first
                    // broadcast point is locked; then the stored bean is dropped and the intro
                    // audio of scenicDetailBean is returned instead.
                    if (scenicSpotsBean.getId() == explainAudioBean.getSpotId() && scenicSpotsBean.getBroadcast_points().size() > 0 && scenicSpotsBean.getBroadcast_points().get(0).isLock()) {
                        Log.i("AudioPlayManager", "getPreAudio6666666666");
                        return getIntroAudio(scenicDetailBean);
                    }
                }
            }
            // No museum detail, or no locked matching spot, keeps the stored bean.
            return explainAudioBean;
        }
        return getIntroAudio(scenicDetailBean);
    }

    /**
     * 获取最近播放的讲解音频
     * 博物馆模式
     *
     * @param parentId
     * @param buildingId
     * @param broadCastPoint
     * @param scenicDetailBean
     * @return
     */
    public static ExplainAudioBean getPreAudio_Museum(int parentId, int buildingId, BroadCastPointBean broadCastPoint, ScenicDetailBean scenicDetailBean) {
        // The museum variant never checks locks: any stored bean wins over the intro audio.
        ExplainAudioBean explainAudioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        if (explainAudioBean != null) {
            //无需判断是否锁定，直接播放
            return explainAudioBean;
        }
        return getIntroAudio_Museum(broadCastPoint, scenicDetailBean);
    }

    /**
     * 获取讲解音频
     *
     * @param scenicDetailBean
     * @return
     */
    public static ExplainAudioBean getIntroAudio_Museum(BroadCastPointBean broadCastPoint, ScenicDetailBean scenicDetailBean) {
        // Only broadCastPoint is checked; scenicDetailBean must be non-null, because its id is
        // read outside the try.
        if (broadCastPoint == null) {
            return null;
        }
        //"audios": []  为空时取id 兼容处理
        String audio_id = "";
        int id = 0;
        // A null or empty audios list throws here and lands in the catch. Example: audios empty
        // gives a URL taken from getAudio_id and id stays 0.
        try {
            audio_id = broadCastPoint.getAudios().get(0).getAudio_url();
            id = broadCastPoint.getAudios().get(0).getAudio_id();
        } catch (Exception e) {
            audio_id = broadCastPoint.getAudio_id();
        }
        // The scenic detail id fills all three id arguments, and -1 is the type used by every
        // intro builder in this class.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean("简介", broadCastPoint.getIntro(), broadCastPoint.getIcon_url(),
                audio_id, scenicDetailBean.getId(), scenicDetailBean.getId(), scenicDetailBean.getId(), -1, id);
        explainAudioBean.setIs_museum_online(broadCastPoint.getIs_museum_online());
        return explainAudioBean;
    }

    /**
     * 获取最近播放的讲解音频
     *
     * @param parentId
     * @param buildingId
     * @param spotsDetailBean
     * @return
     */
    public static ExplainAudioBean getPreAudioNew(int parentId, int buildingId, SpotsDetailBean spotsDetailBean) {
        Log.e("lu", "parentId===" + parentId);
        Log.e("lu", "buildingId===" + buildingId);
        ExplainAudioBean explainAudioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, buildingId);
        if (explainAudioBean != null) {
            //无需判断是否锁定，直接播放
            return explainAudioBean;
        }
        return getIntroAudioNew(spotsDetailBean);
    }

    /**
     * 获取讲解音频
     *
     * @param spotsDetailBean
     * @return
     */
    public static ExplainAudioBean getIntroAudioNew(SpotsDetailBean spotsDetailBean) {
        ExplainAudioBean explainAudioBean = null;
        // A null bean or null point list returns null at once; an empty list or empty audios
        // throws inside the try and also returns null.
        if (spotsDetailBean == null || spotsDetailBean.getBroadcast_points_list() == null) {
            return null;
        }
        // Only the first broadcast point and its first audio are used; later entries are ignored.
        try {
            BroadCastPointBean pointBean = spotsDetailBean.getBroadcast_points_list().get(0);
            explainAudioBean = new ExplainAudioBean(pointBean.getName(), pointBean.getIntro(), pointBean.getIcon_url(),
                    pointBean.getAudios().get(0).getAudio_url(), spotsDetailBean.getId(), spotsDetailBean.getId(), spotsDetailBean.getId(), -1,
                    pointBean.getAudios().get(0).getAudio_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return explainAudioBean;
    }


    /**
     * 获取讲解音频
     *
     * @param scenicDetailBean
     * @return
     */
    public static ExplainAudioBean getIntroAudio(ScenicDetailBean scenicDetailBean) {
        BroadCastPointBean pointBean = null;
        ExplainAudioBean explainAudioBean = null;
        if (scenicDetailBean == null) {
            return null;
        }
        try {
            pointBean = scenicDetailBean.getIntro_broadcast_point();

            // A null audio URL makes equals throw; the catch then returns null rather than trying
            // the spot fallback.
            if (pointBean == null || pointBean.getAudios() == null || pointBean.getAudios().size() <= 0 || pointBean.getAudios().get(0).getAudio_url().equals("")) {
                // 简介不可用时，取最后一个未锁定景点的首个讲解点
                pointBean = null;
                // Example: spots A unlocked, B locked, C unlocked, each with points, end with C's
                // first point. A spot with an empty point list is skipped, and if none qualify
                // pointBean stays null and null is returned.
                for (ScenicSpotsBean scenicSpotsBean : scenicDetailBean.getMarkers().getSpots()) {
                    if (scenicSpotsBean.getBroadcast_points().size() > 0 && !scenicSpotsBean.getBroadcast_points().get(0).isLock()) {
                        pointBean = scenicSpotsBean.getBroadcast_points().get(0);
                    }
                }
            }
            if (pointBean != null) {
                // A null result from AudioUtil.getAudioBean makes the next line throw, which the
                // catch turns into a null return.
                AudioBean audioBean = AudioUtil.getAudioBean(pointBean.getAudios(), scenicDetailBean.getId());
                explainAudioBean = new ExplainAudioBean(pointBean.getName(), pointBean.getIntro(), pointBean.getIcon_url(),
                        audioBean.getAudio_url(), pointBean.getId(), scenicDetailBean.getId(), scenicDetailBean.getId(), -1, audioBean.getAudio_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return explainAudioBean;
    }


    //========================下面的方法是播放认证的自动续播专辑============================

    /**
     * 播放语音
     *
     * @param activity
     * @param explainAudioBean
     * @param playAction       播放动作
     * @param albumContinuous  专辑连播
     */
    static public void playAudio(Activity activity, ExplainAudioBean explainAudioBean, String playAction, boolean albumContinuous) {
        // Sends no volume tip, unlike the three-argument playAudio.
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", playAction);
        intent.putExtra("continuous", albumContinuous);
        intent.putExtra("audioData", explainAudioBean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 播放语音
     * 博物馆模式
     *
     * @param activity
     * @param countryId      国家ID
     * @param parentId       父ID，景区id
     * @param buildingId     建筑ID，景区ID
     * @param scenicName     景区名称
     * @param broadCastPoint 讲解点信息
     */
    public static void play(Activity activity, String playAction, int countryId, int parentId, int buildingId, String scenicName, BroadCastPointBean broadCastPoint, boolean albumContinuous) {
        if (broadCastPoint == null) {
            return;
        }
        int markerId = broadCastPoint.getScenic_id();
        int spostId = broadCastPoint.getScenic_spot_id();
        // Unlike the museum play above, there is no placeholder: a missing or empty URL returns
        // without sending anything, and the "empty" value itself still counts as a URL.
        AudioBean audioBean = AudioUtil.getAudioBean(broadCastPoint.getAudios(), markerId);
        if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url())) {
            List<AudioBean> audioBeanListOne = new ArrayList<>();
            audioBeanListOne.add(audioBean);
            // As in the other museum play, the caller's point keeps only the chosen audio
            // afterwards.
            broadCastPoint.setAudios(audioBeanListOne);

            ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPoint.getName(), broadCastPoint.getIntro(), broadCastPoint.getIcon_url(),
                    audioBean.getAudio_url(), broadCastPoint.getId(), spostId, markerId, 1, audioBean.getAudio_id());
            explainAudioBean.setCan_listen(broadCastPoint.getCan_listen());
            explainAudioBean.setParentId(parentId);
            explainAudioBean.setBuildingId(buildingId);
            explainAudioBean.setScenicName(scenicName);
            explainAudioBean.setCountryId(countryId);
            explainAudioBean.setIs_museum_online(broadCastPoint.getIs_museum_online());
            playAudio(activity, explainAudioBean, playAction, albumContinuous);
        }
    }

    /**
     * 获取讲解语音列表
     *
     * @param broadCastPoint_list
     * @param parentId
     * @param buildingId
     * @param scenicName
     * @param countryId
     * @return
     */
    public static ArrayList<ExplainAudioBean> getScenicAudioList(ArrayList<BroadCastPointBean> broadCastPoint_list, int parentId, int buildingId, String scenicName, int countryId) {
        // broadCastPoint_list must be non-null. Points without a playable URL are left out, so the
        // result can be shorter than the input and each entry keeps its input order.
        ArrayList<ExplainAudioBean> explainAudioBeans = new ArrayList<>();
        for (BroadCastPointBean broadCastPoint : broadCastPoint_list) {
            int markerId = broadCastPoint.getScenic_id();
            int spostId = broadCastPoint.getScenic_spot_id();
            AudioBean audioBean = AudioUtil.getAudioBean(broadCastPoint.getAudios(), markerId);
            if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url())) {
                List<AudioBean> audioBeanListOne = new ArrayList<>();
                audioBeanListOne.add(audioBean);
                // Each kept point is mutated so its audios hold only the chosen bean; skipped
                // points are left untouched.
                broadCastPoint.setAudios(audioBeanListOne);
                ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPoint.getName(), broadCastPoint.getIntro(), broadCastPoint.getIcon_url(),
                        audioBean.getAudio_url(), broadCastPoint.getId(), spostId, markerId, 1, audioBean.getAudio_id());
                explainAudioBean.setCan_listen(broadCastPoint.getCan_listen());
                explainAudioBean.setScenic_id(markerId);
                explainAudioBean.setCan_listen(broadCastPoint.getCan_listen());
                explainAudioBean.setParentId(parentId);
                explainAudioBean.setBuildingId(buildingId);
                explainAudioBean.setScenicName(scenicName);
                explainAudioBean.setCountryId(countryId);
                explainAudioBeans.add(explainAudioBean);
            }
        }
        return explainAudioBeans;
    }

    /**
     * 播放语音列表
     *
     * @param activity
     * @param scenicAudioList
     */
    static public void playScenicAudioList(Activity activity, ArrayList<ExplainAudioBean> scenicAudioList) {
        // The list is not put in the intent: it is saved as JSON in MainMMKV under
        // "smy_audio_list" before the service is started with the "continuous" action.
        XLog.i("playScenicAudioList", "scenicAudioList=" + scenicAudioList);
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction", "continuous");
        MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(scenicAudioList));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 获取最近播放的讲解音频
     *
     * @param parentId
     * @param guiderId
     * @param broadCastPoint_guider
     * @param scenicDetailBean
     * @return
     */
    public static ExplainAudioBean getPreAudio_Guider(int parentId, int guiderId, BroadCastPointBean broadCastPoint_guider, GuiderBean scenicDetailBean) {
        // The fallback point is computed before the stored bean is looked up, but it is only used
        // when no stored bean exists.
        BroadCastPointBean point = broadCastPoint_guider;
        if (point != null) {
            // If the given point lacks a usable first audio URL, the guider's first broadcast
            // point replaces it when the guider has one; a null given point stays null, so
            // getIntroAudio_guider later returns null.
            if (broadCastPoint_guider == null || broadCastPoint_guider.getAudios() == null || broadCastPoint_guider.getAudios().size() <= 0 || TextUtils.isEmpty(broadCastPoint_guider.getAudios().get(0).getAudio_url())) {
                if (scenicDetailBean != null) {
                    if (scenicDetailBean.getBroadCastPointBeans() != null && scenicDetailBean.getBroadCastPointBeans().size() > 0) {
                        point = scenicDetailBean.getBroadCastPointBeans().get(0);
                    }
                }
            }
        }

        // guiderId fills the building-id slot of the stored lookup key.
        ExplainAudioBean explainAudioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, parentId, guiderId);
        if (explainAudioBean != null) {
            //无需判断是否锁定，直接播放
            return explainAudioBean;
        }

        // point may still lack audio; getIntroAudio_guider then falls back to the point's audio id
        // string.
        return getIntroAudio_guider(point, scenicDetailBean);
    }

    /**
     * 获取讲解音频
     *
     * @param scenicDetailBean
     * @return
     */
    public static ExplainAudioBean getIntroAudio_guider(BroadCastPointBean broadCastPoint, GuiderBean scenicDetailBean) {
        // Both arguments are required here, unlike the museum intro builder, which checks only the
        // point.
        if (broadCastPoint == null || scenicDetailBean == null) {
            return null;
        }
        //"audios": []  为空时取id 兼容处理
        String audio_id = "";
        int id = 0;
        try {
            audio_id = broadCastPoint.getAudios().get(0).getAudio_url();
            id = broadCastPoint.getAudios().get(0).getAudio_id();
        } catch (Exception e) {
            audio_id = broadCastPoint.getAudio_id();
        }
        // The guider id is a string parsed with Integer.parseInt; a non-numeric id throws
        // NumberFormatException, which nothing here catches.
        ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPoint.getName(), broadCastPoint.getIntro(), broadCastPoint.getIcon_url(),
                audio_id, broadCastPoint.getId(), Integer.parseInt(scenicDetailBean.getId()), Integer.parseInt(scenicDetailBean.getId()), -1, id);
        explainAudioBean.setIs_museum_online(broadCastPoint.getIs_museum_online());
        explainAudioBean.setFromGuider(broadCastPoint.isFromGuider());

        return explainAudioBean;
    }

    /**
     * scenicDetailBean and its markers and spots must be non-null. The result follows spot order,
     * then point order within each unlocked spot.
     */
    public static ArrayList<ExplainAudioBean> getScenicAudioList(ScenicDetailBean scenicDetailBean, int parentId, int buildingId) {
        ArrayList<ExplainAudioBean> explainAudioBeans = new ArrayList<>();
        for (ScenicSpotsBean scenicSpotsBean : scenicDetailBean.getMarkers().getSpots()) {

            // Locked spots contribute nothing, even when their points have audio.
            if (scenicSpotsBean.isLocked()) {
                continue;
            }
            for (BroadCastPointBean broadCastPoint : scenicSpotsBean.getBroadcast_points()) {
                int markerId = broadCastPoint.getScenic_id();
                int spostId = broadCastPoint.getScenic_spot_id();
                AudioBean audioBean = AudioUtil.getAudioBean(broadCastPoint.getAudios(), markerId);
                // Both the single chosen bean and the full matching list come from the same audios
                // and markerId; the single bean decides whether the point is kept.
                List<AudioBean> audioBeanList = AudioUtil.getAudioBeans(broadCastPoint.getAudios(), markerId);
                if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url())) {
                    List<AudioBean> audioBeanListOne = new ArrayList<>();
                    if (audioBeanList != null) {
                        audioBeanListOne.addAll(audioBeanList);
                    }
                    // Unlike the list-based overload, the point's audios become the whole matching
                    // list from getAudioBeans, or an empty list when that returns null.
                    broadCastPoint.setAudios(audioBeanListOne);


                    ExplainAudioBean explainAudioBean = new ExplainAudioBean(broadCastPoint.getName(), broadCastPoint.getIntro(), broadCastPoint.getIcon_url(),
                            audioBean.getAudio_url(), broadCastPoint.getId(), spostId, markerId, 1, audioBean.getAudio_id());
                    explainAudioBean.setCan_listen(broadCastPoint.getCan_listen());
                    explainAudioBean.setParentId(parentId);
                    explainAudioBean.setBuildingId(buildingId);
                    explainAudioBean.setScenicName(scenicDetailBean.getName());
                    explainAudioBean.setCan_listen(broadCastPoint.getCan_listen());
                    // The paid flag is computed from the scenic price and purchase state by
                    // PlayBehaviorReporter for every entry.
                    explainAudioBean.setScenic_paid(PlayBehaviorReporter.isScenicPaidAndBought(scenicDetailBean.getPrice(), scenicDetailBean.getHas_pay()));
                    // A missing country leaves the bean's country id at its default.
                    if (scenicDetailBean.getCountry() != null) {
                        explainAudioBean.setCountryId(scenicDetailBean.getCountry().getId());
                    }
                    explainAudioBeans.add(explainAudioBean);
                }
            }
        }
        return explainAudioBeans;
    }
}
