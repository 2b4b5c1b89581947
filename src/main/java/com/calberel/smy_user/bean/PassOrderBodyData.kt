package com.calberel.smy_user.bean

/**
 * 实物商品下单：规格、数量、收货地址与联系人
 */
data class PassOrderBodyData(
    var qty: Int = 1,
    var specs_id: Int = 0,
    var address: String? = null,
    var linkman: String? = null,
    var linkphone: String? = null,
    var remark: String? = null
)
