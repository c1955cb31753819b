/*
 * Asks the category root page API for one page of vendors, filtered and sorted by the request, and
 * turns the reply into domain entities. execute makes the call, passes the response through
 * DataConverters.createFromV4Response, then maps each item's attributes to a
 * VendorsOfCategoryEntity and the reply's meta to a VendorsOfCategoryMetaEntity. invoke only
 * forwards to execute.
 */
package com.microsoft.clarity.ym

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CategoryRootPageApi
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatAttributesResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import com.microsoft.clarity.no.GetVendorsOfCategoryUseCase.Companion.toEntity
import javax.inject.Inject

/**
 * One page of a category root page's vendor list (25 a page), in the user's city.
 */
class GetVendorsInCategoryUseCase @Inject constructor(
    network: IxlemexNetwork,
    private val dataRepository: com.microsoft.clarity.po.b
) {
    /**
     * The API client is created once for each instance, from the injected network.
     */
    private val api = network.create(CategoryRootPageApi::class.java)

    suspend operator fun invoke(request: VendorsInCategoryRequestDetail) = execute(request)

    suspend fun execute(request: VendorsInCategoryRequestDetail): AppResult<Pair<List<CRPListingBaseEntity>, VendorsOfCategoryMetaEntity?>> {
        // Null sort fields and type are sent as empty strings, and a null extra filter as an empty
        // map. The page size is fixed, so the caller moves through pages with request.offset:
        // offset 0 gives the first page, 25 the second and 50 the third.
        val converted = DataConverters.createFromV4Response(
            api.getVendorsInCategoryLimitedResponse(
                request.slug, dataRepository.i(), request.minPrice, request.maxPrice, request.score,
                request.collectionIdsToFilter, request.path, request.sortBy.orEmpty(), request.sortOrder.orEmpty(),
                request.offset, PAGE_SIZE, request.type.orEmpty(), request.extraFilter ?: hashMapOf()
            )
        )
        // Items with no attributes are dropped instead of failing the page. A missing meta gives
        // null, and null filters inside it are skipped.
        return converted.toAppResult { list ->
            Pair(list.mapNotNull { it.attributes?.toEntity() }, converted.meta?.let { meta ->
                VendorsOfCategoryMetaEntity(meta.total, meta.priceRange?.toEntity(), meta.filters?.mapNotNull { it?.toEntity() })
            })
        }
    }

    companion object {
        private const val PAGE_SIZE = 25

        /**
         * A missing vendorId becomes 0 and a rate that isn't a number becomes null; the other
         * fields are passed through as they are.
         */
        fun CRPVendorsByCatAttributesResDTO.toEntity() = VendorsOfCategoryEntity(
            vendorId = vendorId ?: 0, name = name, district = district, city = city, area = area, saleCount = saleCount,
            maxDiscountPercentage = maxDiscountPercentage, rate = rate?.toDoubleOrNull(), rateCount = rateCount,
            offlineReviewCount = offlineReviewCount, offlineMaxDiscountPercentage = offlineMaxDiscountPercentage,
            offlineMaxCashbackPercent = offlineMaxCashbackPercent, url = url, latitude = latitude, longitude = longitude,
            image = image
        )
    }
}
