/*
 * Carries the fixed values of one newsletter sign-up, including locale.
 */
package com.ixlemex.ixlemex.data.model

class NewsletterRegistration(
        val subscribe: Boolean,
        val email: String,
        val city_id: String,
        val locale: String
)
