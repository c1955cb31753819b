/*
 * Abstract shape for a product with coordinates, id, vendor, price, name, image and category id
 * lists. Subclasses also supply an Int marker icon that depends on publish state.
 */
package com.ixlemex.ixlemex.data.model.entity

abstract class Product {

    abstract val categoryIdsList: List<String>?

    abstract val latitude: Double

    abstract val longitude: Double

    abstract val productId: String?

    abstract val vendor: Vendor?

    abstract val price: String?

    abstract val name: String?

    abstract val image: String?

    abstract val categoryIdsListNormalized: List<String>?

    abstract  fun  getMarkerIcon(isPublished: Boolean):Int

}
