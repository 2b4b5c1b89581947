/*
 * Provides small helpers for the settle views: dp-to-pixel conversion, product identity, choice of
 * a self-buy price, and bold yuan-price text.
 */
package com.calberel.smy_user.ui.wight.settle

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bratetra.basecomponet.common.bean.SalesPackage

/**
 * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
internal fun Context.dp(value: Int): Int {
    return (value * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Both products must share itemType. Type 1 then compares id alone, while every other type needs
 * both obj_id and id to match.
 */
internal fun SalesPackage.sameProduct(other: SalesPackage?): Boolean {
    return other != null &&
            itemType == other.itemType &&
            if (itemType == 1) id == other.id else obj_id == other.obj_id && id == other.id
}

/**
 * Prefers apply_price, then sell_price, then price. Empty strings are skipped, and a null price
 * yields an empty string.
 */
internal fun SalesPackage.selfBuyPrice(): String {
    return when {
        !apply_price.isNullOrEmpty() -> apply_price
        !sell_price.isNullOrEmpty() -> sell_price
        else -> price
    }.orEmpty()
}

/**
 * This replaces the view's text with a bold "¥" at symbolSize followed by the bold price at
 * priceSize.
 */
internal fun TextView.setPrice(price: String, symbolSize: Int, priceSize: Int) {
    SpanUtils.with(this)
        .append("¥")
        .setFontSize(symbolSize, true)
        .setBold()
        .append(price)
        .setFontSize(priceSize, true)
        .setBold()
        .create()
}
