/*
 * Wraps an optional id and slider attributes, passing both to the base with the data type fixed to
 * HOME_SLIDER_BANNER.
 */
package com.ixlemex.domain.entity.home.others.slider

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

data class SliderDataEntity(
    override val id: Long? = null,
    override val attributes: SliderAttrEntity? = null,
) : GeneralHomeDataEntity(
    id,
    attributes,
    HomeDataType.HOME_SLIDER_BANNER,
)
