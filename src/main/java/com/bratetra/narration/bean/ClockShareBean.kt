/*
 * Describes one check-in for sharing, with the check-in, passport and platform share content as
 * nullable parts.
 */
package com.bratetra.narration.bean

import com.bratetra.basecomponet.common.bean.ShareInfoAll
import java.io.Serializable

/**
 * 一次打卡的分享信息：打卡的景区、时间和徽章，护照信息，以及分享到各平台的内容
 */
class ClockShareBean : Serializable {
    var clock_info: ClockInfo? = null
    var passport_info: PassportInfo? = null
    var share_info: ShareInfoAll? = null

    /**
     * The nested classes implement Serializable too, since serializing the outer object also
     * writes the objects held in its fields.
     */
    class ClockInfo : Serializable {
        var name: String? = null
        var clock_time: String? = null
        var badge: Badge? = null

        class Badge : Serializable {
            var name: String? = null
            var img: String? = null
        }
    }

    class PassportInfo : Serializable {
        var passport_no: String? = null
        var nickname: String? = null
        var head_img: String? = null
    }
}
