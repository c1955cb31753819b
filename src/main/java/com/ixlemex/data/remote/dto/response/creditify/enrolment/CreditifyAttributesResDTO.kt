/*
 * Holds a customer's enrolment attributes as Gson decodes them, with every value, dates and
 * timestamps included, kept as a nullable string.
 */
package com.ixlemex.data.remote.dto.response.creditify.enrolment

import com.google.gson.annotations.SerializedName

/**
 * Null defaults allow construction with no arguments.
 */
data class CreditifyAttributesResDTO(
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("national_code") val nationalCode: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
)
