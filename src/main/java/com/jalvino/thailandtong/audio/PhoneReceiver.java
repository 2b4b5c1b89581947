package com.jalvino.thailandtong.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.jalvino.thailandtong.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:电话拨入广播接收器
 */
public class PhoneReceiver extends BroadcastReceiver {

    /**
     * 定义PhoneStateListener用来监听电话状态
     */
    PhoneStateListener listener = new PhoneStateListener() {
        // Pause on ringing and resume on idle are paired through the player's stopBySystem mark,
        // so audio the user paused stays paused after a call.
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtil.i("call", "挂断");
                    // Resume only when stopBySystem is still set, which the ringing branch below (or
                    // AudioService on a lost audio focus) sets.
                    if(AudioService.mMediaPlayer != null
                            && !AudioService.mMediaPlayer.isPlaying()
                            && AudioService.stopBySystem) {
                        //开始继续播放音乐（播放中 AudioService 每 800 毫秒发出进度）
                        AudioService.mMediaPlayer.start();
                        // Clearing the mark means a later idle state does not resume a second time.
                        AudioService.stopBySystem = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.i("call", "响铃:来电号码" + incomingNumber);
                    if(AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying()) {
                        // The marker is set before pausing so the idle branch can tell this pause
                        // from a pause made by the user.
                        AudioService.stopBySystem = true;
                        AudioEvent pause = new AudioEvent();
                        pause.setCode(AudioEvent.PLAY_PAUSE);
                        pause.setExplainAudioBean(AudioService.mMediaPlayer.getExplainAudioBean());
                        EventBus.getDefault().post(pause);
                        // Paused, AudioService's progress loop posts nothing until start() runs.
                        AudioService.mMediaPlayer.pause();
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
