/*
 * Holds two nullable string lists: the credentials held and their levels.
 */
package com.calberel.smy_guide.bean

import java.io.Serializable

/**
 * 证书/职称：持有证书、持证级别
 */
class TravelAgencyTaskCredential : Serializable {
    var credential: List<String>? = null
    var level: List<String>? = null
}
