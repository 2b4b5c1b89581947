/*
 * Carries the passport_id returned on activation, or null when it is absent.
 */
package com.bratetra.narration.bean

/**
 * 激活护照的返回
 */
class PassportBean {
    var passport_id: String? = null
}
