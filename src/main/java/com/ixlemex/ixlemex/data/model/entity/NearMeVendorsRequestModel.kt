/*
 * Collects paging, zoom, map centre and category filters for a nearby-vendors request.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class NearMeVendorsRequestModel : Serializable {
    var categoryIds: String = ""
    var zoom = 0f
    var locationCenter: String? = null

    var limit = 10
    var offset = 0
    /**
     * Restores paging and the category filter to their defaults, but keeps zoom and
     * locationCenter.
     */
    fun clearExtra() {
        offset = 0
        limit = 10
        categoryIds = ""
    }

}
