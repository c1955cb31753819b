/*
 * Holds a search response: a total kept as text and a lazily created list of Item entries, each a
 * Product subclass whose overrides read its own fields. Callers read items through getItems, which
 * creates the list on first use so it is never null. Item takes its map position from its vendor's
 * coordinates and picks a marker drawable by active state, while its category lists are always
 * empty.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.db.entity.Product
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.exception.CategoryNotFoundException

internal class SearchResult {
    var total: String? = null

    /**
     * Returns the same backing list on every call, creating an empty one the first time, so
     * callers never see null.
     */
    fun getItems(): List<Item> {
        if (items == null) {
            items = ArrayList()
        }
        return items!!
    }

    private var items: MutableList<Item>? = null

    /**
     * Joins the items with commas after the total, so a total of 10 with two items gives
     * SearchResult: 10: Item(1: A), Item(2: B).
     */
    override fun toString(): String {
        var string = "SearchResult: $total: "
        if (!getItems().isEmpty()) {
            string += getItems()[0]
        }
        for (i in 1 until getItems().size) {
            string += ", " + getItems()[i]
        }
        return string
    }

    internal class Item : Product() {
        val shortTitle: String?
            get() = short_title
        internal var short_title: String? = null
        internal var productId: String? = null
        var retailPrice: String? = null
            internal set
        var distance_in_km: String? = null
            internal set
        internal var vendor: Vendor? = null

        override fun getVendor(): Vendor? = vendor

        override fun getProductId(): String? = productId

        override fun getCategoryIdsList(): List<String> = listOf()

        override fun getCategoryIdsListNormalized(): List<String> = listOf()

        private var price: String? = null

        override fun getPrice(): String? = price

        private var name: String? = null

        override fun getName(): String? = name

        override fun getImage(): String? = images?.firstOrNull()

        /**
         * A null vendor, a null latitude or text that is not a number, such as abc, all surface as
         * CategoryNotFoundException rather than the original exception, while 35.7 returns 35.7.
         */
        override fun getLatitude(): Double {
            try {
                return vendor!!.latitude!!.toDouble()
            } catch (e: NumberFormatException) {
                throw CategoryNotFoundException()
            } catch (e: NullPointerException) {
                throw CategoryNotFoundException()
            }

        }

        override fun getLongitude(): Double {
            try {
                return vendor!!.longitude!!.toDouble()
            } catch (e: NumberFormatException) {
                throw CategoryNotFoundException()
            } catch (e: NullPointerException) {
                throw CategoryNotFoundException()
            }

        }

        private var images: Array<String>? = null

        fun getImages(): Array<String> {
            if (images == null) {
                images = arrayOf()
            }
            return images!!
        }

        override fun toString(): String {
            return "Item($productId: $name)"
        }

        override fun getMarkerIcon(active: Boolean): Int {
            return if (active) R.drawable.ic_location_deal_active else R.drawable.ic_location_deal
        }
    }

}
