// Stand-in for the Xiaohongshu share SDK (XhsShareGlobalConfig): the settings are taken and not used.
package com.xingin.xhssharesdk.model.config;

public class XhsShareGlobalConfig {

    public XhsShareGlobalConfig setEnableLog(boolean enableLog) {
        return this;
    }

    public XhsShareGlobalConfig setClearCacheWhenShareComplete(boolean clear) {
        return this;
    }
}
