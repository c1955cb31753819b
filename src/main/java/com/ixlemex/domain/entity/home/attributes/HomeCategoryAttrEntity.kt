/*
 * Category attributes extending GeneralHomeAttributeEntity; only id is required, and every other
 * field is nullable with a null default.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

/**
 * isOfflineCashback is a nullable Boolean, so null stays distinct from false.
 */
data class HomeCategoryAttrEntity(
    val id: Long,
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val backgroundColor: String? = null,
    val isOfflineCashback: Boolean? = null,
    val name: String? = null,
    val title: String? = null,
    val categoryType: Int? = null,
    val imageURL: String? = null
) : GeneralHomeAttributeEntity()
