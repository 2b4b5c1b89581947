/*
 * Carries a success flag, message and cpl value, defaulting to empty.
 */
package com.calberel.smy_basemodule.base

data class CplBean(
        var success: Boolean = false,
        var msg: String = "",
        var cpl: String = ""
)
