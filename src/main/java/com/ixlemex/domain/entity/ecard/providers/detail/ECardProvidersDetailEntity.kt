/*
 * Pairs a provider's display fields with its e-cards; the card list is nullable, so callers must
 * handle null as well as empty.
 */
package com.ixlemex.domain.entity.ecard.providers.detail

import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.enums.ECardProviderTypeEnum

import java.io.Serializable

data class ECardProvidersDetailEntity(
    val id: Long,
    val title: String,
    val icon: String?,
    val color: Int,
    val type: ECardProviderTypeEnum,
    val eCards: List<ECardEntity>?
) : Serializable
