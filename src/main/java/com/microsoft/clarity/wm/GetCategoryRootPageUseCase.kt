/*
 * Fetches one category root page by slug from the category API, passing a filter, a canonical
 * value and dataRepository.i(). It maps the response into a CategoryRootPageEntity whose child
 * collections are mapped the same way.
 */
package com.microsoft.clarity.wm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CategoryRootPageApi
import com.ixlemex.data.remote.dto.response.crp.collection.CRPCDataResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity
import com.ixlemex.domain.entity.enums.CRPVendorTypeEnum
import javax.inject.Inject

/**
 * A category root page: the collection with its children, in the user's city.
 */
class GetCategoryRootPageUseCase @Inject constructor(network: IxlemexNetwork, private val dataRepository: com.microsoft.clarity.po.b) {
    private val api = network.create(CategoryRootPageApi::class.java)

    /**
     * A null filter or canonical is sent as an empty string.
     */
    suspend fun b(slug: String, filter: String?, canonical: String?): AppResult<CategoryRootPageEntity> =
        DataConverters.createFromV4Response(api.getCollection(slug, filter.orEmpty(), dataRepository.i(), canonical.orEmpty()))
            .toAppResult { it.toEntity() }

    /**
     * A missing or non-numeric id becomes 0 ("42" gives 42, "abc" gives 0). Children are mapped by
     * this same function with null entries dropped, and the list is null when attributes, children
     * or data is missing. bannerSlider, middleBanners and vendorsMetaData are always null from
     * here.
     */
    private fun CRPCDataResDTO.toEntity(): CategoryRootPageEntity = CategoryRootPageEntity(
        id = id?.toLongOrNull() ?: 0,
        canonical = attributes?.canonical,
        description = attributes?.description,
        icon = attributes?.icon,
        image = attributes?.image,
        isCrpPageEnabled = attributes?.isCrpPageEnabled ?: false,
        mobileImage = attributes?.mobileImage,
        name = attributes?.name.orEmpty(),
        pageTitle = attributes?.pageTitle.orEmpty(),
        slug = attributes?.slug,
        vendorType = CRPVendorTypeEnum.fromString(attributes?.vendorType),
        collections = attributes?.children?.data?.mapNotNull { it?.toEntity() },
        bannerSlider = null,
        middleBanners = null,
        vendorsMetaData = null
    )
}
