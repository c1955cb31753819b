/*
 * Pairs an optional id with top category attributes for the home data hierarchy.
 */
package com.ixlemex.domain.entity.home.others.topcategories

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

/**
 * Both properties may be null; the type is always HOME_CATEGORY.
 */
data class TopCategoryDataEntity(
    override val id: Long? = null,
    override val attributes: TopCategoryAttrEntity? = null
) : GeneralHomeDataEntity(id, attributes, HomeDataType.HOME_CATEGORY)
