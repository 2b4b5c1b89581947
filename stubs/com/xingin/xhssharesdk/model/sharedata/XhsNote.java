// Stand-in for the Xiaohongshu share SDK (XhsNote): a note to share.
package com.xingin.xhssharesdk.model.sharedata;

public class XhsNote {
    public String title;
    public String content;
    public XhsImageInfo imageInfo;
    public XhsVideoInfo videoInfo;
}
