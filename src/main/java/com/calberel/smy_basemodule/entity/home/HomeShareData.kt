package com.calberel.smy_basemodule.entity.home

import java.io.Serializable

/**
 * A named row of the bottom select and info lists: name is the label, content the value shown
 * beside it (order info), id the code a filter sends (order type, settlement state, re-buy).
 */
data class HomeShareData(
    var name: String? = null,
    var content: String? = null,
    var id: Int = 0
) : Serializable
