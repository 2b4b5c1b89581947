/*
 * Mutable holder for a note draft's inputs. Ids default to -1 and text and lists default to empty,
 * so it can be built with no arguments.
 */
package com.calberel.smy_basemodule.entity

import com.luck.picture.lib.entity.LocalMedia

data class PublishNoteCache(
    var cityId: Int = -1,
    var cityName: String = "",
    var cateId: Int = -1,
    var cateName: String = "",
    var content: String = "",
    var imgList: List<LocalMedia> = arrayListOf(),
    var isPublic: Int = 1,
    var scenicList: List<ScenicDto> = arrayListOf(),
    var title: String = "",
    var videoPic: String = "",
    var videoUrl: String = "",
    var videoRealPath: String = ""
)
