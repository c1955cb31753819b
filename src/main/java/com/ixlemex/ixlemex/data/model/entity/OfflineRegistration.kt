/*
 * Mutable data class for a registration's guest, hotel, stay and contact details. Every field
 * starts as null, and counts, nights and dates are all held as strings. Serializable lets it be
 * passed as one object.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

data class OfflineRegistration(
    var firstname: String? = null,
    var lastname: String? = null,
    var telephone: String? = null,
    var hotel_id: String? = null,
    var product_id: String? = null,
    var number_of_nights: String? = null,
    var passenger_count: String? = null,
    var checkin_date: String? = null,
    var user_note: String? = null,
    var mobile: String? = null,
    var email: String? = null

) : Serializable
