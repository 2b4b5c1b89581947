// Stand-in for the Baidu speech SDK (SpeechConstant): the command and event names the app uses.
package com.baidu.speech.asr;

public class SpeechConstant {
    public static final String WAKEUP_START = "wp.start";
    public static final String WAKEUP_STOP = "wp.stop";
    public static final String CALLBACK_EVENT_WAKEUP_SUCCESS = "wp.data";
    public static final String CALLBACK_EVENT_WAKEUP_ERROR = "wp.error";
    public static final String CALLBACK_EVENT_WAKEUP_STOPED = "wp.exit";

    public static final String ASR_START = "asr.start";
    public static final String ASR_STOP = "asr.stop";
    public static final String ASR_CANCEL = "asr.cancel";
    public static final String CALLBACK_EVENT_ASR_READY = "asr.ready";
    public static final String CALLBACK_EVENT_ASR_PARTIAL = "asr.partial";
    public static final String CALLBACK_EVENT_ASR_FINISH = "asr.finish";
    public static final String CALLBACK_EVENT_ASR_EXIT = "asr.exit";
}
