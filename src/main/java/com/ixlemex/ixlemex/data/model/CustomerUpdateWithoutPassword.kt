package com.ixlemex.ixlemex.data.model

/**
 * The customer's profile edit, without a password change (CustomerUpdate adds one). The class holds
 * no fields of its own, so that Gson sees each JSON name once in CustomerUpdate; an edit alone is
 * made by the function of the same name below.
 */
abstract class CustomerUpdateWithoutPassword protected constructor(vararg fields: String?) {
    abstract var firstname: String?
    abstract var lastname: String?
    abstract var gender: String?
    abstract var email: String?
}

/** A profile edit without a password change. */
fun CustomerUpdateWithoutPassword(firstname: String? = null, lastname: String? = null, gender: String? = null, email: String? = null): CustomerUpdateWithoutPassword =
    ProfileEdit(firstname, lastname, gender, email)

private class ProfileEdit(
    override var firstname: String?,
    override var lastname: String?,
    override var gender: String?,
    override var email: String?,
) : CustomerUpdateWithoutPassword()
