/*
 * Serializable bag of nullable fields for a deal or promotion card: titles, images, colors, link
 * targets, prices, rating and vendor. Every field starts null, so readers must null-check each one
 * they use.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class ShortDeal : Serializable {
    var category_type: Int? = null

    var percentage: Int? = null

    var button_title: String? = null

    var image_url: String? = null

    var deal_discount: Int? = null
    var deal_qty_sold: Int? = null

    var amount: Int? = null

    var background_color: String? = null

    var short_title: String? = null

    /**
     * Money amounts such as saving and the regular and deal prices are Long, while percentages,
     * discount and quantity are Int.
     */
    var deal_saving: Long? = null

    var title: String? = null

    var logo : String? = null

    var product_id : Int? = null

    var name : String? = null
    var price_regular : Long? = null
    var local_name : String ?= null
    var price_deal : Long? = null
    var image : String ?=null

    var offer_type: String? = null

    var alt_text: String? = null

    var button_url: String? = null

    var redirect_url: String? = null

    var target_link: String? = null

    var vendor_rate : Double? = null

    var slug : String? = null

    /**
     * Holds a single Vendor, not a list.
     */
    var vendors : Vendor? = null
}
