package com.calberel.smy_basemodule.jump

import java.io.Serializable

/**
 * @PackageName：com.calberel.smy_basemodule.jump
 */
data class CrashRejoinBean(
    var path: String,
    var type: Int,
    var id: String,
    var name: String = ""
): Serializable
