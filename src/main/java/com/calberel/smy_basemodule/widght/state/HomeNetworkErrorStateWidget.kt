package com.calberel.smy_basemodule.widght.state

/**
 * 多状态页：首页无网络
 */
class HomeNetworkErrorStateWidget : EmptyStateWidget() {
    override fun defaultDesc(): String = "网络不给力，请检查网络设置"
}
