/*
 * Message codes used as Message.what values for Handlers in this package.
 */
package com.calberel.smy_basemodule.widght.ai.bdtts;

/**
 * 常量标
 */
public interface MainHandlerConstant {
    /**
     * 普通打印信息
     */
    int PRINT = 0;


    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;


    int UI_CHANGE_SPEECH_START = 3;
    int UI_CHANGE_SPEECH_END = 4;

    int INIT_SUCCESS = 5;

}
