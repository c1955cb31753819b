package com.ixlemex.domain.entity.home.hotdeals

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Always reports HomeElementType.HOT_DEALS to the base class, so callers can't choose the type.
 * Only remainingTimeInMillis goes beyond the shared home fields.
 */
data class HotDealsHomeEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val method: String? = null,
    override val data: List<GeneralHomeDataEntity>,
    val remainingTimeInMillis: Long

) : GeneralHomeEntity(
    title,
    position,
    showMoreLink,
    backgroundImage,
    backgroundColor,
    rowBackgroundColor,
    showMoreUrl,
    method,
    data,
    HomeElementType.HOT_DEALS
)
