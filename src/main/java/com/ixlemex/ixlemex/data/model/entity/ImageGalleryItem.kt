/*
 * Models one gallery image entry that Gson reads from the alt, sort, type and url keys, and passes
 * it between Android components through a Parcel, writing and reading the fields in one fixed
 * order.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageGalleryItem(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable, java.io.Serializable {
    /**
     * Reads the values in the order writeToParcel wrote them, because Kotlin evaluates arguments
     * left to right. The flag is read before sort, so a flag of 1 followed by 5 gives sort 5, and
     * a flag of 0 gives a null sort with no further read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alt)
        // A presence flag precedes the nullable sort value
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild items and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageGalleryItem> {
        override fun createFromParcel(parcel: Parcel): ImageGalleryItem {
            return ImageGalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageGalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}
