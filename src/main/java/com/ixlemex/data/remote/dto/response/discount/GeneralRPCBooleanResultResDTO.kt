package com.ixlemex.data.remote.dto.response.discount

import com.microsoft.clarity.ud.b

/**
 * status is a nullable Boolean, so null must be handled separately from false.
 */
data class GeneralRPCBooleanResultResDTO(@b("message") val message : String?,
                                    @b("status") val status : Boolean?)
