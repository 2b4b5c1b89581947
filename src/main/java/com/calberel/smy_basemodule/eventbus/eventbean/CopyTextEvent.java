package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 剪贴板检查完成，页面据此读取剪贴板内容
 */
public class CopyTextEvent {
}
