/*
 * Immutable value class whose Parcelable code is generated by @Parcelize; it is also Serializable,
 * so it can travel in Bundles and Intents either way.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorXXX(
    val audio_id: Int,
    val author_type: Int,
    val nick_name: String,
    val third_img: String,
    val user_id: Int
):Parcelable,Serializable
