package com.calberel.smy_guide.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 编辑导游资料时可选的服务地区、语言、证书和标签
 */
@Parcelize
data class TourGuideCertificationEditConfig(
    val area: List<NoviceTaskData>? = null,
    val language: List<String>? = null,
    val credential: TravelAgencyTaskCredential? = null,
    val tag: TravelAgencyTaskTag? = null
) : Parcelable
