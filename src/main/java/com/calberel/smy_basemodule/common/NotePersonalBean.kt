/*
 * Holds one page of user entries: paging info plus a nullable item list.
 */
package com.calberel.smy_basemodule.common

import com.bratetra.basecomponet.common.bean.FmPagination

import java.io.Serializable

class NotePersonalBean : Serializable {
    var pagination: FmPagination? = null
    var items: List<NotePersonalData>? = null
}
