package com.ixlemex.data.remote.dto.response.discount

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so check result for null before reading its status.
 */
data class GeneralRPCBooleanResDTO(@b("id") val id : String?,
                          @b("result") val result : GeneralRPCBooleanResultResDTO?)
