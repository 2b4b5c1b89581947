package com.calberel.smy_basemodule.widght

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 弹窗里显示富文本的 WebView（common_dialog_go_group_tips），高度随内容
 */
class AutoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
