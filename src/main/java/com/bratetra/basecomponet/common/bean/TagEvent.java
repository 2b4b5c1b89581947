package com.bratetra.basecomponet.common.bean;

/**
 * 首页标签刷新通知
 */
public class TagEvent {
}
