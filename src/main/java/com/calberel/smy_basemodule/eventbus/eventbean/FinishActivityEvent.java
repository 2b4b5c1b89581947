package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 关闭标记了需要关闭的网页页面
 */
public class FinishActivityEvent {
}
