/*
 * One provider entry within an e-card result's providers list, with nullable name and type.
 */
package com.ixlemex.data.remote.dto.response.ecard.result

import com.google.gson.annotations.SerializedName

data class ECardResultProviderResDTO(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?
)
