/*
 * A SwitchCompat styled by switchStyle unless another style is passed; it labels itself 字幕 only
 * when the layout gives no text.
 */
package com.bratetra.narration.ai.live

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * 实景讲解页“字幕”开关
 */
class AiLiveGuideSubtitleSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        if (text.isNullOrEmpty()) text = "字幕"
    }
}
