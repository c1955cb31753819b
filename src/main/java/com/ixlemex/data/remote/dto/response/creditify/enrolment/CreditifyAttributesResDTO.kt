package com.ixlemex.data.remote.dto.response.creditify.enrolment

import com.microsoft.clarity.ud.b

/**
 * Every parameter defaults to null, so a no-argument constructor exists; dates and timestamps stay
 * unparsed strings.
 */
data class CreditifyAttributesResDTO(
    @b("created_at") val createdAt: String? = null,
    @b("customer_id") val customerId: String? = null,
    @b("full_name") val fullName: String? = null,
    @b("mobile") val mobile: String? = null,
    @b("birth_date") val birthDate: String? = null,
    @b("national_code") val nationalCode: String? = null,
    @b("updated_at") val updatedAt: String? = null
)
