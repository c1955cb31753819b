/*
 * Abstract contract for products: subclasses supply the name, id, image, price, vendor,
 * coordinates, raw and normalized category id lists, and an Int marker icon chosen by selection
 * state.
 */
package com.ixlemex.ixlemex.data.db.entity

import com.ixlemex.ixlemex.data.model.entity.Vendor

abstract class Product {

    abstract val name: String

    abstract val productId: String

    abstract val image: String

    abstract val price: String

    abstract val vendor: Vendor

    abstract val latitude: Double

    abstract val longitude: Double

    abstract val categoryIdsList: List<String>

    abstract val categoryIdsListNormalized: List<String>

    abstract fun getMarkerIcon(selected: Boolean): Int
}
