// Stand-in for the Baidu speech SDK (EventListener): the engine's answers, an event name with its
// JSON params and optional data.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
