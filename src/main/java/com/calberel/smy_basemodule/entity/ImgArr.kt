/*
 * Holds an image's height, width and URL; Gson also accepts the keys "h", "w" and "img_url" when
 * parsing.
 */
package com.calberel.smy_basemodule.entity

import com.google.gson.annotations.SerializedName

data class ImgArr(
    @SerializedName(value = "height", alternate = ["h"])
    val height: Int,
    @SerializedName(value = "url", alternate = ["img_url"])
    val url: String?,
    @SerializedName(value = "width", alternate = ["w"])
    val width: Int
)
