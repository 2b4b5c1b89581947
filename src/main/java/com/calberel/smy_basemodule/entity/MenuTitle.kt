/*
 * Plain menu title record with a key, a shown title and a subtitle, each nullable.
 */
package com.calberel.smy_basemodule.entity

data class MenuTitle(val key:String?,val show_title:String?, val sub_title: String?)
