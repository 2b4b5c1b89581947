package com.calberel.smy_user.bean

/**
 * 送礼下单：送礼类型、受礼人手机号与商品参数
 */
data class GiftOrderBody(
    var gift_type: Int = 0,
    var phone_code: String? = null,
    var gift_phone: String? = null,
    var data: GiftOrderBodyData? = null,
    var qty: String? = null
)

/**
 * 送礼商品参数：按送礼类型填商品对象或关卡 id，另带收货地址与联系人
 */
data class GiftOrderBodyData(
    var product_name: String? = null,
    var obj_type: Int? = null,
    var obj_id: String? = null,
    var dungeon_id: Int? = null,
    var checkpoint_id: Int? = null,
    var address: String? = null,
    var remark: String? = null,
    var link_man: String? = null,
    var link_phone: String? = null
)
