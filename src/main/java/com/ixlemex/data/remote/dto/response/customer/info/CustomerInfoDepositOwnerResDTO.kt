package com.ixlemex.data.remote.dto.response.customer.info

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so callers must handle absent names.
 */
data class CustomerInfoDepositOwnerResDTO(

    @b("firstName")
    val firstName: String? = null,

    @b("lastName")
    val lastName: String? = null
)
