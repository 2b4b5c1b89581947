// Stand-in for the Douyin OpenSDK (MediaContent): holds the media of a share.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
