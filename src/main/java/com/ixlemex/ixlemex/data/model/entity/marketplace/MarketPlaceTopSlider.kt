package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

class MarketPlaceTopSlider {
    @b("id")
    var id: Int? = null
    @b("name")
    var name: String? = null
    @b("title")
    var title: Any? = null
    @b("image")
    var image: String? = null
    @b("image_alt")
    var imageAlt: Any? = null
    @b("url")
    var url: String? = null
    @b("product_id")
    var productId: Any? = null
    /**
     * Price, discount and retail price are typed Any?, so check the runtime type before
     * arithmetic.
     */
    @b("price")
    var price: Any? = null
    @b("discount")
    var discount: Any? = null
    @b("retail_price")
    var retailPrice: Any? = null
}
