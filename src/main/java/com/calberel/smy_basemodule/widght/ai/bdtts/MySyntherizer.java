package com.calberel.smy_basemodule.widght.ai.bdtts;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's wrapper of the Baidu speech synthesizer: starts the engine from an InitConfig, speaks
 * a batch of (text, utterance id) pairs, and pauses, resumes, stops and releases it. Each call
 * answers the engine's code (0 = done); before the engine started every call answers ERROR_NOT_INIT.
 * Progress and errors of the start go to the main handler as PRINT messages.
 */
public class MySyntherizer {

    private static final String TAG = "MySyntherizer";

    /** The engine has not started (or failed to). */
    public static final int ERROR_NOT_INIT = -100;

    protected final Context context;
    protected final Handler mainHandler;
    protected SpeechSynthesizer mSpeechSynthesizer;
    protected volatile boolean isInitied = false;

    public MySyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        this(context, mainHandler);
        init(initConfig);
    }

    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    /** Starts the engine; true when it is ready. */
    protected boolean init(InitConfig config) {
        sendToUiThread("初始化开始");
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(context);
        mSpeechSynthesizer.setSpeechSynthesizerListener(config.getListener());
        mSpeechSynthesizer.setAppId(config.getAppId());
        mSpeechSynthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        setParams(config.getParams());
        int result = mSpeechSynthesizer.initTts(config.getTtsMode());
        if (result != 0) {
            sendToUiThread("【error】initTts 初始化失败 + errorCode：" + result);
            return false;
        }
        isInitied = true;
        sendToUiThread("合成引擎初始化成功");
        return true;
    }

    public boolean isInitied() {
        return isInitied;
    }

    public void setParams(Map<String, String> params) {
        if (params == null || mSpeechSynthesizer == null) {
            return;
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            mSpeechSynthesizer.setParam(e.getKey(), e.getValue());
        }
    }

    /** Speaks the texts in order; each pair is (text, utterance id). */
    public int batchSpeak(List<Pair<String, String>> texts) {
        if (!isInitied) {
            return ERROR_NOT_INIT;
        }
        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        for (Pair<String, String> pair : texts) {
            SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
            bag.setText(pair.first);
            if (pair.second != null) {
                bag.setUtteranceId(pair.second);
            }
            bags.add(bag);
        }
        return mSpeechSynthesizer.batchSpeak(bags);
    }

    public int pause() {
        return isInitied ? mSpeechSynthesizer.pause() : ERROR_NOT_INIT;
    }

    public int resume() {
        return isInitied ? mSpeechSynthesizer.resume() : ERROR_NOT_INIT;
    }

    public int stop() {
        return isInitied ? mSpeechSynthesizer.stop() : ERROR_NOT_INIT;
    }

    public void release() {
        if (mSpeechSynthesizer != null) {
            if (isInitied) {
                mSpeechSynthesizer.stop();
            }
            mSpeechSynthesizer.release();
        }
        isInitied = false;
    }

    protected void sendToUiThread(String message) {
        Log.i(TAG, message);
        if (mainHandler != null) {
            Message msg = Message.obtain();
            msg.what = MainHandlerConstant.PRINT;
            msg.obj = message + "\n";
            mainHandler.sendMessage(msg);
        }
    }
}
