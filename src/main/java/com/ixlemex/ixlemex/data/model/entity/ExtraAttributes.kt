package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One extra attribute of a deal (Deal.extraAttributes), shown as its label and value. */
class ExtraAttributes : Serializable {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("value")
    var value: String? = null
}
