/*
 * Holds a page of search hits and a total. Each Item is a Product filled from search fields. Null
 * lists and arrays are lazily replaced with empty ones, so getItems and getImages never return
 * null. Item takes its map position from its vendor's coordinate strings and turns a missing or
 * unparsable value into CoordinateParseException. It picks a deal marker icon by active state.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.db.entity.Product
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.exceptions.CoordinateParseException
import com.ixlemex.ixlemex.utils.HtmlUtils

class SearchResult {
    private var items: List<Item>? = null
    var total: String? = null

    /**
     * On the first call with no list set, this stores a new empty list, so later calls return that
     * same instance.
     */
    fun getItems(): List<Item> {
        if (items == null) items = ArrayList()
        return items!!
    }

    /**
     * Items are joined with commas after the total; for example, total 2 with items A and B gives
     * "SearchResult: 2: A, B". With no items, only the prefix and its trailing space remain.
     */
    override fun toString(): String {
        var str = "SearchResult: $total: "
        if (getItems().isNotEmpty()) str += getItems().get(0)
        val n = getItems().size
        for (i in 1 until n) str += ", " + getItems().get(i)
        return str
    }

    class Item : Product() {
        internal var productId: String? = null
        internal var vendor: Vendor? = null
        internal var short_title: String? = null

        override val name: String? = null
        override val price: String? = null
        var retailPrice: String? = null
            internal set
        private var images: Array<String>? = null
        var distance_in_km: String? = null
            internal set
        /**
         * Search hits carry no category ids, so both lists are always empty.
         */
        override val categoryIdsList: List<String>
            get() = emptyList<String>()

        override val categoryIdsListNormalized: List<String>
            get() = emptyList<String>()

        override fun getProductId(): String? {
            return productId
        }

        override fun getVendor(): Vendor? {
            return vendor
        }

        fun getShortTitle(): String? {
            return short_title
        }

        /**
         * On the first call with no images, this stores an empty array, so callers can iterate
         * without a null check.
         */
        fun getImages(): Array<String> {
            if (images == null) images = arrayOf()
            return images!!
        }

        /**
         * Returns the first image, or null when images is unset or empty. Unlike getImages, it
         * does not store an empty array.
         */
        override val image: String?
            get() = images?.firstOrNull()

        override val latitude: Double
            @Throws(CoordinateParseException::class)
            get() {
                try {
                    val lat = this.vendor?.latitude
                    // A missing vendor or latitude is raised as NullPointerException. That way,
                    // missing and malformed values both end in the same CoordinateParseException.
                    return lat?.let { HtmlUtils.parseDouble(it) } ?: throw NullPointerException()
                } catch (e: NumberFormatException) {
                    throw CoordinateParseException()
                } catch (e: NullPointerException) {
                    throw CoordinateParseException()
                }

            }

        override val longitude: Double
            @Throws(CoordinateParseException::class)
            get() {
                try {
                    val lon = this.vendor?.longitude
                    // This follows latitude: a missing vendor or value and a NumberFormatException
                    // from parsing both become CoordinateParseException.
                    return lon?.let { HtmlUtils.parseDouble(it) } ?: throw NullPointerException()
                } catch (e: NumberFormatException) {
                    throw CoordinateParseException()
                } catch (e: NullPointerException) {
                    throw CoordinateParseException()
                }

            }

        //default marker
        override fun getMarkerIcon(isActive: Boolean): Int {
            // Active items use the active deal pin and others use the plain one.
            return if (isActive) R.drawable.ic_location_deal_active else R.drawable.ic_location_deal
        }

        override fun toString(): String {
            return "Item($productId: $name)"
        }
    }
}
