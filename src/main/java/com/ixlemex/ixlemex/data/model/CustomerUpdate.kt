package com.ixlemex.ixlemex.data.model

/** customer edit and password. */
data class CustomerUpdate(
    override var firstname: String? = null,
    override var lastname: String? = null,
    override var gender: String? = null,
    override var email: String? = null,
    var password: String? = null,
    var old_password: String? = null
) : CustomerUpdateWithoutPassword(firstname, lastname, gender, email)
