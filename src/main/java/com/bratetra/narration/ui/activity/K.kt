package com.bratetra.narration.ui.activity

/**
 * 页面参数名和常用常量；scenic 下是 AiNorriTecActivity.open 写入的景区参数
 */
object K {
    object scenic {
        const val CITY_ID = "smy_city"
        const val LAT = "smy_lat"
        const val LNG = "smy_lng"
    }

    object common {
        const val EMPTY_STRING = ""
    }
}
