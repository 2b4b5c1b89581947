package com.calberel.smy_basemodule.service;

/**
 * 关闭悬浮白板（离线课堂打开前发出）
 */
public class StopServiceEvent {
}
