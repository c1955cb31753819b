package com.ixlemex.data.remote.dto.request.creditify.enroll

import com.microsoft.clarity.ud.b

/**
 * Every field is a nullable String defaulting to null. The birth date stays as unparsed text.
 */
data class CreditifyEnrolmentReqDTO(
    @field:b("birth_date") val birthDate: String? = null,
    @field:b("full_name") val fullName: String? = null,
    @field:b("mobile") val mobile: String? = null,
    @field:b("national_code") val nationalCode: String? = null,
)
