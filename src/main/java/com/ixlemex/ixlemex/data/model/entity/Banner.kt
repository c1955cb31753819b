/*
 * A plain Serializable holder for a banner's image, link, product id, titles and price fields,
 * each nullable and set one by one.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class Banner : Serializable {
    var id: String? = null
    var image: String? = null
    var url: String? = null
    var product_id: String? = null
    var title: String? = null
    var name: String? = null
    var discount: String? = null
    var price: String? = null
    var retailPrice: String? = null
    var alt: String? = null
}
