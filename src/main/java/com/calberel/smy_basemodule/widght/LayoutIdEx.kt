package com.calberel.smy_basemodule.widght

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 代码里设置 ConstraintLayout 约束时，"父布局"这一目标
 */
const val parent_id: Int = ConstraintLayout.LayoutParams.PARENT_ID

/**
 * 约束目标转成 LayoutParams 里用的 id
 */
fun toLayoutId(id: Int): Int = id

@JvmName("intToLayoutId")
fun Int.toLayoutId(): Int = this
