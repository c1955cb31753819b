/*
 * Domain item for a home core section, holding an optional id and product attributes.
 */
package com.ixlemex.domain.entity.home.others.core

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

/**
 * Hands the same id and attributes to the superclass, with the data type fixed to HOME_PRODUCT.
 */
data class HomeCoreDataEntity(
	override val id: Long? = null,
	override val attributes: HomeProductAttrEntity? = null
) : GeneralHomeDataEntity(id, attributes, HomeDataType.HOME_PRODUCT)
