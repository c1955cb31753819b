package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Neither field has a default, so both must be passed, even as null.
 */
data class SubmitCoreReviewReasonRequestModel(

	@b("reason_id")
	val reasonId: String?,

	@b("value")
	val value: String?
)
