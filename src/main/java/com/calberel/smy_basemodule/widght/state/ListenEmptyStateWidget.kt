/*
 * Empty state for the listening history: the base empty view with its own default text.
 */
package com.calberel.smy_basemodule.widght.state

/**
 * 多状态页：我的收听为空
 */
class ListenEmptyStateWidget : EmptyStateWidget() {
    override fun defaultDesc(): String = "暂无收听记录"
}
