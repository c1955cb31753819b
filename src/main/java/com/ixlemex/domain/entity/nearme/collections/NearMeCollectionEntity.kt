/*
 * Defines a serializable NearMe collection with display name, slug, canonical path, sort order and
 * an optional id, plus constants for known slugs and a factory for the default all-vendors entry.
 */
package com.ixlemex.domain.entity.nearme.collections

import java.io.Serializable

/**
 * Entity for a NearMe collection
 */
data class NearMeCollectionEntity(
    val name: String,
    val slug: String,
    val canonical: String,
    var isSelected: Boolean = false,
    val sortOrder: Int,
    val collectionId: Long?
) : Serializable {
    companion object {
        const val SLUG_CHAIN_STORES = "chain-store"
        const val SLUG_STAGE_CHAIN_STORES = "chainstore"
        const val SLUG_ALL = "all-vendors"
        const val CANONICAL_ALL = "/all-vendors"

        /**
         * Built preselected with sortOrder 0 and a null collectionId, so it carries no backend id.
         */
        fun createAllVendorsCategory(): NearMeCollectionEntity =
            NearMeCollectionEntity(
                name = "همه",
                slug = SLUG_ALL,
                canonical = CANONICAL_ALL,
                isSelected = true,
                sortOrder = 0,
                collectionId = null
            )

        const val SLUG_SUPER_MARKET = "supermarket"
    }
}
