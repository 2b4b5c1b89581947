// Stand-in for the WeChat OpenSDK (WXVideoObject): a video link to share.
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject implements IMediaObject {
    public String videoUrl;
}
