// Stand-in for TUIKit's TIMCommon (TUIMessageBean): a chat message shown in the message list.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIMessageBean {
}
