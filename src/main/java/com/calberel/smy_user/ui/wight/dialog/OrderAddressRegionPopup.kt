package com.calberel.smy_user.ui.wight.dialog

import com.calberel.smy_user.dto.AreaCityNode
import com.calberel.smy_user.dto.AreaDistrictNode
import com.calberel.smy_user.dto.AreaProvinceNode

/**
 * Flattens the province's grouped city lists. With no cities, the province itself becomes a single
 * level-2 city with the same id and name. If that id or name is null, the result is empty.
 */
internal fun citiesForProvince(province: AreaProvinceNode): List<AreaCityNode> {
    val flat =
        province.city_list.orEmpty().flatMap { it.items.orEmpty() }
    return if (flat.isNotEmpty()) {
        flat
    } else {
        val pid = province.id ?: return emptyList()
        val n = province.name ?: return emptyList()
        listOf(
            AreaCityNode().apply {
                id = pid
                name = n
                level = 2
            }
        )
    }
}

internal fun districtsForCity(city: AreaCityNode): List<AreaDistrictNode> {
    return city.district_list.orEmpty().flatMap { it.items.orEmpty() }
}

/**
 * Names are joined with no separator. A null district or null name adds nothing.
 */
internal fun buildRegionText(
    province: AreaProvinceNode,
    city: AreaCityNode,
    district: AreaDistrictNode?
): String =
    province.name.orEmpty() + city.name.orEmpty() + (district?.name.orEmpty())
