/*
 * Load-failure state: the base empty view with a try-again-later message as its default text.
 */
package com.calberel.smy_basemodule.widght.state

/**
 * 多状态页：加载失败
 */
class ErrorStateWidget : EmptyStateWidget() {
    override fun defaultDesc(): String = "加载失败，请稍后重试"
}
