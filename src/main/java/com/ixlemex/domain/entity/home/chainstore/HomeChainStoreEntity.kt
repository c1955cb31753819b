/*
 * Models a chain-store row on the home screen by passing its title, position, styling and link
 * fields and its items to GeneralHomeEntity, tagged as HomeElementType.CHAIN_STORE.
 */
package com.ixlemex.domain.entity.home.chainstore

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

/**
 * Overriding data with List<HomeChainStoreDataEntity> limits this row to chain store items.
 */
data class HomeChainStoreEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val method: String? = null,
    override val data: List<HomeChainStoreDataEntity>
): GeneralHomeEntity(
    title,
    position,
    showMoreLink,
    backgroundImage,
    backgroundColor,
    rowBackgroundColor,
    showMoreUrl,
    method,
    data,
    HomeElementType.CHAIN_STORE
)
