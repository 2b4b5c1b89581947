// Stand-in for the WeChat OpenSDK (WXMiniProgramObject): a mini program card to share. The app names
// the program types with the SDK's misspelt constants (MINIPTOGRAM_*): release 0, preview 2.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements IMediaObject {
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
    public static final int MINIPTOGRAM_TYPE_PREVIEW = 2;

    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
