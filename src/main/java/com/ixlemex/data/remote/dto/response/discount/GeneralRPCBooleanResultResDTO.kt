/*
 * Nested result that Gson fills with a message and a boolean status, each null when its key is
 * missing.
 */
package com.ixlemex.data.remote.dto.response.discount

import com.google.gson.annotations.SerializedName

data class GeneralRPCBooleanResultResDTO(@SerializedName("message") val message : String?,
                                    @SerializedName("status") val status : Boolean?)
