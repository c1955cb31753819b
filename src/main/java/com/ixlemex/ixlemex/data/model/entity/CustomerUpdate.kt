package com.ixlemex.ixlemex.data.model.entity

/**
 * Fields for profile update
 */
class CustomerUpdate(
    var firstname: String?,
    var lastname: String?,
    var password: String?,
    var oldPassword: String?,
    /**
     * Optional fields
     */
    var prefix: String?,
    /**
     * Optional fields
     */
    var suffix: String?,
    /**
     * Optional fields
     */
    var dob: String?,
    /**
     * Optional fields
     */
    var gender: String?)
