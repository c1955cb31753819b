/*
 * Gson-mapped config block holding a list of AppConfigDataResDTO entries with a position and type,
 * each nullable.
 */
package com.ixlemex.data.remote.dto.response.configs

import com.google.gson.annotations.SerializedName

data class AppConfigResDTO(
        @SerializedName("data") val dataList: List<AppConfigDataResDTO>?,
        @SerializedName("position") val position: Int?,
        @SerializedName("type") val type: String?,
)
