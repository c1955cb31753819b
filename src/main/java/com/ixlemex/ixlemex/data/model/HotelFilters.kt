/*
 * Holds a hotel search's filter state and passes it between Android components as a Parcelable,
 * with Gson reading the types, stars, prices and facilities fields from JSON. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: name, sort position, types,
 * tempStars, hotelStars, prices, facilities. Each nullable field after the sort position is
 * written behind a presence marker, and each list is also written with its size. clear resets the
 * selections in place rather than replacing the lists.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelFilters(
    var hotelName: String? = null,
    var sortTypePosition: Int = 0,
    @SerializedName("types")
    var types: ArrayList<SingleFilterItem>? = null,
    @SerializedName("stars")
    var tempStars: ArrayList<Int>? = null,
    var hotelStars: ArrayList<SingleFilterItem>? = null,
    @SerializedName("prices")
    var prices: FilterPrices? = null,
    @SerializedName("facilities")
    var facilities: ArrayList<SingleFilterItem>? = null
) : Parcelable {



    /**
     * Unchecks items in place, so the option lists stay available for the next search. hotelStars
     * is emptied instead of unchecked. hotelName and tempStars are left untouched. The safe calls
     * skip any list that is null.
     */
    fun clear() {
        sortTypePosition = 0
        types?.filter { it.isChecked }?.forEach { it.isChecked = false }
        facilities?.filter { it.isChecked }?.forEach { it.isChecked = false }
        // Only the two selected bounds are set to 0; the other fields of FilterPrices keep their
        // values.
        prices?.selectedMax = 0
        prices?.selectedMin = 0
        hotelStars?.clear()
    }

    // Each nullable member is preceded by a 0 (null) or 1 (present) marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelName)
        parcel.writeInt(sortTypePosition)

        // For example, two types write 1, then 2, then each item's own fields. A null list writes
        // only 0.
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(types!!.size)
            for (parcelable in types!!) {
                parcelable.writeToParcel(parcel, flags)
            }
        }

        if (tempStars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Star values are plain Ints written one after another, with no marker for each item.
            parcel.writeInt(tempStars!!.size)
            for (parcelable in tempStars!!) {
                parcel.writeInt(parcelable)
            }
        }

        if (hotelStars == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(hotelStars!!.size)
            for (parcelable in hotelStars!!){
                parcelable.writeToParcel(parcel,flags)
            }
        }

        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A single object needs a marker but no size.
            prices!!.writeToParcel(parcel, flags)
        }

        if (facilities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facilities!!.size)
            for (parcelable in facilities!!) {
                parcelable.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelFilters> {
        override fun createFromParcel(parcel: Parcel): HotelFilters {
            val hotelName = parcel.readString()
            val sortTypePosition = parcel.readInt()
            // Reads must follow writeToParcel's order exactly, because one read out of step shifts
            // every later one.
            val readBool1 = parcel.readInt()
            var types: ArrayList<SingleFilterItem>? = null
            if (readBool1 != 0) {
                // A size of 0 gives an empty list rather than null, so empty and null stay
                // distinct after a round trip.
                val readBool1Size = parcel.readInt()
                types = arrayListOf()
                (0 until readBool1Size).forEach { _ ->
                    types!!.add(SingleFilterItem.CREATOR.createFromParcel(parcel))
                }
            }

            var stars: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val readBool2Size = parcel.readInt()
                stars = arrayListOf()
                (0 until readBool2Size).forEach { _ ->
                    stars!!.add(parcel.readInt())
                }
            }

            var hotelStars: ArrayList<SingleFilterItem>? = null
            if (parcel.readInt() != 0){
                val readBool2Size = parcel.readInt()
                hotelStars = arrayListOf()
                (0 until readBool2Size).forEach { _ ->
                    hotelStars!!.add(SingleFilterItem.CREATOR.createFromParcel(parcel))
                }
            }

            val prices: FilterPrices? = if (parcel.readInt() == 0) null
            else FilterPrices.CREATOR.createFromParcel(parcel)

            var facilities: ArrayList<SingleFilterItem>? = null
            if (parcel.readInt() != 0) {
                val readBool3Size = parcel.readInt()
                facilities = arrayListOf()
                (0 until readBool3Size).forEach { _ ->
                    facilities!!.add(SingleFilterItem.CREATOR.createFromParcel(parcel))
                }
            }

            // The local stars list goes back into tempStars, the field Gson maps from "stars".
            return HotelFilters(
                hotelName = hotelName,
                sortTypePosition = sortTypePosition,
                types = types,
                tempStars = stars,
                hotelStars = hotelStars,
                prices = prices,
                facilities = facilities
            )
        }

        /**
         * Returns an array filled with nulls, as Parcelable.Creator expects for typed arrays.
         */
        override fun newArray(size: Int) = Array<HotelFilters?>(size) {
            null
        }
    }


}
