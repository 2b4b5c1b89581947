/*
 * Describes one home category; isCheck is mutable, so its selection can change in place.
 */
package com.calberel.smy_basemodule.entity

data class ResearchHomeCateData(val id: Int, val title: String?, var isCheck: Boolean?)
