/*
 * Maps a sales package to the tier colors and background used when it is selected. Only vip_type 5
 * with sku_type 2 or 3 gets its own theme. Every other package, including vip_type 5 with another
 * sku_type, falls to the last branch.
 */
package com.calberel.smy_user.ui.wight.settle

import android.graphics.Color
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage

data class VipTheme(
    val selectedColor: Int,
    val selectedContentColor: Int,
    val backgroundRes: Int
) {
    companion object {
        private const val RELATE_PRODUCT_NO_CHINA_FOREVER = "chinaforever"

        fun from(product: SalesPackage): VipTheme {
            return when {
                product.vip_type == 5 && product.sku_type == 2 -> VipTheme(
                    Color.parseColor("#7C50D0"),
                    Color.parseColor("#FCF8FF"),
                    R.drawable.bg_vip_rights_purple
                )
                product.vip_type == 5 && product.sku_type == 3 -> VipTheme(
                    Color.parseColor("#E75B1A"),
                    Color.parseColor("#FFF9F8"),
                    if (product.relate_product_no?.trim().equals(RELATE_PRODUCT_NO_CHINA_FOREVER, ignoreCase = true)) {
                        R.drawable.bg_vip_rights_red
                    } else {
                        R.drawable.bg_vip_rights_red_global
                    }
                )
                else -> VipTheme(
                    Color.parseColor("#1BC76F"),
                    Color.parseColor("#EFFBFB"),
                    R.drawable.bg_vip_rights_green
                )
            }
        }
    }
}
