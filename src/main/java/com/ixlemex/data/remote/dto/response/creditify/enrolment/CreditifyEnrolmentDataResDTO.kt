package com.ixlemex.data.remote.dto.response.creditify.enrolment

import com.microsoft.clarity.ud.b

/**
 * All fields default to null; readers must handle missing attributes, id or type.
 */
data class CreditifyEnrolmentDataResDTO(
    @b("attributes") val attributes: CreditifyAttributesResDTO? = null,
    @b("id") val id: String? = null,
    @b("type") val type: String? = null
)
