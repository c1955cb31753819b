package com.ixlemex.data.remote.dto.response.fintech.result

import com.microsoft.clarity.ud.b

/**
 * Defaults to null throughout, so an empty instance is valid.
 */
data class FintechPayStatusDataResDTO(

    @b("attributes")
    val attributes: FintechPayStatusAttributesResDTO? = null,

    @b("id")
    val id: String? = null,

    @b("type")
    val type: String? = null
)
