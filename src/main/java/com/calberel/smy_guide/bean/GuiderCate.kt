/*
 * Holds the overall certified total and the per-category items, which stay null when absent.
 */
package com.calberel.smy_guide.bean

/**
 * 认证导游总人数及各类导游人数
 */
class GuiderCate {
    var all_count: Int = 0
    var items: List<CertificationGuiderCateItem>? = null
}
