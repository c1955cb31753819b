package com.ixlemex.ixlemex.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaExtraFilterOptions(
    @SerializedName("value") var value: String? = null,
    @SerializedName("count") var count: Int = 0,
    var isChecked: Boolean = false
) : Parcelable
