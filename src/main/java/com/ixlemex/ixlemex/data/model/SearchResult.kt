/*
 * Holds a search response: a total string and a list of Item entries, where each Item is a Product
 * that Gson fills from the serialized keys. Item's Product overrides read straight from its
 * private JSON-backed fields, and latitude and longitude come from the attached vendor. The lists
 * of items and images are created empty on first access, so getItems and getImages never return
 * null.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Product
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.exception.NotFoundException

class SearchResult {
    private var items: MutableList<Item>? = null
    var total: String? = null

    /**
     * Replaces a null list with an empty ArrayList and returns that same instance, so items added
     * through the returned list are kept.
     */
    fun getItems(): MutableList<Item> {
        if (items == null) {
            items = ArrayList()
        }
        return items!!
    }

    /**
     * Joins the items with commas after the total. For example, total "2" with two items gives
     * "SearchResult: 2: Item(7: Tea), Item(9: Cake)", and with no items the text ends at
     * "SearchResult: 2: ".
     */
    override fun toString(): String {
        var info = "SearchResult: $total: "
        if (!getItems().isEmpty()) {
            info += getItems()[0].toString()
        }
        var i = 1
        val size = getItems().size
        while (i < size) {
            info += ", " + getItems()[i].toString()
            i++
        }
        return info
    }

    class Item : Product() {
        private var images: Array<String>? = null
        // The JSON fields keep their keys; Product's properties below read them.
        @SerializedName("productId") internal var productIdValue: String? = null
        @SerializedName("name") private var nameValue: String? = null

        /**
         * Search items carry no categories, so both category lists are empty lists, never null.
         */
        override val categoryIdsList: List<String>? get() {
            return emptyList()
        }

        /**
         * Returns the first entry of images, or null when images is null or empty.
         */
        override val image: String? get() {
            return images?.firstOrNull()
        }

        override val categoryIdsListNormalized: List<String>? get() {
            return emptyList()
        }

        // Missing vendor or unparsable coordinates are reported as NotFoundException.
        override val latitude: Double get() {
            // A null latitude also ends in NotFoundException: the let is skipped, and the !! then
            // throws a NullPointerException, which is caught.
            return try {
                vendorValue!!.latitude?.let { TextFormatter.a(it) }!!
            } catch (e: NumberFormatException) {
                throw NotFoundException()
            } catch (e: NullPointerException) {
                throw NotFoundException()
            }
        }

        /**
         * Handled the same way as latitude, but reads the vendor's longitude.
         */
        override val longitude: Double get() {
            return try {
                vendorValue!!.longitude?.let { TextFormatter.a(it) }!!
            } catch (e: NumberFormatException) {
                throw NotFoundException()
            } catch (e: NullPointerException) {
                throw NotFoundException()
            }
        }

        fun getImages(): Array<String> {
            if (images == null) {
                images = arrayOf()
            }
            return images!!
        }

        @SerializedName("vendor") internal var vendorValue: Vendor? = null
        @SerializedName("price") private var priceValue: String? = null
        var retailPrice: String? = null
            internal set
        var distance_in_km: String? = null
            internal set
        internal var short_title: String? = null

        /**
         * Picks the active or inactive deal pin drawable; the icon does not depend on any item
         * data.
         */
        override fun getMarkerIcon(active: Boolean): Int {
            return if (active) R.drawable.ic_location_deal_active else R.drawable.ic_location_deal
        }

        override val price: String? get() {
            return priceValue
        }

        override val productId: String? get() {
            return productIdValue
        }

        override val vendor: Vendor? get() {
            return vendorValue
        }

        fun getShortTitle(): String? {
            return short_title
        }

        /**
         * Shows only the id and the name, e.g. Item(7: Tea); null fields print as null.
         */
        override fun toString(): String {
            return "Item(" + productIdValue + ": " + nameValue + ")"
        }

        override val name: String? get() {
            return nameValue
        }
    }
}
