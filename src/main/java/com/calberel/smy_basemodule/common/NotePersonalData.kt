/*
 * Serializable record for one user entry: avatar, nickname, counts and Int fields such as
 * is_follow, which default to 0 until set.
 */
package com.calberel.smy_basemodule.common

import java.io.Serializable

class NotePersonalData : Serializable {
    var id: Int = 0
    var head_img: String? = null
    var nick_name: String? = null
    var is_follow :Int = 0
    var is_each :Int = 0
    var is_public :Int = 0
    var is_has_items :Int = 0
    var follow_count :Int = 0
    var fans_count :Int = 0
    var like_count :Int = 0
    var autograph :String? = null
    var uid :Int = 0
}
