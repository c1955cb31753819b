/*
 * Parcelable holder for one score filter choice: a threshold value, its display title and whether
 * it is checked. writeToParcel and CREATOR must use the same field order (int, string, int flag),
 * or a parcel will read back wrong.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryFilterScore(var value: Int = 0, var title: String = "", var isChecked: Boolean = false) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(title)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryFilterScore> =
            object : Parcelable.Creator<CategoryFilterScore> {
                override fun createFromParcel(parcel: Parcel): CategoryFilterScore {
                    return CategoryFilterScore(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CategoryFilterScore?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
