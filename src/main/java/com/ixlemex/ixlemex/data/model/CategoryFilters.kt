/*
 * Holds a category's filter state and moves it between a Parcel and a query string. The state
 * covers the price range selection, extra option filters, score choices and sort position.
 * extractQueryString rebuilds this state from a query, and clear unchecks everything in place.
 * writeToParcel and CREATOR share a fixed field order that must stay in step.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.uv.QueryStringParser
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersOptionEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryPriceRangeEntity

data class CategoryFilters(
    var prices: VendorsOfCategoryPriceRangeEntity? = null,
    var extraFilters: ArrayList<VendorsOfCategoryFiltersEntity>? = null,
    var score: ArrayList<CategoryFilterScore>? = null,
    var sortTypePosition: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
        // its items, so null and empty lists round-trip differently.
        parcel.writeSerializable(prices)
        if (extraFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraFilters!!.size)
            extraFilters?.forEach {
                parcel.writeSerializable(it)
            }
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score!!.size)
            score?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(sortTypePosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Resets selections in place: the lists and the price entity are kept, and only their checked
     * flags and selected bounds go back to zero.
     */
    fun clear() {
        extraFilters?.map { filter ->
            filter.options?.filter { it.isChecked }?.map {
                it.isChecked = false
            }
        }
        score?.filter { it.isChecked }?.forEach {
            it.isChecked = false
        }
        prices?.selectedMax = 0
        prices?.selectedMin = 0
        sortTypePosition = 0
    }

    /**
     * Replaces extra filters and prices outright, but score is replaced only if the query has a
     * score key, so an older score list can survive.
     */
    fun extractQueryString(filterQuery: String) {
        extraFilters = ArrayList()
        prices = VendorsOfCategoryPriceRangeEntity()
        val map = QueryStringParser.a(filterQuery)
        // Numeric values go through toInt, which throws on non-numeric text; prices are divided by
        // 10, so price_from=15000 gives selectedMin 1500.
        map.forEach { (key, value) ->
            when (key) {
                "sort_by", "sort" -> {
                    // Select the sort type whose key and order match the query
                    VendorsOfCategorySortTypeEnum.values().find { it.key == value }?.let {
                        val sortKey = it.key == value
                        // sort_order defaults to desc when absent; only the first enum entry with
                        // a matching key is checked, and the position changes only if its order
                        // also matches.
                        val sortType = it.order == (QueryStringParser.a(filterQuery)["sort_order"] ?: "desc")
                        if (sortKey && sortType) {
                            sortTypePosition = it.ordinal
                        }
                    }
                }

                "score" -> {
                    // A fresh score list is built, so score=4 checks only the threshold-4 entry
                    // and score=5 checks none.
                    score = makeScoreArray()
                    score?.forEach { filterScore ->
                        if (value.toInt() == filterScore.value) filterScore.isChecked = true
                    }
                }

                "price_from" -> prices?.selectedMin = value.toInt() / 10
                "price_to" -> prices?.selectedMax = value.toInt() / 10

                "sort_order" -> {
                }

                else -> {
                    // Any unrecognised key becomes a filter whose options come from the
                    // comma-split value, all checked; "a,b" yields two options.
                    extraFilters!!.add(VendorsOfCategoryFiltersEntity(key,
                        "",
                        "",
                        value.split(",").map {
                            VendorsOfCategoryFiltersOptionEntity(it, 0, true)
                        }.toList(),
                        true))
                }
            }
        }
    }

    /**
     * Returns a new unchecked list with thresholds 4 and 3, in that order.
     */
    fun makeScoreArray(): ArrayList<CategoryFilterScore> {
        val checkList = ArrayList<CategoryFilterScore>()
        checkList.add(CategoryFilterScore(4, "امتیاز ۴ ستاره به بالا", false))
        checkList.add(CategoryFilterScore(3, "امتیاز ۳ ستاره به بالا", false))
        return checkList
    }

    /**
     * The companion object is itself the Parcelable creator and reads fields in exactly the order
     * writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<CategoryFilters> {
        override fun createFromParcel(parcel: Parcel): CategoryFilters {
            return CategoryFilters(
                parcel.readSerializable() as VendorsOfCategoryPriceRangeEntity?,
                if (parcel.readInt() == 0) null else ArrayList<VendorsOfCategoryFiltersEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as VendorsOfCategoryFiltersEntity)
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<CategoryFilterScore>().apply {
                    repeat(parcel.readInt()) {
                        add(CategoryFilterScore.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryFilters?> {
            return arrayOfNulls(size)
        }
    }
}
