/*
 * Starts Umeng statistics for the phone device type, passing the context whose AnalyticsConfig
 * supplies the channel name.
 */
package com.bratetra.basecomponet.umeng;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟统计初始化（渠道取自 AnalyticsConfig）
 */
public class AgentStatistics {

    public static void init(Context context) {
        UMConfigure.init(context, "", AnalyticsConfig.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
