// Stand-in for the Honor push SDK (HonorPushDataMsg): a data message.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
