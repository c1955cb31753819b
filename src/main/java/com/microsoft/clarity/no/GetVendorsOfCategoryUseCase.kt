/*
 * Streams the vendors of one category as a cold flow. Each collection emits Loading, then makes
 * one API call with the request's paging, price, score, sort and filter values. It then emits the
 * converted result as a pair of vendor entities and page meta. The companion's converters turn the
 * meta's price range and filters into entities.
 */
package com.microsoft.clarity.no

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.VendorsOfCategoryApi
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatFilterResDTO
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatPriceRangeResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersOptionEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryPriceRangeEntity
import com.microsoft.clarity.ym.GetVendorsInCategoryUseCase.Companion.toEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The vendors of a category page by page, with the page's filters and price range, in the
 * user's city.
 */
class GetVendorsOfCategoryUseCase @Inject constructor(network: IxlemexNetwork, private val dataRepository: com.microsoft.clarity.po.b) {
    private val api = network.create(VendorsOfCategoryApi::class.java)

    /**
     * Each collection emits only Loading and one result. An exception from the API call is not
     * caught and ends the flow with that exception at the collector.
     */
    fun a(request: VendorsInCategoryRequestDetail): Flow<AppResult<Pair<List<VendorsOfCategoryEntity>, VendorsOfCategoryMetaEntity?>>> = flow {
        emit(AppResult.Loading())
        // A null extraFilter is sent as an empty map.
        val response = api.getVendorsInCategory(
            request.slug, dataRepository.i(), request.minPrice, request.maxPrice, request.score, request.path,
            request.sortBy, request.sortOrder, request.offset, request.limit, request.type, request.extraFilter ?: hashMapOf()
        )
        // Vendors without attributes are dropped. Without meta the pair's second value is null,
        // and null filter entries are dropped.
        emit(DataConverters.createFromV4Response(response).let { converted ->
            converted.toAppResult { list ->
                Pair(list.mapNotNull { it.attributes?.toEntity() }, converted.meta?.let { meta ->
                    VendorsOfCategoryMetaEntity(meta.total, meta.priceRange?.toEntity(), meta.filters?.mapNotNull { it?.toEntity() })
                })
            }
        })
    }

    companion object {
        /**
         * The last two values are min and max divided by 10 and truncated, with null counted as 0:
         * a min of 1995.0 gives 199, and a null max gives 0.
         */
        fun CRPVendorsByCatPriceRangeResDTO.toEntity() = VendorsOfCategoryPriceRangeEntity(
            min, max, ((min ?: 0.0) / 10).toInt(), ((max ?: 0.0) / 10).toInt()
        )

        fun CRPVendorsByCatFilterResDTO.toEntity() = VendorsOfCategoryFiltersEntity(
            key, label, inputType, options?.map { VendorsOfCategoryFiltersOptionEntity(it.value, it.count) }
        )
    }
}
