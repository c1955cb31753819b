package com.ixlemex.domain.entity.home.others.infobanner

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

/**
 * Represents an informational banner in the home screen.
 */
data class InfoBannerDataEntity(
    override val id: Long? = null,
    override val attributes: InfoBannerAttrEntity? = null
) : GeneralHomeDataEntity(id, attributes, HomeDataType.HOME_SLIDER_BANNER)
