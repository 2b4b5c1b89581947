/*
 * Runs audio playback as a started service. Callers send intents whose extras pick an action:
 * pause, reload the queue, seek fifteen seconds, set a speed, step to the previous or next item,
 * or play a given audio. onStartCommand routes most of these to setMediaPlayer, which builds or
 * reuses the one static ExoAudioPlayer, picks a cached or online URL and restores the saved
 * position. Static fields hold the current audio, the scenic queue and the speed for other classes
 * to read. A handler polls every 800 ms to save progress and post PLAY_PLAYING on EventBus.
 * Completion and audio focus changes move playback on.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.json.GsonUtil;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.audioPlayer.audio.PlayAudioEvent;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.report.PlayBehaviorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AudioService extends Service {
    /**
     * The single shared player. It is null until setMediaPlayer first builds it, and is set back
     * to null on completion and in onDestroy, so every use here checks it first.
     */
    public static ExoAudioPlayer mMediaPlayer;
    /**
     * Last audio picked by an intent carrying a bean. A media button intent replays it, and
     * onCompletion reads its parent or scenic id to key the completion record.
     */
    public static ExplainAudioBean cur_audio;
    /**
     * Speed applied after each prepare. It is updated even when no player exists, so a speed sent
     * before playback starts is used for the next track.
     */
    public static float CUR_SPEED = 1.0f;
    /**
     * Id carried by the latest intent. setPlaySpeed compares it with the playing audio's parent id
     * to decide whether to apply a speed now or defer it.
     */
    public static String setSpeed_ID = "";
    /**
     * Queue decoded from the MMKV key smy_audio_list. While it is non-empty, completion walks it
     * through playNextScenicAudio instead of the playlist.
     */
    public static List<ExplainAudioBean> scenicAudioBeans;

    /**
     * Ids of the previously started audio. setPreData copies them into the new bean and then
     * overwrites them with the new bean's ids.
     */
    private static int preAudioParentId;
    private static int preAudioBuildingId;
    private static int preAudioSpotId;
    private static int preAudioBroadcastId;

    public static int status = -1;
    /**
     * Audio the service is working on. It is set from an intent, the scenic queue or the playlist,
     * and every later step reads it.
     */
    private static ExplainAudioBean explainAudioBean;

    /**
     * Deferred speed. setPlaySpeed stores a speed here when the intent's id does not match the
     * playing audio. onStartCommand applies it once an audio with that parent id arrives, then
     * resets the pair to empty and 1.0.
     */
    public static String ID_wait_toset = "";
    public static float speed_wait_toset = 1.0f;

    /**
     * Intent extra keys. A true media_button extra replays cur_audio, audioData carries a
     * Parcelable bean, and playing_audio_list carries the Serializable playlist used for
     * previous/next.
     */
    public static final String KEY_FROM_MEDIA_BUTTON="media_button";
    public static final String KEY_AUDIO_TO_BE_PLAYED="audioData";
    public static final String PLAYING_AUDIO_LIST="playing_audio_list";
    /**
     * Latest playlist received. It is kept across intents, because later intents may carry none.
     */
    private PlayingAudioList playingAudioList;

    /**
     * Broadcast ids, stored as strings, of audios started in this process. Each add is guarded by
     * a contains check, so ids stay unique.
     */
    public static ArrayList<String> audioPlayed=new ArrayList<>();

    /**
     * When false, preNextAudio refuses playlist items that are in a culture package and not marked
     * free to listen.
     */
    public static boolean isVips=false;
    /**
     * True when a completion started the play rather than the user. consumeAutoTriggered reads it
     * once per start and clears it.
     */
    private static boolean autoTriggeredPlay=false;

    public static ExoAudioPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }
    /**
     * Whether focus is believed held. It keeps requestAudioFocus and abandonAudioFocus from
     * repeating their system calls.
     */
    private boolean mAudioFocus = false;
    private AudioManager vAudioManager;
    public AudioService() {
    }

    /**
     * Binding is not supported, so clients drive the service only with start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    private int playPosition=0;

    /**
     * Taken from the album_continuous extra, default true. When false, an automatic advance after
     * completion through preNextAudio stops without playing.
     */
    private boolean albumContinuous=true;

    //时间进度获取
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick runs whether or not audio plays. Progress is saved and published only
            // while playing: the player's own bean gets position, duration, time stamp and scenic
            // name in place, then is stored as the last played voice.
            super.handleMessage(msg);
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                //需要监听些什么？播放进度即播放状态
                //发送消息

                ExplainAudioBean audioInfo = mMediaPlayer.getExplainAudioBean();
                audioInfo.setPosition(mMediaPlayer.getCurrentPosition());
                audioInfo.setDuration(mMediaPlayer.getDuration());
                audioInfo.setTimeStamp(System.currentTimeMillis());
                audioInfo.setScenic_name(mMediaPlayer.getScenic_name());
                SharedPreference.setLastPlayedVoice(new Gson().toJson(audioInfo));//上次播放音频
                SharedPreference.setPreExplainAudioBean(audioInfo);

                sendMsg(AudioEvent.PLAY_PLAYING, audioInfo);
            }
            // Reschedules itself 800 ms later. The one message posted in onCreate keeps the poll
            // alive until onDestroy removes all callbacks.
            Message msg2 = Message.obtain();
            msg2.what = 9090;
            handler.sendMessageDelayed(msg2, 800);
        }
    };

    /**
     * Action string of the latest intent, with null replaced by empty. setMediaPlayer reads it to
     * toggle, play or stop when the same file is already loaded.
     */
    private String playAction="";
    /**
     * -1 means the latest intent carried no speed.
     */
    private float speed=-1;

    /**
     * Copied from the serial_play_change extra of the latest play intent.
     */
    private boolean isReply=false;

    @Override
    public void onCreate() {
        Log.i("AudioService","onCreate");
        // Starts the progress poll at once, before the player exists; ticks do nothing until
        // playback starts.
        Message msg2 = Message.obtain();
        msg2.what = 9090;
        handler.sendMessageDelayed(msg2, 0);
        super.onCreate();
        vAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // On Android O and later a foreground service must show a notification, so a bare one is
        // posted on a high-importance channel. Older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "1";
            String channelName = "audioPlaying";
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(), channelId).build();
            startForeground(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("AudioService","onDestroy");
        // Removing all messages ends the self-rescheduling poll before the player is stopped and
        // released.
        handler.removeCallbacksAndMessages(null);
        abandonAudioFocus();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop(true);
            mMediaPlayer.release();
            mMediaPlayer=null;
        }
    }

    /**
     * Returns the flag and clears it, so only the first start after an automatic advance is
     * reported as auto-triggered.
     */
    public static boolean consumeAutoTriggered() {
        boolean autoTriggered = autoTriggeredPlay;
        autoTriggeredPlay = false;
        return autoTriggered;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no command, so nothing is done.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        playAction = intent.getStringExtra("playAction");
        // A pause intent pauses through stopAudio and returns, whatever else it carries.
        if(intent.getBooleanExtra("pause",false)){
            stopAudio();
            return super.onStartCommand(intent, flags, startId);
        }
        if(intent.getBooleanExtra("refresh",false)){
            // Reads the saved queue and clears the key, so each stored list is decoded only once.
            // A missing value leaves the current queue untouched.
            String scenicInfoString = (String) MainMMKV.get().getObject("smy_audio_list");
            MainMMKV.get().saveObject("smy_audio_list", null);
            Log.i("AudioService","scenicAudioBeansString=="+scenicInfoString);
            if (scenicInfoString != null) {
                scenicAudioBeans = (List<ExplainAudioBean>) GsonUtil.fromJson(scenicInfoString,
                        new TypeToken<List<ExplainAudioBean>>() {
                        }.getType());
                Log.i("AudioService","scenicAudioBeans=="+scenicAudioBeans);

            }
            return super.onStartCommand(intent, flags, startId);
        }
        // The id is read before any branch, so setPlaySpeed below compares against this intent's
        // id.
        speed=intent.getFloatExtra("speed",-1f);
        setSpeed_ID= intent.getStringExtra("id");
        boolean continuous = intent.getBooleanExtra("continuous",false);
        albumContinuous=intent.getBooleanExtra("album_continuous",true);
        Log.i("AudioService","albumContinuous=="+albumContinuous);
        if(playAction==null){
            playAction="";
        }
        // Posts STOP_TTS_PLAY so speech output stops before album audio plays.
        if(albumContinuous){
            EventBus.getDefault().post(new MessageEvent(EventIds.App.STOP_TTS_PLAY));
        }
        // An intent without a speed is a play request, so a leftover scenic queue is dropped
        // unless continuous is set. Speed-only intents keep the queue.
        if (speed == -1) {
            if (scenicAudioBeans != null && !continuous) {
                scenicAudioBeans.clear();
            }
        }
        if(mMediaPlayer!=null){
            // With a player present, fifteen-second seeks act on it and return. For example, at
            // 40000 ms pre15s seeks to 25000 and next15s to 55000.
            if(playAction.equals("pre15s")){
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition()-15000);
                return super.onStartCommand(intent, flags, startId);
            }else if(playAction.equals("next15s")){
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition()+15000);
                return super.onStartCommand(intent, flags, startId);
            }
            Log.i("AudioService","onStartCommand speed ="+speed);
            Log.i("AudioService","onStartCommand playAction ="+playAction);
            if(playAction.equals("play")||playAction.equals("toggle")){
                EventBus.getDefault().post(new MessageEvent(EventIds.App.STOP_TTS_PLAY));
            }
            // A speed change returns here, so it never starts a new track.
            if(speed!=-1){
                setPlaySpeed(speed);
                return super.onStartCommand(intent, flags, startId);
            }
        }else{
            // With no player, the speed is only stored in CUR_SPEED; setMediaPlayer applies it
            // after the next prepare.
            if(speed!=-1){
                CUR_SPEED=speed;
                return super.onStartCommand(intent, flags, startId);
            }
        }
        // Manual previous/next pass fromService false, so preNextAudio ignores albumContinuous for
        // them.
        if(playAction.equals("pre")){
            EventBus.getDefault().post(new MessageEvent(EventIds.App.STOP_TTS_PLAY));
            preNextAudio(false,"pre");
            return super.onStartCommand(intent, flags, startId);
        }
        if(playAction.equals("next")){
            EventBus.getDefault().post(new MessageEvent(EventIds.App.STOP_TTS_PLAY));
            preNextAudio(false,"next");
            return super.onStartCommand(intent, flags, startId);
        }
        // The stored playlist is replaced only when this intent carries one.
        PlayingAudioList playingAudioList = (PlayingAudioList) intent.getSerializableExtra(PLAYING_AUDIO_LIST);
        if(playingAudioList!=null){
            this.playingAudioList = playingAudioList;
        }
        Log.i("AudioService","playingAudioList=="+this.playingAudioList);
        // A media button intent reuses cur_audio. Otherwise a bean in the intent replaces both
        // explainAudioBean and cur_audio. With neither, the previous explainAudioBean is kept.
        if(intent.getBooleanExtra(KEY_FROM_MEDIA_BUTTON,false)){
            if(cur_audio!=null){
                explainAudioBean  = cur_audio;
                Log.i("AudioService","scenicAudioBeans explainAudioBean=ffffffffffffffffff");
            }
        }else{
            if(intent.getParcelableExtra(KEY_AUDIO_TO_BE_PLAYED)!=null){
                explainAudioBean = intent.getParcelableExtra(KEY_AUDIO_TO_BE_PLAYED);
                Log.i("AudioService","ok explainAudioBean=="+new Gson().toJson(explainAudioBean));
                cur_audio = explainAudioBean;
                EventBus.getDefault().post(new MessageEvent(EventIds.App.STOP_TTS_PLAY));
            }
        }
        boolean isFromMediaButton = intent.getBooleanExtra("serial_play_change",false);
        isReply = isFromMediaButton;
        // Same read-and-clear of the saved queue as the refresh path, so a queue stored just
        // before a play intent is picked up here.
        String scenicInfoString = (String) MainMMKV.get().getObject("smy_audio_list");
        MainMMKV.get().saveObject("smy_audio_list", null);
        Log.i("AudioService","scenicAudioBeansString=="+scenicInfoString);
        if (scenicInfoString != null) {
            scenicAudioBeans = (List<ExplainAudioBean>) GsonUtil.fromJson(scenicInfoString,
                    new TypeToken<List<ExplainAudioBean>>() {
                    }.getType());
            Log.i("AudioService","scenicAudioBeans=="+scenicAudioBeans);

        }

        // When a queue exists, serial_play_change only ensures a bean is chosen and returns
        // without playing. Toggle keeps the current bean if there is one, and any other action
        // restarts from the queue's first item.
        if (scenicAudioBeans != null && scenicAudioBeans.size() > 0) {
            Log.i("AudioService","scenicAudioBeans="+scenicAudioBeans.size());
            Log.i("AudioService","scenicAudioBeans serial_play_change="+isFromMediaButton);
            if(isFromMediaButton){
                if(explainAudioBean==null){
                    Log.i("AudioService","scenicAudioBeans explainAudioBean=aaaaaaaaaaaaaaaaaaaaa");
                    explainAudioBean = scenicAudioBeans.get(0);
                }
                return super.onStartCommand(intent, flags, startId);
            }else{
                EventBus.getDefault().post(new MessageEvent(EventIds.App.STOP_TTS_PLAY));
            }
            if(playAction.equals("toggle")){
                if(explainAudioBean==null){
                    Log.i("AudioService","scenicAudioBeans explainAudioBean=aaaaaaaaaaaaaaaaaaaaa");
                    explainAudioBean = scenicAudioBeans.get(0);
                }
            }else{
                explainAudioBean = scenicAudioBeans.get(0);
            }
            Log.i("AudioService","scenicAudioBeans playAction="+playAction);
        }

        // No bean from the intent, the media button, the queue or an earlier call means there is
        // nothing to play.
        if (explainAudioBean == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // The deferred speed is applied once an audio with the waiting parent id arrives and a
        // player exists. Without a player it stays pending.
        if (ID_wait_toset != null && ID_wait_toset.equals(explainAudioBean.getParentId() + "")) {
            if (mMediaPlayer != null) {
                setPlaySpeed(speed_wait_toset);
                ID_wait_toset = "";
                speed_wait_toset = 1.0f;
            }
        }

        // FM and free-listen course audio are reset to normal speed whenever a player exists.
        if(explainAudioBean.getType()== ExplainAudioBean.FM_TYPE||explainAudioBean.getType()== AudioPlayManager.TYPE_COURSE_FREE_LISTEN){
            if(mMediaPlayer!=null){
                setPlaySpeed(1.0f);
            }
        }
        try {
            if(!audioPlayed.contains(explainAudioBean.getBroadcastId()+"")){
                audioPlayed.add(explainAudioBean.getBroadcastId()+"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("AudioService","----------------------------------");

        // Builds or reuses the player, then loads, resumes or toggles explainAudioBean.
        setMediaPlayer();


        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Advances the scenic queue to the item after the one that just finished, matching on
     * broadcast id. The loop variable shadows the field, so this.explainAudioBean is the finished
     * audio. The counter is the 1-based position of the item being checked; once it reaches the
     * list size, the queue is cleared before any compare, so the last item never advances.
     * Example: with three items and the second finished, the counter is 2 at the match, and get(2)
     * picks the third.
     */
    private void playNextScenicAudio() {
        //判断当前播放的语音是否在列表里面
        int isContain=0;
        for (ExplainAudioBean explainAudioBean:scenicAudioBeans){
            Log.i("AudioService","explainAudioBean.getBroadcastId()="+explainAudioBean.getBroadcastId()+"--"+"getBroadcastId()="+this.explainAudioBean.getBroadcastId());
            isContain+=1;

            if(isContain>=scenicAudioBeans.size()){
                scenicAudioBeans.clear();
                break;
            }
            if(this.explainAudioBean.getBroadcastId()==explainAudioBean.getBroadcastId()){
                this.explainAudioBean = scenicAudioBeans.get(isContain);
                Log.i("AudioService", "explainAudioBean000=" + GsonUtils.toJson(explainAudioBean));
                Log.i("AudioService", "explainAudioBean111=" + GsonUtils.toJson(this.explainAudioBean));
                autoTriggeredPlay=true;
                setMediaPlayer();
                break;
            }

        }

    }

    /**
     * 设置多媒体
     */
    private void setMediaPlayer() {
        // setPreData runs first, so the bean carries the previous audio's ids before it becomes
        // current. It dereferences explainAudioBean, so every caller sets that first.
        setPreData();//上一条历史数据
        // A player and its listener are created only when none exists. Completion nulls the
        // player, so the next track gets a fresh one; other calls reuse the loaded player.
        if (mMediaPlayer == null) {
            mMediaPlayer = new ExoAudioPlayer(getApplicationContext());
            mMediaPlayer.setExplainAudioBean(explainAudioBean);
            mMediaPlayer.removeListener();
            mMediaPlayer.setListener(new ExoAudioPlayer.Listener() {
                @Override
                public void onCompletion() {
                    Log.i("AudioService","onCompletion:");
                    // Resets the saved position to 0, so a finished audio starts from the
                    // beginning next time.
                    ExplainAudioBean audioInfo1 = SharedPreference.getLastPlayedVoice();
                    audioInfo1.setPosition(0);
                    SharedPreference.setLastPlayedVoice(GsonUtils.toJson(audioInfo1));
                    Log.i("AudioService","mMediaPlayer:"+ mMediaPlayer);
                    if(mMediaPlayer==null){
                        return ;
                    }
                    Log.i("AudioService","isReply:"+isReply);

                    // Picks the completion key: parent id if positive, else scenic id. It is taken
                    // from cur_audio, then overridden from explainAudioBean when that bean's
                    // scenic id is positive. Example: parent 12, scenic 5 and broadcast 30 give
                    // key AudioCompletion12 with 30 marked done.
                    int position=0;
                    int scenic_id=0;
                    int broadCastId=0;
                    if(cur_audio!=null){
                        if(cur_audio.getScenic_id()>0){
                            if(cur_audio.getParentId()>0){
                                position=cur_audio.getParentId();
                            }else{
                                position=cur_audio.getScenic_id();
                            }
                            scenic_id=position;
                            broadCastId=cur_audio.getBroadcastId();
                        }
                        Log.i("AudioService","cur_audio getBroadcastId:"+cur_audio.getBroadcastId());
                    }
                    if(explainAudioBean!=null){
                        if(cur_audio!=null&&explainAudioBean.getScenic_id()>0){
                            if(cur_audio.getParentId()>0){
                                position=cur_audio.getParentId();
                            }else{
                                position=explainAudioBean.getScenic_id();
                            }
                            scenic_id=position;
                            broadCastId=explainAudioBean.getBroadcastId();
                        }
                        Log.i("AudioService","explainAudioBean getBroadcastId:"+explainAudioBean.getBroadcastId());
                    }
                    // Completions are stored as a JSON map from broadcast id to true, one key per
                    // scenic id. An existing map is read and extended, so earlier completions are
                    // kept.
                    String AudioCompletion=SPUtils.getInstance().getString("AudioCompletion"+scenic_id,null);
                    if(AudioCompletion ==null){
                        Map map=new HashMap();
                        map.put(broadCastId,true);
                        SPUtils.getInstance().put("AudioCompletion"+scenic_id,GsonUtils.toJson(map));
                    }else{
                       HashMap hashMap=GsonUtils.fromJson(AudioCompletion,new TypeToken<HashMap<Integer,Boolean>>(){}.getType());
                        hashMap.put(broadCastId,true);
                        SPUtils.getInstance().put("AudioCompletion"+scenic_id,GsonUtils.toJson(hashMap));
                    }
                    Log.i("AudioService","mMediaPlayer.broadCastId():"+broadCastId);

                    // The event tells listeners whether a scenic queue is still pending.
                    EventBus.getDefault().post(new MusicPlayCompleteEvent((scenicAudioBeans != null && scenicAudioBeans.size() > 0)));
                    Log.i("AudioService","scenicAudioBeans="+scenicAudioBeans);

                    // Advances only when the player reports a position above zero. Both branches
                    // release and null the player first, so the next call builds a fresh one. The
                    // queue takes priority; otherwise preNextAudio runs with fromService true,
                    // which respects albumContinuous.
                    if(mMediaPlayer.getCurrentPosition()>0){
                        sendMsg(AudioEvent.PLAY_END, explainAudioBean);
                        if (scenicAudioBeans != null && scenicAudioBeans.size() > 0) {
                            Log.i("AudioService","onCompletion playNextScenicAudio");
                            mMediaPlayer.removeListener();
                            mMediaPlayer.release();
                            mMediaPlayer.setUrl(null);
                            abandonAudioFocus();
                            mMediaPlayer=null;
                            playNextScenicAudio();
                        } else {
                            Log.i("AudioService","onCompletion preNextAudio");
                            mMediaPlayer.release();
                            mMediaPlayer.setUrl(null);
                            abandonAudioFocus();
                            mMediaPlayer=null;
                            preNextAudio(true, "next");
                        }
                    }

                }

                @Override
                public void onPrepared() {
                    // Starts playback, then seeks to the saved position when the last played voice
                    // has the same broadcast id and more than 3000 ms left. Example: saved 30000
                    // of 62000 ms resumes at 30000, while 60000 of 62000 restarts at 0. AI
                    // free-listen audio always starts at 0.
                    AudioService.mMediaPlayer.start();

                    String scenic_id = explainAudioBean.getBuildingId() + "";
                    String building_id = "";
                    if (explainAudioBean.getType() == ExplainAudioBean.SCENIC_TYPE) {
                        building_id = explainAudioBean.getBroadcastId() + "";
                    }
                    ExplainAudioBean preExplainAudioBean = null;
                    Log.i("AudioService","getPreExplainAudioBean");
                    preExplainAudioBean = SharedPreference.getLastPlayedVoice();
                    if (preExplainAudioBean != null) {
                        Log.i("AudioService","giaokskk==222=="+preExplainAudioBean.getPosition()+"###"+preExplainAudioBean.getDuration());
                    }
                    int seekTo=0;

                    if ((preExplainAudioBean != null)
                            && preExplainAudioBean.getBroadcastId() == explainAudioBean.getBroadcastId()&&preExplainAudioBean.getPosition()<preExplainAudioBean.getDuration()-3000) {

                        seekTo=preExplainAudioBean.getPosition();
                    }
                    if (explainAudioBean.getType() == AudioPlayManager.TYPE_AI_FREE_LISTEN) {//AI聊天的音频不需要拖动到上一次的位置
                        seekTo = 0;
                    }
                    AudioService.mMediaPlayer.seekTo(seekTo);


                }
            });


        }

        // Repeated here because preNextAudio and the queue paths reach setMediaPlayer without
        // passing through onStartCommand.
        try {
            if(explainAudioBean!=null){
                if(!audioPlayed.contains(explainAudioBean.getBroadcastId()+"")){
                    audioPlayed.add(explainAudioBean.getBroadcastId()+"");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Focus is requested before loading; playback continues even if the request is denied.
        requestAudioFocus();
        try {
            Log.i("AudioService", "explainAudioBean2222=" + GsonUtils.toJson(explainAudioBean));
            mMediaPlayer.setExplainAudioBean(explainAudioBean);
            mMediaPlayer.setBroadcastId(explainAudioBean.getBroadcastId());
            try {
                // When the loaded URL has the same file name as the requested audio, the file is
                // not reloaded. Toggle pauses or resumes, play resumes, stop pauses, and any other
                // action returns leaving playback as is. An exception in this check falls through
                // to a full reload.
                if (mMediaPlayer.getUrl()!=null&&FileUtils.getFileName(mMediaPlayer.getUrl()).equals(FileUtils.getFileName(explainAudioBean.getAudioUrl()))) {
                    Log.i("AudioService", "playName=" + FileUtils.getFileName(mMediaPlayer.getUrl()) + "---audioName=" + FileUtils.getFileName(explainAudioBean.getAudioUrl()) + "---playAction=" + playAction);
                    Log.e("AudioService", "serv889==111==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                    if (playAction.equals("toggle")) {//切换
                        if (mMediaPlayer.isPlaying()) {
                            Log.e("AudioService", "serva45==111==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                            sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                            mMediaPlayer.pause();
                            abandonAudioFocus();
                        } else {
                            Log.e("AudioService", "serva45==222==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                            explainAudioBean.setTimeStamp(System.currentTimeMillis());
                            SharedPreference.setLastPlayedVoice(new Gson().toJson(explainAudioBean));//上次播放音频
                            SharedPreference.setPreExplainAudioBean(explainAudioBean);
                            sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
                            mMediaPlayer.start();
                        }
                        return;
                    } else if (playAction.equals("play")) {
                        Log.e("AudioService", "serva45==333==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                        explainAudioBean.setTimeStamp(System.currentTimeMillis());
                        SharedPreference.setLastPlayedVoice(new Gson().toJson(explainAudioBean));//上次播放音频
                        SharedPreference.setPreExplainAudioBean(explainAudioBean);
                        sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
                        mMediaPlayer.start();
                        return;
                    }else if(playAction.equals("stop")){
                        Log.e("AudioService", "serva45==333==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());

                        sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                        mMediaPlayer.pause();
                        abandonAudioFocus();
                        return;
                    }
                    return;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote http(s) URLs play from the scenic cache when present. The scenic id falls
            // back to the parent id when it is not positive. On a cache miss the audio plays
            // online and a download starts for next time. Other paths go to the player unchanged.
            String audioPath = explainAudioBean.getAudioUrl();
            mMediaPlayer.setImage_url(explainAudioBean.getIconUrl());
            // 自动缓存功能：检查是否已缓存，已缓存则使用本地文件
            if (!TextUtils.isEmpty(audioPath)
                    && (audioPath.startsWith("http://") || audioPath.startsWith("https://"))) {
                int scenicId = explainAudioBean.getScenic_id() > 0 ? explainAudioBean.getScenic_id() : explainAudioBean.getParentId();
                if (FileUtil.checkScenicAudioCached(audioPath, scenicId)) {
                    Log.i("AudioService", "自动缓存 本地有");
                    String[] cachePaths = FileUtil.getScenicAudioCacheDirAndFilename(audioPath, scenicId);
                    if (cachePaths != null && cachePaths.length >= 2) {
                        String localPath = "file://" + cachePaths[0] + cachePaths[1];
                        Log.i("AudioService", "自动缓存 localPath =" + localPath);
                        mMediaPlayer.setUrl(localPath);
                    } else {
                        mMediaPlayer.setUrl(audioPath);
                    }
                } else {
                    Log.i("AudioService", "自动缓存 onlinePath =" + audioPath);
                    mMediaPlayer.setUrl(audioPath);
                    SmdownloadManager.downloadSingleAudio(audioPath,scenicId);
                }
            } else {
                mMediaPlayer.setUrl(audioPath);
            }

            // The player shows the name, or the title when the name is empty; with both empty, the
            // previous name is kept.
            if (!TextUtils.isEmpty(explainAudioBean.getName()))
                mMediaPlayer.setName(explainAudioBean.getName());
            else if (!TextUtils.isEmpty(explainAudioBean.getTitle())) {
                mMediaPlayer.setName(explainAudioBean.getTitle());
            }

            mMediaPlayer.setType(explainAudioBean.getType());
            mMediaPlayer.setScenic_id(explainAudioBean.getBuildingId());
            mMediaPlayer.setSpot_id(explainAudioBean.getSpotId());
            mMediaPlayer.setAudioId(explainAudioBean.getAudioId());
            mMediaPlayer.setScenic_name(explainAudioBean.getScenic_name());
            // CUR_SPEED is applied after prepare, so a speed stored while no player existed takes
            // effect here.
            mMediaPlayer.prepare();
            mMediaPlayer.setSpeed(CUR_SPEED);


            //回到原声位置
            ExplainAudioBean preExplainAudioBean = SharedPreference.getLastPlayedVoice();
            if (preExplainAudioBean != null
                    && (preExplainAudioBean.getBroadcastId() == explainAudioBean.getBroadcastId())
                    && (TextUtils.equals(preExplainAudioBean.getName(), explainAudioBean.getName()))
            ) {

                explainAudioBean.setPosition(preExplainAudioBean.getPosition());
                explainAudioBean.setDuration(preExplainAudioBean.getDuration());
                mMediaPlayer.seekTo(preExplainAudioBean.getPosition());//拖动到上次播放的位置
            }

            // Records this audio as last played with a fresh time stamp, reports the start while
            // consuming the auto flag, then publishes PLAY_PLAYING.
            explainAudioBean.setTimeStamp(System.currentTimeMillis());
            SharedPreference.setLastPlayedVoice(new Gson().toJson(explainAudioBean));//上次播放音频
            SharedPreference.setPreExplainAudioBean(explainAudioBean);
            PlayBehaviorReporter.onAudioStarted(explainAudioBean, consumeAutoTriggered());
            sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
        } catch (Exception e) {
            // Any failure while loading publishes PLAY_ERROR with the bean.
            sendMsg(AudioEvent.PLAY_ERROR, explainAudioBean);
            e.printStackTrace();
        }
    }


    /**
     * 按播放列表切换到上一首或下一首
     */
    private void preNextAudio(boolean fromService,String state) {
        // Steps through playingAudioList relative to the current broadcast id. fromService true
        // means a completion triggered the call: it sets the auto-triggered flag and stops here
        // when albumContinuous is false.
        Log.i("AudioService","preNextAudio albumContinuous="+albumContinuous);

        autoTriggeredPlay=fromService;
        if(!albumContinuous&&fromService){
            return;
        }
        // Falls back to the player's bean when no current bean is held.
        if (explainAudioBean == null && mMediaPlayer != null) {
            explainAudioBean = mMediaPlayer.getExplainAudioBean();
            Log.i("AudioService","preNextAudio scenicAudioBeans explainAudioBean=cccccccccccccc");
        }

        Log.i("AudioService","preNextAudio explainAudioBean=="+explainAudioBean);
        Log.i("AudioService","preNextAudio playingAudioList=="+playingAudioList);
        if(playingAudioList!=null){
            Log.i("AudioService","preNextAudio playingAudioList.getAudioPlayList()=="+playingAudioList.getAudioPlayList());
        }
        if (explainAudioBean != null && playingAudioList!=null&&playingAudioList.getAudioPlayList()!=null&&playingAudioList.getAudioPlayList().size() >=1 ) {
            Log.i("AudioService", "preNextAudio " + "gbbghswx==222");
            int listSize = playingAudioList.getAudioPlayList().size();
            int currentIndex = 0;
            // The search stops at the first item whose id equals the broadcast id. With no match
            // it ends at the list size, so next reports the end and pre moves to the last item.
            Iterator<PlayingAudioBean> iterator = playingAudioList.getAudioPlayList().iterator();
            while (iterator.hasNext()){
                if(iterator.next().getId()==explainAudioBean.getBroadcastId()){
                    break;
                }
                currentIndex++;
            }
            int index = 0;

            Log.i("AudioService", "gbbghswx==333");
            // Example: with four items and the current one at index 0, pre shows the first-item
            // toast and next picks index 1. At index 3, next shows the last-item toast.
            if (state.equals("pre")) {
                if (currentIndex == 0) {
                    ToastUtils.showShort("第一首了");
                    return;
                } else {
                    index = currentIndex - 1;
                }
            }
            Log.i("AudioService", "gbbghswx==444");
            if (state.equals("next")) {
                if (currentIndex >= listSize - 1) {
                    ToastUtils.showShort("最后一首了");
                    return;
                } else {
                    index=currentIndex + 1;
                }
            }
            Log.i("AudioService", "gbbghswx==555");
            PlayingAudioBean mPlayingAudioBean = playingAudioList.getAudioPlayList().get(index);
            Log.i("AudioService", "mPlayingAudioBean.getIs_cultrue_package()=" + mPlayingAudioBean.getIs_cultrue_package());
            Log.i("AudioService", "mPlayingAudioBean.isVips=" + isVips);
            Log.i("AudioService", "mPlayingAudioBean.mPlayingAudioBean.getIs_listen()=" + mPlayingAudioBean.getIs_listen());
            // Culture-package items not free to listen are refused for non-members with a toast,
            // and playback does not change.
            if(mPlayingAudioBean.getIs_cultrue_package()==1 && !isVips && mPlayingAudioBean.getIs_listen() == 0){
                ToastUtils.showShort("需开通会员才能收听~");
                return;
            }
            // Builds a new bean from the playlist item. Its id goes into two argument slots, and
            // its title fills both scenic-name fields below.
            explainAudioBean = new ExplainAudioBean(mPlayingAudioBean.getTitle(), "", "",
                    mPlayingAudioBean.getAudioUrl(), mPlayingAudioBean.getId(),
                    mPlayingAudioBean.getParentId(), 0, mPlayingAudioBean.getType(),
                    mPlayingAudioBean.getId());
            explainAudioBean.setScenic_name(mPlayingAudioBean.getTitle());
            explainAudioBean.setScenicName(mPlayingAudioBean.getTitle());
            Log.i("AudioService", "scenicAudioBeans explainAudioBean=ddddddddddddd");
            if (playingAudioList.getAudioPlayList().get(index).getImg_url() != null) {
                explainAudioBean.setIconUrl(playingAudioList.getAudioPlayList().get(index).getImg_url());
            }
            explainAudioBean.setAutoNext(fromService);
            // A downloaded copy of the item replaces its online URL.
            if(FileUtil.checkAudio(playingAudioList.getAudioPlayList().get(index).getParentId(), playingAudioList.getAudioPlayList().get(index).getId(),playingAudioList.getAudioPlayList().get(index).getAudioUrl())){
                String audioPath= FileUtil.getAudioPath(playingAudioList.getAudioPlayList().get(index).getParentId(), playingAudioList.getAudioPlayList().get(index).getId(),playingAudioList.getAudioPlayList().get(index).getAudioUrl());
                Log.i("AudioService","Gaowllgw==222=="+audioPath);
                explainAudioBean.setAudioUrl(audioPath);
            }

            // The action becomes the direction, so if the chosen file is already loaded,
            // setMediaPlayer returns without changing playback.
            this.playAction = state;
            setMediaPlayer();
        }
    }


    /**
     * 发送消息
     */
    public void sendMsg(int code, ExplainAudioBean audioInfo) {
        // Wraps the code and bean in an AudioEvent posted on the default EventBus, which is how
        // every state change here reaches listeners.
        AudioEvent audioEvent = new AudioEvent();
        audioEvent.setCode(code);
        audioEvent.setExplainAudioBean(audioInfo);
        EventBus.getDefault().post(audioEvent);
    }

    private void setPreData() {

        // Shifts the ids: the new bean receives the previous audio's ids, then the static fields
        // take the new bean's ids for the next call.
        explainAudioBean.setPreAudioParentId(preAudioParentId);
        explainAudioBean.setPreAudioBuildingId(preAudioBuildingId);
        explainAudioBean.setPreAudioSpotId(preAudioSpotId);
        explainAudioBean.setPreAudioBroadcastId(preAudioBroadcastId);

        preAudioParentId = explainAudioBean.getParentId();
        preAudioBuildingId=explainAudioBean.getBuildingId();
        preAudioSpotId = explainAudioBean.getSpotId();
        preAudioBroadcastId = explainAudioBean.getBroadcastId();

    }

    private void stopAudio() {
        // Acts only while playing. PLAY_PAUSE is posted before pausing, and focus is released.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
            mMediaPlayer.pause();
            abandonAudioFocus();
        }
    }

    private void requestAudioFocus() {
        // Posts PlayAudioEvent and requests transient music focus only when focus is not held. The
        // flag is set only on a granted result, so a denied request is retried on the next call.
        if (!mAudioFocus) {
            PlayAudioEvent playAudioEvent=new PlayAudioEvent();
            EventBus.getDefault().post(playAudioEvent);
            int res = vAudioManager.requestAudioFocus(afChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocus = true;
            }
        }
    }

    private void abandonAudioFocus() {
        // Does nothing unless focus is held, so repeated pauses release it once.
        if (mAudioFocus) {
            AudioManager audioManager = (AudioManager)
                    getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(afChangeListener);
            mAudioFocus = false;
        }
    }
    /**
     * Set when a focus loss paused playback. A later full gain resumes only in that case, so a
     * pause by the user stays paused.
     */
    public static boolean stopBySystem;

    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // A duckable loss is handled like a transient loss: playback pauses instead of
                // lowering volume.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    mAudioFocus = false;
                    Log.i("ycc","se566ty99==666");
                    if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
                        stopBySystem=true;
                        stopAudio();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.i("ycc","se566ty99==555");
                    mAudioFocus = false;
                    if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
                        stopBySystem=true;
                        stopAudio();
                    }
                    break;
                // On a full gain, playback resumes only if a focus loss paused it; focus is
                // requested again before start.
                case AudioManager.AUDIOFOCUS_GAIN:
                    mAudioFocus = true;
                    if(stopBySystem){
                        stopBySystem=false;
                        requestAudioFocus();
                        if(mMediaPlayer!=null){
                            mMediaPlayer.start();
                        }

                    }

                    break;
                // Transient gains only update the flag and never resume playback.
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    Log.i("ycc","se566ty99==222");
                    mAudioFocus = true;
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    Log.i("ycc","se566ty99==333");
                    mAudioFocus = true;
                    break;
                // A permanent loss also pauses and marks stopBySystem, so a later full gain would
                // resume.
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.i("ycc","se566ty99==444");
                    mAudioFocus = false;
                    // Lost focus for an unbounded amount of time
                    if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
                        stopBySystem=true;
                        stopAudio();
                    }
                default:
                    break;
            }
        }
    };

    /**
     * 设置新的播放倍速
     */
    public static boolean setPlaySpeed(float speed) {
        // Strategy-type audio gets the speed at once. Other audio defers the speed and returns
        // false when setSpeed_ID differs from its parent id. Otherwise the speed is applied and
        // stored in CUR_SPEED. In every applied path 2.0 becomes 1.75, so a request for 2.0 on a
        // matching id sets 1.75 and returns true. Exceptions are caught, and one thrown while
        // applying returns false.
        ExplainAudioBean audioInfo = null;
        try {
            audioInfo = mMediaPlayer.getExplainAudioBean();
            if (audioInfo.getType() == ExplainAudioBean.STRATEGY_TYPE) {
                if (speed == 2.0f) {
                    speed = 1.75f;
                }
                mMediaPlayer.setSpeed(speed);
                CUR_SPEED = speed;
                return true;
            } else if (audioInfo != null && setSpeed_ID != null && !setSpeed_ID.equals(audioInfo.getParentId() + "")) {
                speed_wait_toset = speed;
                ID_wait_toset = setSpeed_ID;
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("setPlaySpeedFloat", "" + speed);
        if (speed==2.0f){
            speed=1.75f;
        }
        try {
            mMediaPlayer.setSpeed(speed);
            CUR_SPEED = speed;
            return true;
        } catch (Exception e) {
            Log.e("BitmapUtils", "setPlaySpeed: ", e);
            e.printStackTrace();
            return false;
        }

    }

}
