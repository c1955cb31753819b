/*
 * Loads a category's online cashback vendors page by page. invoke builds a Pager with
 * details.limit as the page size, and each load of VendorsPagingSource calls getRainManVendors at
 * the page's offset, converts the V4 response and maps its items to entities. Pages are keyed by
 * offset and only go forward.
 */
package com.microsoft.clarity.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.CategoryRootPageApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackRequestsDetails
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The online cashback vendors of a category, page by page.
 */
class GetOnlineCashbackVendorUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(CategoryRootPageApi::class.java)

    operator fun invoke(details: OnlineCashbackRequestsDetails): Flow<PagingData<OnlineCashbackVendorEntity>> =
        Pager(PagingConfig(pageSize = details.limit, enablePlaceholders = false)) { VendorsPagingSource(details) }.flow

    private inner class VendorsPagingSource(private val details: OnlineCashbackRequestsDetails) :
        PagingSource<Int, OnlineCashbackVendorEntity>() {
        /**
         * With no refresh key, a refresh starts again from details.offset, or from 0.
         */
        override fun getRefreshKey(state: PagingState<Int, OnlineCashbackVendorEntity>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnlineCashbackVendorEntity> {
            // The first load has no key. Each later load gets the nextKey of the page before it.
            val offset = params.key ?: (details.offset ?: 0)
            val response = try {
                with(details) {
                    DataConverters.createFromV4Response(
                        api.getRainManVendors(collection, minPrice, maxPrice, scoreRange, path, offset, limit, sortBy.orEmpty(),
                            sortOrder ?: "desc")
                    )
                }
            } catch (e: Exception) {
                // A failed call or conversion becomes an error result instead of escaping the
                // pager.
                return LoadResult.Error(e)
            }
            // A response flagged as an error fails the page with the server's message.
            if (response.error) return LoadResult.Error(IllegalStateException(response.message))
            // An item is dropped when it has no attributes, or when neither the attributes' id nor
            // the item's id string gives a Long. A page can therefore hold fewer vendors than the
            // limit.
            val vendors = response.data.orEmpty().mapNotNull { data ->
                val vendor = data.attributes ?: return@mapNotNull null
                OnlineCashbackVendorEntity(
                    id = vendor.id?.toLong() ?: data.id?.toLongOrNull() ?: return@mapNotNull null,
                    name = vendor.name.orEmpty(),
                    localName = vendor.localName.orEmpty(),
                    imageURL = vendor.logo,
                    maxCashbackPercentage = vendor.maxCashbackPercentage,
                    maxCouponPercentage = vendor.maxCouponPercentage,
                    shortDescription = vendor.shortDescription.orEmpty(),
                    slug = vendor.slug
                )
            }
            // The end is judged on the raw item count, not the mapped list, so dropped items never
            // end paging early. With limit 20 at offset 40, 20 items give next key 60 and 12 items
            // give null.
            return LoadResult.Page(vendors, null, if (response.data.orEmpty().size < details.limit) null else offset + details.limit)
        }
    }
}
