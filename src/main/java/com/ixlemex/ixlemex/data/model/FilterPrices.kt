/*
 * Holds a price range parsed from JSON `min`/`max`, plus the user's selected bounds, and carries
 * all four values across Android components as a Parcelable.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterPrices(
    @SerializedName("min")
    val min: Int = 0,
    @SerializedName("max")
    val max: Int = 0,
    var selectedMin: Int = 0,
    var selectedMax: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four ints in this order; `createFromParcel` reads them back by position in the
     * same order, so changing either side alone breaks the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.min)
        out.writeInt(this.max)
        out.writeInt(this.selectedMin)
        out.writeInt(this.selectedMax)
    }

    fun isSame(): Boolean {
        // Selected values are compared at ten times their size, so min 100, max 500 matches only
        // selectedMin 10 and selectedMax 50.
        return (selectedMin * 10) == min && (selectedMax * 10) == max
    }

    companion object CREATOR : Parcelable.Creator<FilterPrices> {
        override fun createFromParcel(parcel: Parcel): FilterPrices {
            return FilterPrices(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterPrices?> {
            return arrayOfNulls(size)
        }
    }
}
