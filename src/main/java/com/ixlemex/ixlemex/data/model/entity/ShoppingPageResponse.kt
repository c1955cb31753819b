/*
 * Holds one shopping-page section, with its data kept as a raw JsonElement for later parsing.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.JsonElement
import java.io.Serializable

class ShoppingPageResponse : Serializable {
    var data: JsonElement?=null

    var show_more_link: String? = null

    var category_id: String? = null

    var is_vscroll: Boolean? = null
        /**
         * The setter is private, so outside this class only reflection-based deserialization can
         * fill it.
         */
        private set

    var title: String? = null

    var category_name: String? = null

    var type: String? = null
}
