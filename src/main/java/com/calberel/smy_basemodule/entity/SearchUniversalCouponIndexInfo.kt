/*
 * Groups coupon categories into city-name and scenic lists, each possibly null.
 */
package com.calberel.smy_basemodule.entity

data class SearchUniversalCouponIndexInfo(val city_name:List<SearchUniversalCouponCate>?,val scenic:List<SearchUniversalCouponCate>?)
