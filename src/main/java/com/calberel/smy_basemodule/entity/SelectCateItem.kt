package com.calberel.smy_basemodule.entity

//获取到的数据
data class SelectCateItem(
    val id:Int,
    val name:String,
    var isCheck :Boolean? = false
)
