/*
 * Describes one collection item in the home data, fixed to the COLLECTION type by its base class.
 */
package com.ixlemex.domain.entity.home.collection

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

/**
 * As a data class, its generated equals and hashCode use only these constructor properties, not
 * the base id, attributes or type.
 */
data class HomeCollectionDataEntity (
    val collectionId: Long,
    val imageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val title: String,
    val altText: String? = null,
    val shadowColorHexCode: String? = null,
    val targetLink: String? = null,
) : GeneralHomeDataEntity(type = HomeDataType.COLLECTION){
    companion object {
        const val ALL_ID = 8755L
        const val ALL_TARGET_LINK = "collection=target_link_collection_all"
    }
}
