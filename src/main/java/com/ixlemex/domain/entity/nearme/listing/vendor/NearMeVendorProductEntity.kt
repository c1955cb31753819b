package com.ixlemex.domain.entity.nearme.listing.vendor

import java.io.Serializable

/**
 * Represents a product offered by a vendor, with its price and discount details.
 *
 * @property productId The unique ID of the product.
 * @property name The name of the product.
 * @property shortTitle A short title of the product.
 * @property image The URL of the product's image.
 * @property regularPrice The original price of the product before the discount.
 * @property finalPrice The price of the product after the discount is applied.
 * @property dealDiscount The numerical value of the discount for the deal.
 * @property dealDiscountText A formatted string for display, e.g., "٪15".
 */
data class NearMeVendorProductEntity(
    val productId: Long? = null,
    val name: String? = null,
    val shortTitle: String? = null,
    val image: String? = null,
    var regularPrice: Int? = null,
    var finalPrice: Int? = null,
    val dealDiscount: Int? = null,
) : Serializable {

    /**
     * Computed on each read with no backing field, so it is never serialized and stays in step
     * with dealDiscount. Only a null discount gives null; 15 gives "٪15" and 0 gives "٪0".
     */
    val dealDiscountText: String?
        get() = if (dealDiscount != null) "٪" + dealDiscount else null
}
