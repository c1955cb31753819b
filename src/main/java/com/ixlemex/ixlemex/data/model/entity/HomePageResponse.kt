/*
 * Describes one home page section: its type, title, layout hints and position, with the section's
 * payload kept as unparsed JSON in data.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.JsonElement

import java.io.Serializable

class HomePageResponse : Serializable {
    var type: String? = null
    var title: String? = null
    var show_more_link: String? = null
    val is_vscroll: Boolean? = null
    var position: Int? = null
    var category_id: String? = null
    var data: JsonElement? = null
}
