/*
 * Recognizer parameters that start out filled with AuthUtil's appid, key and secret entries.
 */
package com.bratetra.basecomponet.widget.asr.recog;

/**
 * 在线识别：参数带上应用凭证
 */
public class OnlineRecogParams extends CommonRecogParams {

    public OnlineRecogParams() {
        params.putAll(AuthUtil.getParam());
    }
}
