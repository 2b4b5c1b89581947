// Stand-in for TUIKit's TUICore (TUIConstants): the chat page's name and its parameter keys.
package com.tencent.qcloud.tuicore;

public final class TUIConstants {

    public static final class TUIChat {
        public static final String C2C_CHAT_ACTIVITY_NAME = "TUIC2CChatActivity";
        public static final String CHAT_ID = "chatId";
        public static final String CHAT_NAME = "chatName";
        public static final String CHAT_TYPE = "chatType";
        public static final int CHAT_TYPE_C2C = 1;
    }
}
