/*
 * Queues text as sentences and plays them on a shared speech engine, either MiniMaxTtsManager or
 * the Baidu SpeechSynthesizer wrapped in NonBlockSyntherizer. The Baidu path is used only when
 * miniMaxTtsManager.shouldRouteToMiniMax() is false, and it needs init first. prepareTextList or
 * addSentence fill mTtsSynthesisText, then synthesisBtnClicked, addPlay or addAutoPlay speak it.
 * Baidu callbacks arrive as Messages on TtsHandler, and handle turns them into onSize calls while
 * counting started sentences and tracking the paused flag. Both engines report to the same
 * OnTtsSynthesisListener, so callers see one stream of progress, start, end and error codes.
 */
package com.calberel.smy_basemodule.widght.ai;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.blankj.utilcode.util.SPUtils;
import com.calberel.smy_basemodule.widght.ai.bdtts.InitConfig;
import com.calberel.smy_basemodule.widght.ai.bdtts.MainHandlerConstant;
import com.calberel.smy_basemodule.widght.ai.bdtts.MySyntherizer;
import com.calberel.smy_basemodule.widght.ai.bdtts.NonBlockSyntherizer;
import com.calberel.smy_basemodule.widght.ai.bdtts.UiMessageListener;
import com.bratetra.basecomponet.widget.asr.recog.AuthUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BdTtsManager {

    private static final String TAG = "BdTtsManager";

    /**
     * Created lazily by getInstance; every caller shares its queue, flags, engine and listener.
     */
    private static BdTtsManager instance;

    /**
     * Caller-supplied number passed back as contenId in every onSize; addSentence overwrites it on
     * each call.
     */
    private int playNum;
    private Activity mActivity;

    private TtsHandler mainHandler;

    protected TtsMode ttsMode = TtsMode.ONLINE;

    private static int TTS_MAX_RETRY_COUNT = -1;

    protected MySyntherizer synthesizer;

    /**
     * Counts UI_CHANGE_SPEECH_START messages since the last batch began; handle compares it with
     * the queue size to detect the end of the whole batch.
     */
    private int ttsPlayCount = 0;


    // ---------------TTS合成----------------

    /**
     * 待合成的队列
     */
    private List<String> mTtsSynthesisText = new ArrayList<String>();

    /**
     * 是否已暂停播放
     */
    private boolean mPlayerPaused = false;

    public boolean isMuteTts() {
        return muteTts;
    }

    /**
     * 是否静音tts
     */
    private boolean muteTts = false;

    /**
     * Second engine; the listener set in init maps its status codes onto mPlayerPaused and
     * forwards them unchanged.
     */
    private final MiniMaxTtsManager miniMaxTtsManager = new MiniMaxTtsManager();

    public void setMuteTts(boolean muteTts) {
        this.muteTts = muteTts;
    }

    public boolean isInit() {
        return synthesizer != null;
    }

    private Map<String, Integer> mTtsSynthesisMap = new HashMap<String, Integer>();

    public List<String> getmTtsSynthesisText() {
        return mTtsSynthesisText;
    }

    /**
     * Also zeroes ttsPlayCount, which resetTtsContext leaves alone, so end-of-batch detection
     * restarts from zero.
     */
    public void removeAllTtsSynthesisText() {
        this.ttsPlayCount = 0;
        mTtsSynthesisText.clear();
        resetTtsContext();
        miniMaxTtsManager.clear();
    }

    public static BdTtsManager getInstance() {

        if (instance == null) {
            instance = new BdTtsManager();
        }

        return instance;
    }

    /**
     * Handler() binds to the Looper of the constructing thread, so the thread of the first
     * getInstance call receives synthesizer messages.
     */
    private BdTtsManager() {
        mainHandler = new TtsHandler();
    }

    /**
     * 语音播音人
     */
    private PersonateTTSParams ttsParams = new PersonateTTSParams();

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void init(Activity activity) {
        mActivity = activity;
        // Status 5 sets paused; 1, 2, 4 and 6 clear it; any other value leaves the flag as it was.
        miniMaxTtsManager.setListener((progress, num, status) -> {
            if (status == 5) {
                mPlayerPaused = true;
            } else if (status == 1 || status == 2 || status == 4 || status == 6) {
                mPlayerPaused = false;
            }
            if (ttsSynthesisListener != null) {
                ttsSynthesisListener.onSize(progress, num, status);
            }
        });

        // Turns on Baidu SDK log output.
        LoggerProxy.printable(true);
        InitConfig initConfig = getInitConfig(new UiMessageListener(mainHandler));
        // The engine is built only once, so a second init updates mActivity and the MiniMax
        // listener but keeps the first engine and its original params.
        if (synthesizer == null) {
            synthesizer = new NonBlockSyntherizer(mActivity, initConfig, mainHandler);
        }
    }

    /**
     * Speaker and speed come from ttsParams, while volume 15 and pitch 5 are fixed; these are read
     * only when the engine is built, and later changes go through updateTtsPeople or
     * setmTtsSpeakSpeed.
     */
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, ttsParams.getVcn());
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        params.put(SpeechSynthesizer.PARAM_SPEED, ttsParams.getSpeech());
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return params;
    }

    protected InitConfig getInitConfig(SpeechSynthesizerListener listener) {
        Map<String, String> params = getParams();

        // Credentials come from AuthUtil; ttsMode defaults to ONLINE.
        InitConfig initConfig = new InitConfig(AuthUtil.getAppId(), AuthUtil.getAk(), AuthUtil.getSk(), ttsMode, params,
                listener);
        return initConfig;
    }

    /**
     * 合成的回调消息，此处仅为了通知UI
     */
    protected void handle(Message msg) {
        int what = msg.what;
        OnTtsSynthesisListener listener = ttsSynthesisListener;
        switch (what) {
            // arg2 is the sentence sequence and arg1 its latest progress; each sequence keeps only
            // its newest value before summing. Example: seq 0 reports 10, seq 1 reports 4, sum 14;
            // seq 1 then reports 7, sum 17. No progress is sent while paused.
            case MainHandlerConstant.UI_CHANGE_INPUT_TEXT_SELECTION:
                int seq = msg.arg2;
                int size = msg.arg1;
                lengMap.put(seq, size);
                int sum = 0;
                for (Integer integer : lengMap.values()) {
                    sum += integer;
                }
                Log.i(TAG, "updateTtsResultText: sum = " + sum + "--playNum=" + playNum + "--ismPlayerPaused" + ismPlayerPaused());
                if (!mPlayerPaused && listener != null) {
                    listener.onSize(sum, playNum, -1);
                }

                break;
            // Only the first start of a batch raises status 1, but the count grows on every start.
            case MainHandlerConstant.UI_CHANGE_SPEECH_START:
                if (ttsPlayCount == 0) {
                    Log.d(TAG, "speechFinishPlaying: 播放开始第一个");
                    if (!mPlayerPaused && listener != null) {
                        listener.onSize(0, playNum, 1);
                    }
                }
                ttsPlayCount++;
                break;
            case MainHandlerConstant.UI_CHANGE_SPEECH_END:
                // 判断是否全部播放完成
                if (ttsPlayCount == mTtsSynthesisText.size()) {
                    Log.d(TAG, "speechFinishPlaying: 全部播放结束");
                    mPlayerPaused = false;
                    // Status 2 is posted one second later, and the listener is read when it runs,
                    // so a listener replaced within that second gets it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ttsSynthesisListener != null) {
                                ttsSynthesisListener.onSize(0, playNum, 2);
                            }
                        }
                    }, 1000);

                }
                break;
            default:
                break;
        }

    }

    /**
     * 暂停播放。仅调用speak后生效
     */
    public void pausePlayback() {
        // MiniMax is tried first; if it reports pausing, the Baidu engine is left untouched.
        if (miniMaxTtsManager.pause()) {
            mPlayerPaused = true;
            return;
        }
        if (null == synthesizer) {
            return;
        }
        Log.i(TAG, "暂停播放");
        int result = synthesizer.pause();
        // The flag changes only on result 0; nonzero codes are only logged.
        if (result == 0) {
            mPlayerPaused = true;
        }
        checkResult(result, "pause");
    }

    public void speechStop() {
        // If MiniMax reports stopping, this returns without touching Baidu or mPlayerPaused.
        if (miniMaxTtsManager.stop()) {
            return;
        }
        if (null == synthesizer) {
            return;
        }
        int result = synthesizer.stop();
        if (result == 0) {
            mPlayerPaused = false;
        }
        checkResult(result, "stop");
    }

    private void checkResult(int result, String method) {
        if (result != 0) {
            Log.i(TAG, "error code :" + result + " method:" + method);
        }
    }

    public boolean ismPlayerPaused() {
        return mPlayerPaused;
    }

    public void setmPlayerPaused(boolean mPlayerPaused) {
        this.mPlayerPaused = mPlayerPaused;
    }

    /**
     * 继续播放。仅调用speak后生效，调用pause生效
     */
    public boolean resumePlayback() {
        if (miniMaxTtsManager.resume()) {
            mPlayerPaused = false;
            return true;
        }
        // When MiniMax owns playback but did not resume, this returns false and does not fall back
        // to Baidu.
        if (miniMaxTtsManager.shouldRouteToMiniMax()) {
            return false;
        }
        if (null == synthesizer) {
            return false;
        }
        Log.i(TAG, "继续播放");
        int result = synthesizer.resume();
        if (result == 0) {
            mPlayerPaused = false;
        }
        checkResult(result, "pause");
        return result == 0;
    }

    /**
     * 选择待合成的文本项目，按标点拆分成句子
     */
    public boolean prepareTextList(String text, int num) {

        // The old queue is dropped even when the new text is blank, so a blank call just clears.
        resetTtsContext();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return false;
        }

        StringBuilder sentence = new StringBuilder();
        // Each delimiter stays at the end of its sentence: "你好，世界。ok" yields "你好，", "世界。" and
        // "ok"; "?!" yields "?" and "!".
        for (int i = 0; i < text.length(); i++) {
            char currentChar = text.charAt(i);
            sentence.append(currentChar);
            if (isSentenceDelimiter(currentChar)) {
                addSentence(sentence.toString(), num);
                sentence.setLength(0);
            }
        }

        // Text after the last delimiter becomes a final sentence.
        if (sentence.length() > 0) {
            addSentence(sentence.toString(), num);
        }

        Log.d(TAG, "Synthesis text item num: " + mTtsSynthesisText.size());

        // True only if at least one non-blank sentence was queued.
        return !mTtsSynthesisText.isEmpty();
    }

    /**
     * 显示待合成的文本，项目之间以换行符分割
     */
    public String getTtsSynthesisTxt() {

        // Returns an empty string for an empty queue; every item, the last included, ends in a
        // newline.
        StringBuilder sb = new StringBuilder();

        if (null == mTtsSynthesisText || mTtsSynthesisText.isEmpty()) {
            return sb.toString();
        }

        Log.d(TAG, "Synthesis text item num: " + mTtsSynthesisText.size());

        for (int i = 0; i < mTtsSynthesisText.size(); i++) {

            Log.d(TAG, "Synthesis text[" + i + "]:" + mTtsSynthesisText.get(i));

            sb.append(mTtsSynthesisText.get(i) + "\n");
        }

        return sb.toString();
    }

    /**
     * Leaves ttsPlayCount and playNum unchanged.
     */
    private void resetTtsContext() {
        this.mTtsSynthesisText.clear();
        this.mTtsSynthesisMap.clear();
        lengMap.clear();
        txtMap.clear();
    }

    /**
     * lengMap maps sentence sequence to its latest progress size, filled in handle; both maps are
     * cleared with the queue.
     */
    Map<Integer, Integer> lengMap = new HashMap<>();
    Map<Integer, String> txtMap = new HashMap<>();

    /**
     * playNum is overwritten even when the trimmed text is blank and nothing is queued.
     */
    public void addSentence(String text, int num) {
        Log.i(TAG, "addSentence Text: " + text + "num=" + num);
        this.playNum = num;
        String trimmed = text.trim();
        if (!TextUtils.isEmpty(trimmed)) {
            this.mTtsSynthesisText.add(trimmed);

        }
    }

    /**
     * Affects only the Baidu engine and does nothing before init.
     */
    public void updateTtsPeople(String people) {
        if (null == synthesizer) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put(SpeechSynthesizer.PARAM_SPEAKER, people);
        synthesizer.setParams(map);
    }

    public void setmTtsSpeakSpeed(String speechSpeed) {
        if (null == synthesizer) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // speechSpeed must be non-null, since toString is called on it.
        map.put(SpeechSynthesizer.PARAM_SPEED, speechSpeed.toString());
        synthesizer.setParams(map);
    }

    private OnTtsSynthesisListener ttsSynthesisListener;

    public OnTtsSynthesisListener getTtsSynthesisListener() {
        return ttsSynthesisListener;
    }

    public void setTtsSynthesisListener(OnTtsSynthesisListener ttsSynthesisListener) {
        this.ttsSynthesisListener = ttsSynthesisListener;
    }

    /**
     * 对待合成的队列进行合成
     */
    public void synthesisBtnClicked() {

        if (mTtsSynthesisText.size() == 0) {
            Log.i(TAG, "开始合成-=-没有合成的文本");
            return;
        }
        // MiniMax gets its own copy of the queue; if playList returns false, status 4 is sent.
        if (miniMaxTtsManager.shouldRouteToMiniMax()) {
            ttsPlayCount = 0;
            lengMap.clear();
            txtMap.clear();
            List<String> texts = new ArrayList<>(mTtsSynthesisText);
            if (miniMaxTtsManager.playList(texts, playNum)) {
                return;
            }
            if (ttsSynthesisListener != null) {
                ttsSynthesisListener.onSize(0, playNum, 4);
            }
            return;
        }
        ttsPlayCount = 0;
        lengMap.clear();
        txtMap.clear();
        List<Pair<String, String>> texts = new ArrayList();


        // Utterance ids are the queue indices "0", "1", ... with an empty prefix, matching the seq
        // values handle receives.
        String prefix = "";
        for (int i = 0; i < mTtsSynthesisText.size(); i++) {
            texts.add(new Pair(mTtsSynthesisText.get(i), prefix + i));
        }
        // Counters are already reset before this check, so a missing engine still starts the next
        // batch clean.
        if (synthesizer == null) {
            if (ttsSynthesisListener != null) {
                ttsSynthesisListener.onSize(0, playNum, 4);
            }
            return;
        }
        synthesizer.batchSpeak(texts);
    }

    /**
     * 未静音且开启语音播报时，合成待合成的队列
     */
    public void synthesisAutoPlayTts() {
        Log.i(TAG, "开始合成synthesisAutoPlayTts muteTts=" + muteTts);
        if (muteTts) {
            Log.i(TAG, "开始合成synthesisAutoPlayTts muteTts静音了=");
            return;
        }
        // The "smy_tts" preference defaults to true when unset.
        boolean b = SPUtils.getInstance().getBoolean("smy_tts", true);
        Log.i(TAG, "开始合成synthesisAutoPlayTts tts=" + b);
        if (b) {
            synthesisBtnClicked();
        }
    }

    /**
     * Speaks one text with no mute or preference check, tagged with the index of the last queued
     * sentence, which is -1 when the queue is empty. MiniMax also gets the character offset of
     * that sentence: for a queue "ab," and "cde.", the index is 1 and the offset is 3.
     */
    public void addPlay(String text) {
        if (miniMaxTtsManager.shouldRouteToMiniMax()) {
            if (!miniMaxTtsManager.addAutoPlay(text, playNum, getSentenceStartOffset(mTtsSynthesisText.size() - 1))) {
                if (ttsSynthesisListener != null) {
                    ttsSynthesisListener.onSize(0, playNum, 4);
                }
            }
            return;
        }
        if (synthesizer == null) {
            if (ttsSynthesisListener != null) {
                ttsSynthesisListener.onSize(0, playNum, 4);
            }
            return;
        }
        List<Pair<String, String>> texts = new ArrayList();
        String prefix = "";
        texts.add(new Pair(text, prefix + (mTtsSynthesisText.size() - 1)));
        synthesizer.batchSpeak(texts);
    }

    public void addAutoPlay(String text) {
        boolean miniMaxEnabled = miniMaxTtsManager.shouldRouteToMiniMax();
        // Mute is ignored only when MiniMax routes, is active and mPlayerPaused is set.
        boolean miniMaxLoading = miniMaxEnabled && miniMaxTtsManager.isActive() && mPlayerPaused;
        if (muteTts && !miniMaxLoading) {
            Log.i(TAG, "addAutoPlay muteTts静音了=");
            return;
        }
        boolean b = SPUtils.getInstance().getBoolean("smy_tts", true);
        Log.i(TAG, "addAutoPlay tts=" + b);
        if (!b) {
            return;
        }
        if (miniMaxEnabled) {
            if (!miniMaxTtsManager.addAutoPlay(text, playNum, getSentenceStartOffset(mTtsSynthesisText.size() - 1))) {
                if (ttsSynthesisListener != null) {
                    ttsSynthesisListener.onSize(0, playNum, 4);
                }
            }
            return;
        }
        if (synthesizer == null) {
            if (ttsSynthesisListener != null) {
                ttsSynthesisListener.onSize(0, playNum, 4);
            }
            return;
        }
        List<Pair<String, String>> texts = new ArrayList();
        String prefix = "";
        texts.add(new Pair(text, prefix + (mTtsSynthesisText.size() - 1)));
        synthesizer.batchSpeak(texts);
    }

    /**
     * 停止合成引擎。即停止播放，合成，清空内部合成队列。
     */
    public void stopEngineBtnClicked() {
        // MiniMax is stopped first, and the paused flag is cleared whatever the outcome.
        boolean miniMaxStopped = miniMaxTtsManager.stop();
        mPlayerPaused = false;
        if (null == synthesizer) {
            // Status 4 goes out only when MiniMax did not report stopping.
            if (!miniMaxStopped && ttsSynthesisListener != null) {
                ttsSynthesisListener.onSize(0, playNum, 4);
            }
            return;
        }
        Log.i(TAG, "停止引擎");
        int result = synthesizer.stop();
        checkResult(result, "stop");
        if (!miniMaxStopped && ttsSynthesisListener != null) {
            ttsSynthesisListener.onSize(0, playNum, 4);
        }
    }

    /**
     * 暂停或者继续
     */
    public void controlPlayingStatus() {

        Log.d(TAG, "Pause or resume player, current player status: " + mPlayerPaused);

        // The choice rests only on mPlayerPaused, not on either engine's own state.
        if (mPlayerPaused) {
            resumePlayback();
        } else {
            pausePlayback();
        }
    }

    /**
     * Passes every message to handle on the handler's thread.
     */
    private class TtsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BdTtsManager.this.handle(msg);
        }
    }


    /**
     * Afterwards isInit is false, and a later init builds a new engine.
     */
    public void uninitEngine() {
        stopEngineBtnClicked();
        miniMaxTtsManager.clear();
        if (synthesizer != null) {
            synthesizer.release();
            synthesizer = null;
        }
    }

    public interface OnTtsSynthesisListener {
        /**
         * @param size     合成进度（已合成长度之和）或起始位置
         * @param contenId 调用端传入的播放编号
         * @param status   -1合成进度回调 1语音播放开始 2语音播放完毕 4合成出错
         */
        void onSize(int size, int contenId, int status);
    }

    /**
     * Sums the lengths of sentences before endIndex; for "ab,", "cde." and "f" with endIndex 2,
     * that is 3 + 4 = 7. endIndex of 0 or below gives 0, and the limit stops at the queue size.
     */
    private int getSentenceStartOffset(int endIndex) {
        if (endIndex <= 0 || mTtsSynthesisText == null || mTtsSynthesisText.isEmpty()) {
            return 0;
        }
        int offset = 0;
        int limit = Math.min(endIndex, mTtsSynthesisText.size());
        for (int i = 0; i < limit; i++) {
            String sentence = mTtsSynthesisText.get(i);
            if (sentence != null) {
                offset += sentence.length();
            }
        }
        return offset;
    }

    /**
     * Both full-width and ASCII punctuation count, commas included, so clauses become separate
     * items.
     */
    private boolean isSentenceDelimiter(char value) {
        return value == '。'
                || value == '！'
                || value == '？'
                || value == '；'
                || value == '…'
                || value == '，'
                || value == '.'
                || value == ','
                || value == '!'
                || value == '?'
                || value == ';';
    }
}
