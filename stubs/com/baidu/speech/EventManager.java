// Stand-in for the Baidu speech SDK (EventManager): one engine ("asr" recognition, "wp" wake-up)
// that takes commands by name and answers its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
