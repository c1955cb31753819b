/*
 * Describes one filter, read through the key, label, options and input_type names, with a local
 * expanded flag, and copies itself across an Android Parcel.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import android.os.Parcel

data class MetaExtraFilter(
    @SerializedName("key") var key: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("options") var options: List<MetaExtraFilterOptions>,
    @SerializedName("input_type") var type: String = "",
    var isExpanded: Boolean = false
) : Parcelable {
    // Written by hand: the Maven Kotlin compiler can't load the @Parcelize plugin.
    override fun describeContents() = 0

    /**
     * Fields are written in the order createFromParcel reads them; changing one side alone
     * misaligns every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        dest.writeTypedList(options)
        dest.writeString(type)
        // The flag travels as an int: true is written as 1 and read back as true.
        dest.writeInt(if (isExpanded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MetaExtraFilter> {
        override fun createFromParcel(source: Parcel) = MetaExtraFilter(
            source.readString(), source.readString(), source.createTypedArrayList(MetaExtraFilterOptions.CREATOR)!!,
            source.readString()!!, source.readInt() == 1
        )
        override fun newArray(size: Int) = arrayOfNulls<MetaExtraFilter>(size)
    }
}
