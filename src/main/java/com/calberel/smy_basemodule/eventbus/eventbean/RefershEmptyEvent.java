package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 每日一宝解锁状态变化，列表刷新空状态
 */
public class RefershEmptyEvent {
}
