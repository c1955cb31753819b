/*
 * Describes the top banner home element as a titled, positioned row whose base GeneralHomeEntity
 * is always typed NEW_SUPER_APP_TOP.
 */
package com.ixlemex.domain.entity.home.others.topbanner

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Arguments reach the base constructor by position, so their order must match it. The slot between
 * showMoreUrl and data is always null, and data accepts any GeneralHomeDataEntity, not only banner
 * items.
 */
data class TopBannerEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val data: List<GeneralHomeDataEntity>
) : GeneralHomeEntity(
    title,
    position,
    showMoreLink,
    backgroundImage,
    backgroundColor,
    rowBackgroundColor,
    showMoreUrl,
    null,
    data,
    HomeElementType.NEW_SUPER_APP_TOP
)
