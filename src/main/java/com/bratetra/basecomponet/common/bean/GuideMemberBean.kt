/*
 * Mutable holder that nests Data under list, which splits into a Member summary and a teacher
 * list; each class is Serializable, so the whole tree can be serialized.
 */
package com.bratetra.basecomponet.common.bean

import java.io.Serializable

class GuideMemberBean : Serializable {

    var list: Data? = null

    class Data : Serializable {
        var member: Member? = null
        var teacher: List<Teacher>? = null
    }

    class Teacher : Serializable {
        var avatar_url: String? = null
        var name: String? = null
    }

    class Member : Serializable {
        /**
         * These counts default to 0 and are kept apart from list, so nothing ties them to its
         * size.
         */
        var is_sign_count: Int = 0
        var list: List<Info>? = null
        var member_count: Int = 0

        class Info : Serializable {
            var avatar_url: String? = null
            var is_sign: Int = 0
            var name: String? = null
            var people_desc: String? = null
            var telephone: String? = null
        }
    }

}
