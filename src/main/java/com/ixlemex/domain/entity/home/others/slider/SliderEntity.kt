/*
 * Describes one slider row on the home screen: a required title, position and item list, plus
 * optional link and colour fields.
 */
package com.ixlemex.domain.entity.home.others.slider

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Forwards its fields to the base in the same order, passes null in the eighth slot, which this
 * type does not set, and fixes the element type to SLIDER.
 */
data class SliderEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val data: List<SliderDataEntity>,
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
    HomeElementType.SLIDER,
)
