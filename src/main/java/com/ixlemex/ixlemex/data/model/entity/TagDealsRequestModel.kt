/*
 * Mutable, Serializable query parameters for listing deals under a tag: price range, score range,
 * paging, sort and free-form extra filters. Sorting starts from the Default sort type's key and
 * order.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import java.io.Serializable

class TagDealsRequestModel : Serializable{


    var tagId: String = ""
    var tagName: String=""
    var minPrice: Int? = null
    var maxPrice: Int? = null
    /**
     * Serialized under the bracketed key filters[score_range] instead of the property name.
     */
    @field:SerializedName("filters[score_range]")
    var score: ArrayList<Int>?=null
    var offset: Int = 0
    var limit: Int = 20
    var sortBy: String? = null
    var sortOrder: String? = null
    var isFilterSet : Boolean = false

    var extraFilter : HashMap<String,String> = HashMap()

    init {
        val vocste = VendorsOfCategorySortTypeEnum.Default
        sortBy = vocste.key
        sortOrder = vocste.order

    }

    /**
     * Restores the starting filters, paging (offset 0, limit 20) and sort but keeps tagId and
     * tagName. The score list is emptied in place, and a null score stays null.
     */
    fun clearExtra(){
        minPrice = null
        maxPrice = null
        score?.clear()
        extraFilter.clear()
        offset = 0
        limit = 20
        val vocste = VendorsOfCategorySortTypeEnum.Default
        sortBy = vocste.key
        sortOrder = vocste.order
        isFilterSet = false
    }
}
