/*
 * Holds one listing banner: an optional deep link, a destination kind and an optional image, with
 * its parent type fixed to Banner.
 */
package com.ixlemex.domain.entity.crp.banner

import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.domain.entity.crp.base.CRPListingBaseType
import com.ixlemex.domain.entity.enums.CRPBannerDestinationEnum
import java.io.Serializable

data class CRPBannerEntity(
    val destinationDeepLink: String?,
    val destinationType: CRPBannerDestinationEnum,
    val imageUrl: String?
) : CRPListingBaseEntity(type = CRPListingBaseType.Banner), Serializable
