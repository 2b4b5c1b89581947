package com.calberel.smy_basemodule.widght.ai;

import android.text.TextUtils;

import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;

import java.util.List;

/**
 * The MiniMax voice of the AI assistant, which BdTtsManager prefers over Baidu when the server's
 * start-up config (APPH5Dto.minimax, cached by H5URLMMKV) names a model and a credential.
 *
 * Statuses reported to the listener: -1 progress, 1 playback started, 2 all played, 4 error,
 * 5 paused, 6 resumed. The MiniMax speech service is a cloud engine this build has no address
 * for: playList/addAutoPlay answer false ("not available") and BdTtsManager reports status 4;
 * pause/resume/stop answer false as nothing plays.
 */
public class MiniMaxTtsManager {

    public interface OnStatusListener {
        void onStatus(int progress, int num, int status);
    }

    private OnStatusListener listener;

    public void setListener(OnStatusListener listener) {
        this.listener = listener;
    }

    /** True when the cached config names a MiniMax model and credential. */
    public boolean shouldRouteToMiniMax() {
        APPH5Dto.MinimaxConfig config = H5URLMMKV.get().getMinimaxConfig();
        return config != null && !TextUtils.isEmpty(config.getModel()) && !TextUtils.isEmpty(config.getCredential());
    }

    /** True while a play is under way; none starts here. */
    public boolean isActive() {
        return false;
    }

    /** Plays the texts in order under the caller's play number; false: the engine is not available. */
    public boolean playList(List<String> list, int num) {
        return false;
    }

    /** Appends a text to the current play (offset: where it starts in the answer); false: not available. */
    public boolean addAutoPlay(String text, int num, int offset) {
        return false;
    }

    /** Each answers whether it acted on a MiniMax play: none is under way. */
    public boolean pause() {
        return false;
    }

    public boolean resume() {
        return false;
    }

    public boolean stop() {
        return false;
    }

    public void clear() {
    }
}
