package com.jalvino.thailandtong.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.jalvino.thailandtong.utils.LogUtil;

/**
 * desc:电话拨入广播接收器
 */
public class PhoneReceiver extends BroadcastReceiver {

    /**
     * 定义PhoneStateListener用来监听电话状态
     */
    PhoneStateListener listener = new PhoneStateListener() {
        // Pause on ringing and resume on idle are paired through the player's code, so audio the
        // user paused stays paused after a call.
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtil.i("call", "挂断");
                    // Resume only when the code still reads PHONE_PAUSE_PLAY, which only the
                    // ringing branch below sets.
                    if(AudioService.mMediaPlayer != null
                            && !AudioService.mMediaPlayer.isPlaying()
                            && AudioService.mMediaPlayer.getCode() == AudioEvent.PHONE_PAUSE_PLAY) {
                        //开始继续播放音乐
                        AudioThread.sendMsg(AudioEvent.REPLAY, AudioService.mMediaPlayer.getImage_url(),
                                AudioService.mMediaPlayer.getScenic_id(), AudioService.mMediaPlayer.getSpot_id(),
                                AudioService.mMediaPlayer.getType(), AudioService.mMediaPlayer.getBroadcastId());
                        AudioService.mMediaPlayer.start();
                        //监听音频播放状态
                        AudioThread.startAudiosThread(AudioService.mMediaPlayer.getType(),
                                AudioService.mMediaPlayer.getSpot_id(),AudioService.mMediaPlayer.getScenic_id(),
                                AudioService.mMediaPlayer.getBroadcastId(), AudioService.mMediaPlayer.getUrl());
                        // Setting PLAYING clears the pause marker, so a later idle state does not
                        // resume a second time.
                        AudioService.mMediaPlayer.setCode(AudioEvent.PLAYING);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.i("call", "响铃:来电号码" + incomingNumber);
                    if(AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying()) {
                        // The marker is set before pausing so the idle branch can tell this pause
                        // from a pause made by the user.
                        AudioService.mMediaPlayer.setCode(AudioEvent.PHONE_PAUSE_PLAY);
                        AudioThread.sendMsg(AudioEvent.PAUSE_PLAY, AudioService.mMediaPlayer.getImage_url(),
                                AudioService.mMediaPlayer.getScenic_id(), AudioService.mMediaPlayer.getSpot_id(),
                                AudioService.mMediaPlayer.getType(), AudioService.mMediaPlayer.getBroadcastId());
                        // After pausing, the status threads are stopped; the idle branch restarts
                        // them once start() has run.
                        AudioService.mMediaPlayer.pause();
                        //停止线程
                        AudioThread.stopAudioThreads();
                    }
                    break;
                // Only logs. Playback is paused at ringing, so a call that goes off hook without
                // ringing does not pause it here.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtil.i("call", "接听");
                    break;
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i("call", "action" + intent.getAction());
        /**通过TelephonyManager注册PhoneStateListener**/
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Registers the single listener field every time a broadcast arrives.
        tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
