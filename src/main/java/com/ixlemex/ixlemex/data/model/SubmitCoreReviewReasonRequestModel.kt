/*
 * Request body entry that pairs a reason_id with its value for a core review.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class SubmitCoreReviewReasonRequestModel(

	@SerializedName("reason_id")
	val reasonId: String?,

	@SerializedName("value")
	val value: String?
)
