/*
 * Request base that keeps its own accessToken field instead of handing one to the parent class.
 * The four-argument constructor passes null as the parent's fourth value and stores the token
 * here. setAccessToken also writes only this field.
 */
package com.jalvino.thailandtong.bean.request;

/**
 * 旧版请求实体的基类：basecomponet 的 BaseRequestBean 加上访问令牌
 */
public class BaseRequestBean extends com.bratetra.basecomponet.common.bean.BaseRequestBean {

    /** 访问令牌 */
    protected String accessToken;

    public BaseRequestBean() {
    }

    public BaseRequestBean(String platformType, String platformVersion, String appVersion, String accessToken) {
        // The parent gets null for its fourth value. The token is kept in this class's field
        // instead.
        super(platformType, platformVersion, appVersion, null);
        this.accessToken = accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        // Overrides the parent's setter, so this class's field holds the token.
        this.accessToken = accessToken;
    }
}
