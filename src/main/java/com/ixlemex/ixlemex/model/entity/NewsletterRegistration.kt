/*
 * Immutable newsletter request: subscribe flag, email, city id and locale.
 */
package com.ixlemex.ixlemex.model.entity

class NewsletterRegistration(val subscribe: Boolean, val email: String, val city_id: String, val locale: String)
