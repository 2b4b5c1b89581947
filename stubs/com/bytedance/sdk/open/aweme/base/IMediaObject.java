// Stand-in for the Douyin OpenSDK (IMediaObject): the media of a share.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
