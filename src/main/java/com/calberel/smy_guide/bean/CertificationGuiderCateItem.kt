/*
 * Pairs a guide category name with its certified count, which defaults to 0.
 */
package com.calberel.smy_guide.bean

/**
 * 一类导游的认证人数
 */
class CertificationGuiderCateItem {
    var name: String? = null
    var count: Int = 0
}
