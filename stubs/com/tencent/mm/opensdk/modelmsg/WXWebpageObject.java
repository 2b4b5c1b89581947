// Stand-in for the WeChat OpenSDK (WXWebpageObject): a web page link to share.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements IMediaObject {
    public String webpageUrl;
}
