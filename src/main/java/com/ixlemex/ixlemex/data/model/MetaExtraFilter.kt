package com.ixlemex.ixlemex.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaExtraFilter(
    @SerializedName("key") var key: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("options") var options: List<MetaExtraFilterOptions>,
    @SerializedName("input_type") var type: String = "",
    var isExpanded: Boolean = false
) : Parcelable
