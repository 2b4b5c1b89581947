package com.calberel.smy_user.ui.fragment.order

import com.bratetra.basecomponet.common.config.APIURL

/**
 * 订单页用到的 H5 地址；%1$s 换成订单 id
 */
object HttpUtils {
    val GUIDE_LIST: String
        get() = APIURL.getHost() + "projects/h5-main/strategy_list/#/?order_id=%1\$s"
}
