/*
 * Wraps a nullable list of AdvertisementItem, so a null items is not the same as an empty list.
 */
package com.calberel.smy_basemodule.entity

data class AdvertisementData(
    val items: List<AdvertisementItem>?
)
