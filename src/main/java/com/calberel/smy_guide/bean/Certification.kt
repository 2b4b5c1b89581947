/*
 * Carries a single certification status number; it stays 0 until set.
 */
package com.calberel.smy_guide.bean

/**
 * 当前用户的导游认证状态，1：已认证
 */
class Certification {
    var status: Int = 0
}
