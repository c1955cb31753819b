package com.ixlemex.ixlemex.data.model

/** The customer's profile edit, without a password change (CustomerUpdate adds one). */
open class CustomerUpdateWithoutPassword(
    open var firstname: String? = null,
    open var lastname: String? = null,
    open var gender: String? = null,
    open var email: String? = null,
)
