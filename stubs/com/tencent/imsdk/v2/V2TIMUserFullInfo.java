// Stand-in for the Tencent IM SDK (V2TIMUserFullInfo): a profile update.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String faceUrl;
    private String nickname;

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
