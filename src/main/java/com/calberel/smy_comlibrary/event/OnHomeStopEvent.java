package com.calberel.smy_comlibrary.event;

/**
 * 首页 onStop 时发出的通知
 */
public class OnHomeStopEvent {
}
