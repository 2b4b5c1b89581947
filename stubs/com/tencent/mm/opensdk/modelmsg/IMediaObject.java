// Stand-in for the WeChat OpenSDK (IMediaObject): the content of a shared message.
package com.tencent.mm.opensdk.modelmsg;

public interface IMediaObject {
}
