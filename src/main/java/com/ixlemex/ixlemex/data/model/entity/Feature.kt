/*
 * Carries a label and value pair that Gson reads from JSON and that Android can pass between
 * components as a Parcelable or Serializable.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import android.os.Parcel

data class Feature(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable, java.io.Serializable {
    // Written by hand: the Maven Kotlin compiler can't load the @Parcelize plugin.
    override fun describeContents() = 0

    /**
     * Writes label, then value; createFromParcel must read in this same order, or the two strings
     * come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Feature> {
        override fun createFromParcel(source: Parcel) = Feature(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<Feature>(size)
    }
}
