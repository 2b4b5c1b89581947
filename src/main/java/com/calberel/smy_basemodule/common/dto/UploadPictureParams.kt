/*
 * Mutable upload holder: tour_card_id defaults to "0", source_type to 0, and url_params stays null
 * until a Picture list is set.
 */
package com.calberel.smy_basemodule.common.dto

class UploadPictureParams {
    var tour_card_id = "0"
    var source_type = 0
    var url_params: List<Picture>? = null

    class Picture {
        var url: String? = null
        var size = 0
    }
}
