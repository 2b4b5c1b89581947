/*
 * Names the side from which stacked cards show; TOP is its only value.
 */
package com.calberel.smy_guide.adapter.stack;

/**
 * 卡片堆叠的方向：TOP 表示后面的卡片从顶部露出
 */
public enum Align {
    TOP
}
