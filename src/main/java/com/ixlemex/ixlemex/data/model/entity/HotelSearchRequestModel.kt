/*
 * Holds a hotel search request whose fields Gson maps to API keys, including bracketed filter keys
 * such as filters[price][max]; clearExtra resets paging and filters between searches but keeps the
 * destination, dates, category and provider.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.TravelSearchEntity

import java.io.Serializable

class HotelSearchRequestModel : Serializable {
    @SerializedName("city")
    var destinationEnglish: String? = null

    @Expose(serialize = false, deserialize = false)
    var destinationPersian: String? = null

    @SerializedName("checkin")
    var checkInDate: Long = 0

    @SerializedName("checkout")
    var checkOutDate: Long = 0

    @SerializedName("filters[price][max]")
    var maxPrice: Int? = null

    @SerializedName("filters[price][min]")
    var minPrice: Int? = null

    /**
     * clearExtra restores these paging defaults of offset 0 and count 100.
     */
    @SerializedName("offset")
    var offset: Int = 0
    @SerializedName("count")
    var count: Int = 100
    @SerializedName("sort")
    var sort: ArrayList<String>? = null

    @SerializedName("categories")
    var category: Array<String> =
        arrayOf(TravelSearchEntity.HOTEL.value)

    @Expose(deserialize = false)
    var id: Int = 0

    @Expose(deserialize = false)
    var type: String = ""

    @SerializedName("filters[stars]")
    var filterStars: ArrayList<String>? = null

    @SerializedName("filters[types]")
    var filterTypes: ArrayList<String>? = null

    @SerializedName("filters[facilities]")
    var filterFacilities: ArrayList<String>? = null

    @Expose(deserialize = false)
    var provider: String = "ixlemex"

    @Expose(serialize = false, deserialize = false)
    var isFilterSet: Boolean = false

    /**
     * The lists are emptied in place rather than replaced, so a null list stays null, and a list
     * shared with another holder is emptied there too.
     */
    fun clearExtra() {
        minPrice = null; maxPrice = null; offset = 0; count = 100
        filterStars?.clear(); filterTypes?.clear(); filterFacilities?.clear(); sort?.clear()
        isFilterSet = false
    }
}
