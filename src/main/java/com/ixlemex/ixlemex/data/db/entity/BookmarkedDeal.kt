/*
 * Pairs a product id with a city id, naming both fields in constants.
 */
package com.ixlemex.ixlemex.data.db.entity

class BookmarkedDeal(var productId: String?, var cityId: Int) {
    companion object {
        const val FIELD_CITY_ID = "cityId"
        const val FIELD_PRODUCT_ID = "productId"
    }
}
