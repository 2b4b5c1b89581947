package com.bratetra.ex

import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** 本地课件列表 json 转列表 */
fun String.toJsonLists(): MutableList<GoldSayLocalDto.GoldSayLocalData> =
    Gson().fromJson(this, object : TypeToken<MutableList<GoldSayLocalDto.GoldSayLocalData>>() {}.type)
