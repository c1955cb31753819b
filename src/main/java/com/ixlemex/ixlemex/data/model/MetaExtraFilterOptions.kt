/*
 * Holds one filter option, its value and count plus a local checked flag, and parcels itself for
 * MetaExtraFilter's typed list.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import android.os.Parcel

data class MetaExtraFilterOptions(
    @SerializedName("value") var value: String? = null,
    @SerializedName("count") var count: Int = 0,
    var isChecked: Boolean = false
) : Parcelable {
    // Written by hand: the Maven Kotlin compiler can't load the @Parcelize plugin.
    override fun describeContents() = 0

    /**
     * Order must match createFromParcel: value, count, then checked as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(count)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MetaExtraFilterOptions> {
        override fun createFromParcel(source: Parcel) =
            MetaExtraFilterOptions(source.readString(), source.readInt(), source.readInt() == 1)
        /**
         * newArray returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<MetaExtraFilterOptions>(size)
    }
}
