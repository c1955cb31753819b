/*
 * Pairs an optional id with product line attributes to form one home data item.
 */
package com.ixlemex.domain.entity.home.others.productline

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

/**
 * The type is always HOME_PRODUCT_LINE and cannot be set by callers.
 */
data class ProductLineDataEntity(
    override val id: Long? = null,
    override val attributes: ProductLineAttrEntity? = null
) : GeneralHomeDataEntity(id = id, attributes = attributes, type= HomeDataType.HOME_PRODUCT_LINE)
