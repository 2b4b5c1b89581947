/*
 * Holds a single nullable url, which stays null until a response sets it.
 */
package com.calberel.smy_guide.bean

/**
 * 最近一次考试的入口地址，为空时不显示入口
 */
class LastExamBean {
    var url: String? = null
}
