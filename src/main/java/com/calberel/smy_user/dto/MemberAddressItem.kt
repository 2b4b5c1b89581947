/*
 * Shipping address shapes: the listed item, its list wrapper and the save request. The request's
 * is_default is a non-null Int that starts at 0, while the listed item's is_default may be null.
 */
package com.calberel.smy_user.dto

/**
 * 收货地址：area 为省市区，address 为详细地址，full_address 为两者拼接
 */
class MemberAddressItem {
    var id: Int? = null
    var name: String? = null
    var phone: String? = null
    var area: String? = null
    var address: String? = null
    var full_address: String? = null
    var is_default: Int? = null
}

class MemberAddressItemsResult {
    var items: List<MemberAddressItem>? = null
}

/**
 * 新增或修改地址（id 为空即新增）
 */
class MemberAddressAddRequest {
    var id: Int? = null
    var name: String? = null
    var phone: String? = null
    var area: String? = null
    var address: String? = null
    var is_default: Int = 0
}
