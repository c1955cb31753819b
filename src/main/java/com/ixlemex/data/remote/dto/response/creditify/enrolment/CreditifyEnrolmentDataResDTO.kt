/*
 * Wraps an enrolment resource: an id, a type string, and the customer attributes nested under the
 * attributes key.
 */
package com.ixlemex.data.remote.dto.response.creditify.enrolment

import com.google.gson.annotations.SerializedName

data class CreditifyEnrolmentDataResDTO(
    @SerializedName("attributes") val attributes: CreditifyAttributesResDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
