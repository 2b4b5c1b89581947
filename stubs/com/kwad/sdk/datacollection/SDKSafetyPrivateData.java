// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.datacollection): the source of device data an app
// hands to KsSafetyPrivateDataController.init; the same getters as KsSafetyPrivateData.
package com.kwad.sdk.datacollection;

public interface SDKSafetyPrivateData extends KsSafetyPrivateData {
}
