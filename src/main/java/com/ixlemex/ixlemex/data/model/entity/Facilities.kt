/*
 * Carries an icon and label pair that Gson reads from JSON and that Android can pass between
 * components as a Parcelable or Serializable.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import android.os.Parcel

data class Facilities(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("label")
    val label: String? = null
) : Parcelable, java.io.Serializable {
    // Written by hand: the Maven Kotlin compiler can't load the @Parcelize plugin.
    override fun describeContents() = 0

    /**
     * Writes icon, then label; createFromParcel reads them back in that same order, so changing
     * the order on one side alone swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<Facilities> {
        override fun createFromParcel(source: Parcel) = Facilities(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<Facilities>(size)
    }
}
