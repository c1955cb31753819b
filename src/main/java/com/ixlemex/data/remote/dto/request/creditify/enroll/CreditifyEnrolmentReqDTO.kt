/*
 * Request body of four optional strings (birth date, full name, mobile and national code), each
 * defaulting to null and mapped to a snake_case key.
 */
package com.ixlemex.data.remote.dto.request.creditify.enroll

import com.google.gson.annotations.SerializedName

data class CreditifyEnrolmentReqDTO(
    @field:SerializedName("birth_date") val birthDate: String? = null,
    @field:SerializedName("full_name") val fullName: String? = null,
    @field:SerializedName("mobile") val mobile: String? = null,
    @field:SerializedName("national_code") val nationalCode: String? = null,
)
