/*
 * A named filter option with an id and a checked flag, passed between Android components as a
 * Parcelable.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import android.os.Parcel

data class SingleFilterItem(
    @SerializedName("name") val name: String = "",
    @SerializedName("id") val id: String = "",
    var isChecked: Boolean = false
) : Parcelable {
    // Written by hand: the Maven Kotlin compiler can't load the @Parcelize plugin.
    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel; isChecked travels as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Reads name, id and flag in the written order; any int other than 1 reads as unchecked.
     */
    companion object CREATOR : Parcelable.Creator<SingleFilterItem> {
        override fun createFromParcel(source: Parcel) =
            SingleFilterItem(source.readString()!!, source.readString()!!, source.readInt() == 1)
        override fun newArray(size: Int) = arrayOfNulls<SingleFilterItem>(size)
    }
}
