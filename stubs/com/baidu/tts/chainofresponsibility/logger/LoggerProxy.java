// Stand-in for the Baidu TTS SDK (LoggerProxy): the engine's log switch, taken and not used.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {

    public static void printable(boolean printable) {
    }
}
