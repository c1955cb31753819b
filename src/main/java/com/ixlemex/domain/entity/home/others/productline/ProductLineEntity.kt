/*
 * Describes one product line section of the home page: its title, position, optional links,
 * background styling and its list of product line items. All of these go to GeneralHomeEntity,
 * with the type fixed to PRODUCT_LINE.
 */
package com.ixlemex.domain.entity.home.others.productline

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Only title, position and data must be given; every other field defaults to null, and data may be
 * an empty list.
 */
data class ProductLineEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val data: List<ProductLineDataEntity>
) : GeneralHomeEntity(
    type= HomeElementType.PRODUCT_LINE,
    title = title,
    position = position,
    showMoreLink = showMoreLink,
    backgroundImage = backgroundImage,
    backgroundColor = backgroundColor,
    rowBackgroundColor=rowBackgroundColor,
    showMoreUrl=showMoreUrl,
    data = data
)
