// Stand-in for the Tencent IM SDK (V2TIMAdvancedMsgListener): the new-message callback.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
