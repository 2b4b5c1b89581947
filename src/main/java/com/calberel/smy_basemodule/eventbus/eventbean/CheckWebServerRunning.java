package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 检查本地网页服务是否在运行（首页数据刷新后发出）
 */
public class CheckWebServerRunning {
}
