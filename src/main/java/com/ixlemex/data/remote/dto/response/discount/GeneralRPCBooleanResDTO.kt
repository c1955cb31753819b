/*
 * Gson fills the response's id and its nested result from the JSON; a missing key leaves null.
 */
package com.ixlemex.data.remote.dto.response.discount

import com.google.gson.annotations.SerializedName

data class GeneralRPCBooleanResDTO(@SerializedName("id") val id : String?,
                          @SerializedName("result") val result : GeneralRPCBooleanResultResDTO?)
