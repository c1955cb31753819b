/*
 * Request fields for push, contact and customer identifiers; enabled defaults to "1".
 */
package com.ixlemex.ixlemex.data.model

data class MauticRequestModel(
    var push_id: String? = null,
    var enabled: String? = "1",
    var mobile: String? = null,
    var email: String? = null,
    var contact_id: String? = null,
    var customerid: String? = null
)
