/*
 * Like request body; type may be left out and then stays null.
 */
package com.calberel.smy_basemodule.entity

data class CommonLikeBody(
    var id: Int,
    var type: Int? = null,
)
