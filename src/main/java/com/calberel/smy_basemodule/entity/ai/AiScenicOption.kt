package com.calberel.smy_basemodule.entity.ai

/**
 * 景区选项
 */
data class AiScenicOption(
    var scenic_id: Int = 0,
    var name: String? = null,
    var distance: String? = null,  // 距离（米）
    var distance_str: String? = null,  // 格式化后的距离文案
    var lng: Double = 0.0,         // 经度
    var lat: Double = 0.0,         // 纬度
    var radius: Double = 0.0       // 半径
) {
    /**
     * 获取距离（数值），无法解析时为 0
     */
    fun getDistanceMeters(): Double = distance?.toDoubleOrNull() ?: 0.0
}
