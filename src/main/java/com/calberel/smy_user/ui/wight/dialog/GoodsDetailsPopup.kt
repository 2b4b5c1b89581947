/*
 * Partial-shadow popup that shows one ordered product. It reads the name, chosen spec and price
 * from the order result and the quantity given at construction, and a close icon dismisses it.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.PassPortOrderSetResult
import java.util.Locale

/** 商品详情 */
class GoodsDetailsPopup(
    context: Context,
    private val orderData: PassPortOrderSetResult,
    private val quantity: Int
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_goods_details

    override fun onCreate() {
        super.onCreate()
        val ivClose: ImageView = findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }

        val title: TextView = findViewById(R.id.tvGoodsTitle)
        title.text = orderData.product_name.orEmpty()

        val specsName = orderData.specs_name ?: ""
        // The spec line stays empty when specs_name is null or blank.
        findViewById<TextView>(R.id.tvGoodsDesc).text = buildString {
            if (specsName.isNotBlank()) append("已选：$specsName")
        }

        // A missing price is shown as 0.
        val price = orderData.price ?: 0.0
        val tvPrice: TextView = findViewById(R.id.tv_price)
        SpanUtils.with(tvPrice)
            .append("¥").setFontSize(12, true)
            .append(formatYuan(price)).setFontSize(16, true)
            .create()
        val tvNum: TextView = findViewById(R.id.tv_num)
        tvNum.text = "x$quantity"
    }

    /**
     * Whole amounts print with no decimals and other amounts with two: 12.0 gives 12 and 12.5
     * gives 12.50.
     */
    private fun formatYuan(v: Double): String {
        val long = v.toLong()
        if (v == long.toDouble()) {
            return long.toString()
        }
        return String.format(Locale.CHINA, "%.2f", v)
    }
}
