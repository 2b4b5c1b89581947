package com.calberel.smy_basemodule.common

/**
 * fx订单关联账号信息：姓名、手机号、证件号、证件类型、邮箱、微信名、微信号
 */
data class FxOrderIdentity(
        var name: String? = null,
        var phone: String? = null,
        var cardNo: String? = null,
        var card_type: String? = null,
        var email: String? = null,
        var weixin_name: String? = null,
        var weixin_id: String? = null
)
