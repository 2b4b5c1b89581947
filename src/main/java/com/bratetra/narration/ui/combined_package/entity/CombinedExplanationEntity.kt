/*
 * Holds a combined package response: the package itself as a SalesPackage and a list of cities,
 * each with its scenic spots. Every field is nullable and starts as null, and prices and counts
 * are kept as strings. ProductInfo is not the type of any field in the outer class.
 */
package com.bratetra.narration.ui.combined_package.entity

import com.bratetra.basecomponet.common.bean.SalesPackage

class CombinedExplanationEntity {
    var product_info: SalesPackage? = null
    var city_list: List<LocationCity>? = null

    class ProductInfo {
        var product_no: String? = null
        var product_name: String? = null
        var pic_url: String? = null
        var sell_price: String? = null
        var original_price: String? = null
        var description: String? = null
        var save_price: String? = null

        // 包含的景区数目
        var scenic_count: String? = null
        var obj_type: String? = null
        var obj_id: String? = null
    }

    class LocationCity {
        var id: String? = null
        var name: String? = null
        var num: String? = null
        var scenic_list: List<Scenic>? = null

        class Scenic {
            var id: String? = null
            var name: String? = null
            var price: String? = null
            var city_id: String? = null
        }
    }
}
