/*
 * Holds one top-categories section of the home screen: it passes its display fields and its list
 * of category items up to GeneralHomeEntity, gives null for the slot after showMoreUrl, and marks
 * itself as HomeElementType.TOP_CATEGORY.
 */
package com.ixlemex.domain.entity.home.others.topcategories

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

data class TopCategoryEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val data: List<TopCategoryDataEntity>

) : GeneralHomeEntity(
    title, position, showMoreLink, backgroundImage,
    backgroundColor, rowBackgroundColor, showMoreUrl, null, data,
    HomeElementType.TOP_CATEGORY
)
