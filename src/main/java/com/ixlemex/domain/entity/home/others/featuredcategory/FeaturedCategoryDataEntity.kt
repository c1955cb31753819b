/*
 * Passes an optional id and featured-category attributes to the base home data entity, fixing type
 * to HOME_CATEGORY so callers cannot set it.
 */
package com.ixlemex.domain.entity.home.others.featuredcategory

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

data class FeaturedCategoryDataEntity(
    override val id: Long? = null,
    override val attributes: FeaturedCategoryAttrEntity? = null
) : GeneralHomeDataEntity(
    id = id,
    attributes = attributes,
    type = HomeDataType.HOME_CATEGORY
)
