/*
 * Empty state for the download list: the base empty view, with only its default text changed.
 */
package com.calberel.smy_basemodule.widght.state

/**
 * 多状态页：无下载内容
 */
class DownloadEmptyStateWidget : EmptyStateWidget() {
    override fun defaultDesc(): String = "暂无下载内容"
}
