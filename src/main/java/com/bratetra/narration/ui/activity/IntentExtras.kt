package com.bratetra.narration.ui.activity

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

/**
 * 以属性委托读取 intent 里的字符串参数，缺省时取 default；读取发生在第一次使用属性时
 */
fun Activity.getStringExtra(key: String, default: () -> String): ReadOnlyProperty<Any?, String> {
    var value: String? = null
    return ReadOnlyProperty { _, _ -> value ?: (intent.getStringExtra(key) ?: default()).also { value = it } }
}
