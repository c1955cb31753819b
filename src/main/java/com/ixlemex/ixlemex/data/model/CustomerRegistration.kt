/*
 * Registration payload in which every field defaults to null except locale, which callers must
 * pass.
 */
package com.ixlemex.ixlemex.data.model

class CustomerRegistration(
    var email: String? = null,
    var mobile: String? = null,
    var verify_code: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var locale: String?,
    var passwd: String? = null
)
