package com.ixlemex.ixlemex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A city of the city list (/v4/api/magento/cities): its id, name and slug. Parcelable, as the city
 * dialogs pass lists of them in their arguments.
 */
data class City(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = null,
    @SerializedName("slug") val slug: String? = null,
) : Parcelable {
    /** The name, as the city pickers' text filters show and match it. */
    override fun toString(): String = name.orEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(source: Parcel) = City(source.readInt(), source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }
}
