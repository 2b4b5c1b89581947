/*
 * A map listener whose two callbacks have empty bodies, so scenic data updates and map clicks are
 * ignored.
 */
package com.bratetra.narration.ui.activity

import com.amap.api.maps.model.LatLng
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.bratetra.basecomponet.common.bean.ScenicDetailBean

/**
 * 监听景区数据，不做处理
 */
class ScenicDataLoadListener : INavigatePicture.listener {
    override fun onDataUpdate(sd: ScenicDetailBean) {
    }

    override fun onMapClick(latLng: LatLng) {
    }
}
