package com.ixlemex.domain.entity.home.others.infobanner

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Represents the informational banner section in the home screen.
 *
 * Uses HomeElementType.INFO_BANNER to identify this element in the home screen.
 */
data class InfoBannerEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val data: List<InfoBannerDataEntity>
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
    HomeElementType.INFO_BANNER
)
