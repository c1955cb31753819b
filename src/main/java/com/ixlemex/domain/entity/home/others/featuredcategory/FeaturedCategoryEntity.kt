package com.ixlemex.domain.entity.home.others.featuredcategory

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Fixes type to HomeElementType.FEATURED_CATEGORY, so callers cannot choose it. Only title,
 * position and data must be given; the other display fields default to null.
 */
data class FeaturedCategoryEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val data: List<FeaturedCategoryDataEntity>
) : GeneralHomeEntity(
    title = title,
    position = position,
    showMoreLink = showMoreLink,
    backgroundImage = backgroundImage,
    backgroundColor = backgroundColor,
    rowBackgroundColor = rowBackgroundColor,
    showMoreUrl = showMoreUrl,
    data = data,
    type = HomeElementType.FEATURED_CATEGORY
)
