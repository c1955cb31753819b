/*
 * Pairs a product id with a city id; the constants name those two fields.
 */
package com.ixlemex.ixlemex.data.model.entity

class BookmarkedDeal(var productId: String = "", var cityId: Int) {

    companion object {
        const val FIELD_PRODUCT_ID = "productId"
        const val FIELD_CITY_ID = "cityId"
    }
}
