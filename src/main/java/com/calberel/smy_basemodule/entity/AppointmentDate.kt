/*
 * Holds one appointment date's day, price and status; every field has a default, so it builds with
 * no arguments.
 */
package com.calberel.smy_basemodule.entity

data class AppointmentDate(
        val date: String? = "",
        val day: Int? = 0,
        val price: String? = "",
        val status: Int = 0
)
