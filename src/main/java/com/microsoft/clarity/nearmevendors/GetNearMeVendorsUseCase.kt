/*
 * Serves the near-me page from the near-me API. getCollections() makes one call for the children
 * of the "all" collection and puts an all-vendors entry in front of them. getVendors() gives a
 * Paging Pager a new VendorsPagingSource each time the Pager asks for one. Each load asks for
 * PAGE_SIZE vendors from an offset, filtered by the slug, canonical path, centre point and
 * collection ids in the request details. It maps each DTO through toEntity().
 */
package com.microsoft.clarity.nearmevendors

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.NearMeApi
import com.ixlemex.data.remote.dto.response.nearme.vendor.TaxonomyCollectionsDataResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.nearme.collections.NearMeCollectionEntity
import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorProductEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.request.NearMeRequestsDetails
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The near-me page: getCollections() the collections to pick from ("all" first), getVendors() the
 * vendors around a location, page by page.
 */
class GetNearMeVendorsUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(NearMeApi::class.java)

    /**
     * A converted error comes back as AppResult.Error, but an exception from the API call is not
     * caught here and reaches the caller.
     */
    suspend fun getCollections(): AppResult<List<NearMeCollectionEntity>?> {
        val response = DataConverters.createFromV4Response(
            api.getCollections(NearMeCollectionEntity.SLUG_ALL, null, NearMeCollectionEntity.CANONICAL_ALL)
        )
        if (response.error) return AppResult.Error(response.message, response.code)
        // Children without attributes are dropped, but sortOrder uses the index in the server's
        // list. For children [A, no attributes, B] the sort orders are 1 and 3, and the all entry
        // is added in front afterwards.
        val children = response.data?.attributes?.children?.data.orEmpty().mapIndexedNotNull { index, child ->
            val attributes = child.attributes ?: return@mapIndexedNotNull null
            NearMeCollectionEntity(
                name = attributes.name.orEmpty(),
                slug = attributes.slug.orEmpty(),
                canonical = attributes.canonical.orEmpty(),
                sortOrder = index + 1,
                collectionId = child.id?.toLongOrNull()
            )
        }
        return AppResult.Success(listOf(NearMeCollectionEntity.createAllVendorsCategory()) + children)
    }

    fun getVendors(requestsDetails: NearMeRequestsDetails): Flow<PagingData<NearMeListingBaseEntity>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { VendorsPagingSource(requestsDetails) }.flow

    private inner class VendorsPagingSource(
        private val details: NearMeRequestsDetails
    ) : PagingSource<Int, NearMeListingBaseEntity>() {

        /**
         * With a null refresh key, a refresh loads with a null key, which load() turns into offset
         * 0, so a refresh starts again from the first page.
         */
        override fun getRefreshKey(state: PagingState<Int, NearMeListingBaseEntity>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NearMeListingBaseEntity> {
            val offset = params.key ?: 0
            val response = try {
                DataConverters.createFromV4Response(
                    api.getCollectionVendors(
                        category = details.slug.ifEmpty { NearMeCollectionEntity.SLUG_ALL },
                        center = "${details.latitude},${details.longitude}",
                        path = details.canonical.ifEmpty { NearMeCollectionEntity.CANONICAL_ALL },
                        offset = offset,
                        limit = PAGE_SIZE,
                        collections = details.collectionIdsToFilter
                    )
                )
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }
            // A failed converted response becomes a load error that carries the server message,
            // and Paging reports it as a load state instead of throwing.
            if (response.error) return LoadResult.Error(IllegalStateException(response.message))
            val vendors = response.data.orEmpty().mapNotNull { it.toEntity() }
            // prevKey is null because paging only goes forward. The end test counts the raw items,
            // not the mapped ones: at offset 40 a full page of 20 gives nextKey 60 even if some
            // were dropped, while 13 items end the list.
            return LoadResult.Page(
                data = vendors,
                prevKey = null,
                nextKey = if (response.data.orEmpty().size < PAGE_SIZE) null else offset + PAGE_SIZE
            )
        }
    }

    private fun TaxonomyCollectionsDataResDTO.toEntity(): NearMeVendorEntity? {
        // A vendor without attributes, or with neither a vendorId nor a numeric id, yields null,
        // and load()'s mapNotNull skips it.
        val vendor = attributes ?: return null
        return NearMeVendorEntity(
            vendorId = vendor.vendorId?.toLong() ?: id?.toLongOrNull() ?: return null,
            badge = vendor.badge,
            city = vendor.city,
            district = vendor.district,
            hasOfflineCashback = vendor.hasOfflineCashback ?: false,
            image = vendor.image,
            latitude = vendor.latitude?.toDoubleOrNull(),
            longitude = vendor.longitude?.toDoubleOrNull(),
            maxDiscountPercentage = vendor.maxDiscountPercentage,
            name = vendor.name.orEmpty(),
            offlineMaxCashbackPercent = vendor.offlineMaxCashbackPercent,
            offlineMaxDiscountPercentage = vendor.offlineMaxDiscountPercentage,
            offlineReviewCount = vendor.offlineReviewCount,
            price = vendor.price ?: 0,
            rate = vendor.rate?.toDoubleOrNull(),
            rateCount = vendor.rateCount,
            retailPrice = vendor.retailPrice ?: 0,
            distance = vendor.distance?.toInt(),
            activeProducts = vendor.activeProducts?.map {
                NearMeVendorProductEntity(
                    productId = it.productId,
                    name = it.name,
                    shortTitle = it.shortTitle,
                    image = it.image,
                    regularPrice = it.retailPrice,
                    finalPrice = it.price,
                    dealDiscount = it.discountPercentage?.toInt()
                )
            }
        )
    }

    companion object {
        /**
         * Serves as both the Pager's page size and the request limit, so a page shorter than this
         * means the last one.
         */
        const val PAGE_SIZE = 20
    }
}
