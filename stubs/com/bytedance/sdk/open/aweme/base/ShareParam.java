// Stand-in for the Douyin OpenSDK (ShareParam): the share's title.
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
}
