/*
 * Pairs an optional id with top banner attributes for the home data hierarchy.
 */
package com.ixlemex.domain.entity.home.others.topbanner

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

/**
 * Both properties may be null; the type is always HOME_SLIDER_BANNER.
 */
data class TopBannerDataEntity(
    override val id: Long? = null,
    override val attributes: TopBannerAttrEntity? = null
) : GeneralHomeDataEntity(id, attributes, HomeDataType.HOME_SLIDER_BANNER)
