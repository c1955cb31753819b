/*
 * Home core section entity: a titled, positioned row of HomeCoreDataEntity items with optional
 * styling and show-more links.
 */
package com.ixlemex.domain.entity.home.others.core

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Each property goes to GeneralHomeEntity in order; the argument between showMoreUrl and data is
 * always null, and the element type is fixed to CORE.
 */
data class HomeCoreEntity(
	override val title: String,
	override val position: Int,
	override val showMoreLink: String? = null,
	override val backgroundImage: String? = null,
	override val backgroundColor: String? = null,
	override val rowBackgroundColor: String? = null,
	override val showMoreUrl: String? = null,
	override val data: List<HomeCoreDataEntity>
) : GeneralHomeEntity(title, position, showMoreLink, backgroundImage, backgroundColor, rowBackgroundColor, showMoreUrl, null, data, HomeElementType.CORE)
