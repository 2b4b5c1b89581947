/*
 * Holds an id, title, audio count stored as text, image list and tag list; Parcelize generates the
 * Parcelable code, and the class is also Serializable.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Cultural(
    var id: String? = null,
    var title: String? = null,
    var audio_count:String? = null,
    var imgs: List<Imgs>? = null,
    var cate: List<FmAudioItemBean.AudioTag>? = null
) : Parcelable, Serializable
