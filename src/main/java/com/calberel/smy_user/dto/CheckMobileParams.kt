/*
 * Request body for rebinding the phone number. All values sit in the nested Param, which is null
 * until set, and every field inside it is an optional string.
 */
package com.calberel.smy_user.dto

/**
 * 换绑手机：新手机号与短信验证码
 */
class CheckMobileParams {
    var param: Param? = null

    class Param {
        var telephone: String? = null
        var captcha: String? = null
        var send_type: String? = null
        var secret: String? = null
        var phone_code: String? = null
    }
}
