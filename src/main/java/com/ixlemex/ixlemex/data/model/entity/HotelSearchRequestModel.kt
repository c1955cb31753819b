package com.ixlemex.ixlemex.data.model.entity

import com.microsoft.clarity.ud.a_2
import com.microsoft.clarity.ud.b
import com.ixlemex.ixlemex.data.model.TravelSearchEntity

import java.io.Serializable

class HotelSearchRequestModel : Serializable {
    @b("city")
    var destinationEnglish: String? = null

    @a_2(serialize = false, deserialize = false)
    var destinationPersian: String? = null

    /**
     * Zero until set, so an unset date is 0 rather than null.
     */
    @b("checkin")
    var checkInDate: Long = 0

    @b("checkout")
    var checkOutDate: Long = 0

    @b("filters[price][max]")
    var maxPrice: Int? = null

    @b("filters[price][min]")
    var minPrice: Int? = null

    @b("offset")
    var offset: Int = 0
    /**
     * Page size; clearExtra resets it to this same 100.
     */
    @b("count")
    var count: Int = 100
    @b("sort")
    var sort: ArrayList<String>? = null

    @b("categories")
    var category: Array<String> =
        arrayOf(TravelSearchEntity.HOTEL.value)

    @a_2(deserialize = false)
    var id: Int = 0

    @a_2(deserialize = false)
    var type: String = ""

    @b("filters[stars]")
    var filterStars: ArrayList<String>? = null

    @b("filters[types]")
    var filterTypes: ArrayList<String>? = null

    @b("filters[facilities]")
    var filterFacilities: ArrayList<String>? = null

    @a_2(deserialize = false)
    var provider: String = "ixlemex"

    @a_2(serialize = false, deserialize = false)
    var isFilterSet: Boolean = false

    /**
     * Resets price, paging, sort and filters, but keeps destination, dates, category, id, type and
     * provider.
     */
    fun clearExtra() {
        minPrice = null; maxPrice = null; offset = 0; count = 100
        // Lists are cleared in place; a list that is null stays null.
        filterStars?.clear(); filterTypes?.clear(); filterFacilities?.clear(); sort?.clear()
        isFilterSet = false
    }
}
