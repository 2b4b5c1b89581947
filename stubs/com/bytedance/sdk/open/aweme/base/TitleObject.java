// Stand-in for the Douyin OpenSDK (TitleObject): a share title.
package com.bytedance.sdk.open.aweme.base;

public class TitleObject {
    public String title;
}
