/*
 * Groups a subscribe flag, email, city id and locale into one immutable value.
 */
package com.ixlemex.ixlemex.data.model.entity

class NewsletterRegistration(
    val subscribe: Boolean,
    val email: String,
    val city_id: String,
    val locale: String
)
