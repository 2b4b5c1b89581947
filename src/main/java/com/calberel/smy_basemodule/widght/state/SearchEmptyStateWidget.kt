/*
 * No-search-result state: the base empty view with a nothing-found message as its default text.
 */
package com.calberel.smy_basemodule.widght.state

/**
 * 多状态页：无搜索结果
 */
class SearchEmptyStateWidget : EmptyStateWidget() {
    override fun defaultDesc(): String = "没有找到相关内容"
}
