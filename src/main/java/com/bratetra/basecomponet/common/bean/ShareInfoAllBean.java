/*
 * Pairs a ShareInfoConfig, which in turn wraps one ShareInfoAll, so the share data is reached with
 * getConfig().getShare().
 */
package com.bratetra.basecomponet.common.bean;

public class ShareInfoAllBean {
    private ShareInfoConfig config;
    private String callback;

    public ShareInfoConfig getConfig() {
        return config;
    }

    public void setConfig(ShareInfoConfig config) {
        this.config = config;
    }

    /**
     * Static nested class, so it can be created without an outer ShareInfoAllBean.
     */
    public static class ShareInfoConfig{
        private ShareInfoAll share;

        public ShareInfoAll getShare() {
            return share;
        }

        public void setShare(ShareInfoAll share) {
            this.share = share;
        }
    }
}
