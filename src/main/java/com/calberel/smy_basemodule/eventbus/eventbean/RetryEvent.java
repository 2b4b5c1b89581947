package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 景区价格需要重新获取时重试
 */
public class RetryEvent {
}
