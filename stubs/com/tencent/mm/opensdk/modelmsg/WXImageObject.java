// Stand-in for the WeChat OpenSDK (WXImageObject): an image to share, by path or content URI.
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject implements IMediaObject {
    private String imagePath;

    public void setImagePath(String path) {
        this.imagePath = path;
    }
}
