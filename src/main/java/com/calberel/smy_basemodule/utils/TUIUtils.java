/*
 * Opens a one-to-one chat page of Tencent's TUIKit through TUICore. The chat type, the peer's ID,
 * the title and the caller's identity are passed in a Bundle.
 */
package com.calberel.smy_basemodule.utils;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;

/**
 * 打开腾讯 IM 的单聊页
 */
public class TUIUtils {

    /**
     * @param chatId   对方的 IM 账号
     * @param chatName 聊天页标题，空时显示账号
     * @param identity 当前身份（导游、旅行社等），聊天页据此显示对应的快捷操作
     */
    public static void startChatC2C(String chatId, String chatName, int identity) {
        Bundle param = new Bundle();
        param.putInt(TUIConstants.TUIChat.CHAT_TYPE, TUIConstants.TUIChat.CHAT_TYPE_C2C);
        param.putString(TUIConstants.TUIChat.CHAT_ID, chatId);
        param.putString(TUIConstants.TUIChat.CHAT_NAME, chatName);
        // This is a custom extra outside the TUIConstants keys, so the chat page must read it
        // under the same "identity" key.
        param.putInt("identity", identity);
        TUICore.startActivity(TUIConstants.TUIChat.C2C_CHAT_ACTIVITY_NAME, param);
    }
}
