/*
 * Wraps the response payload in result, an APPH5Dto, which stays null until the parsed body sets
 * it.
 */
package com.calberel.smy_basemodule.entity;

import com.calberel.smy_basemodule.common.dto.APPH5Dto;

/**
 * 启动初始化接口（init_app、首页 tab）的返回
 */
public class AppIntBean {
    private APPH5Dto result;

    public APPH5Dto getResult() {
        return result;
    }

    public void setResult(APPH5Dto result) {
        this.result = result;
    }
}
