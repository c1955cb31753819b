package com.ixlemex.ixlemex.data.model.entity

/**
 * Fields for registration
 */
class CustomerRegistration(
    /**
     * Required; Customer email
     */
    var email: String,
    /**
     * Required; Password
     */
    var passwd: String,
    /**
     * Required; First name
     */
    var firstname: String,
    /**
     * Required; Last name
     */
    var lastname: String,
    /**
     * Address
     */
    var street: String?,
    /**
     * Post code
     */
    var postcode: String?,
    /**
     * City
     */
    var city: String?,
    /**
     * Required; Locale
     */
    var locale: String,
    /**
     * Male-1, Female-2
     */
    var gender: String?,
    /**
     * Phone
     */
    var telephone: String?,
    /**
     * Optional;
     */
    var area: String?,
    /**
     * Optional;
     */
    var region: String?
)
