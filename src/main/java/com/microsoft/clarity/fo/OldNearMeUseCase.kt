/*
 * Reads three near-me endpoints and runs each response through one result helper, which sorts it
 * into Error, SuccessEmpty or Success after mapping its DTOs into entities. Category children are
 * converted recursively, vendors without attributes are skipped, and map entries keep their
 * coordinates as sent. The API calls are not wrapped in try, so an exception reaches the flow's
 * collector after Loading.
 */
package com.microsoft.clarity.fo

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.NearMeApi
import com.ixlemex.data.remote.dto.AppApiResponse
import com.ixlemex.data.remote.dto.response.categories.CategoryAttributesResDTO
import com.ixlemex.data.remote.dto.response.categories.CategoryResDTO
import com.ixlemex.data.remote.dto.response.oldnearme.NearVendorsOnMapResDTO
import com.ixlemex.data.remote.dto.response.oldnearme.NearVendorsResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.oldnearme.ActiveProductsAttributesEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapVendorEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsReqEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The near-me page: e() its collections, d() a page of the vendors around the request's centre,
 * c() the vendors to mark on the map. Each flow sends Loading, then the result (an empty list as
 * SuccessEmpty).
 */
class OldNearMeUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(NearMeApi::class.java)

    /**
     * The collections are asked for under ROOT_SLUG; the second argument is passed as null.
     */
    fun e(): Flow<AppResult<List<CategoryEntity>?>> = flow {
        emit(AppResult.Loading())
        emit(result(DataConverters.createFromV4Response(api.getCollections(ROOT_SLUG, null))) { list ->
            list.map { it.toEntity() }
        })
    }

    fun d(request: NearVendorsReqEntity): Flow<AppResult<List<NearVendorsAttributesEntity>?>> = flow {
        emit(AppResult.Loading())
        // A missing centre or collection is sent as an empty string; zoom, offset, limit and the
        // offline flag go as given.
        val response = api.getNearVendors(
            request.centerLocation.orEmpty(), request.mapZoom, request.collectionCanonical.orEmpty(),
            request.offset, request.limit, request.isOfflineCashback
        )
        // mapNotNull drops vendors whose attributes are missing, so a page can hold fewer items
        // than the limit asked for.
        emit(result(DataConverters.createFromV4Response(response)) { list -> list.mapNotNull { it.toEntity() } })
    }

    fun c(request: NearVendorsReqEntity): Flow<AppResult<List<NearVendorsOnMapEntity>?>> = flow {
        emit(AppResult.Loading())
        // The same query as d() but without offset or limit.
        val response = api.getNearVendorsOnMap(
            request.centerLocation.orEmpty(), request.mapZoom, request.collectionCanonical.orEmpty(),
            request.isOfflineCashback
        )
        emit(result(DataConverters.createFromV4Response(response)) { list -> list.map { it.toEntity() } })
    }

    /**
     * The type parameters let each caller map its own DTO list; the response's other type
     * arguments are not used.
     */
    private fun <D, E> result(response: AppApiResponse<List<D>, *, *, *>, map: (List<D>) -> List<E>): AppResult<List<E>?> =
        when {
            // Error is checked first, so an error response that also carries data still yields
            // Error.
            response.error -> AppResult.Error(response.message, response.code)
            // A null and an empty list both give SuccessEmpty, so Success is built only from a
            // non-empty raw list, though mapNotNull may still leave the mapped list empty.
            response.data.isNullOrEmpty() -> AppResult.SuccessEmpty()
            else -> AppResult.Success(map(response.data!!))
        }

    /**
     * Ids that are not numeric become null, and a missing offline flag becomes false.
     */
    private fun CategoryResDTO.toEntity() = CategoryEntity(
        id = id?.toLongOrNull(),
        name = attributes?.name,
        canonical = attributes?.canonical,
        slug = attributes?.slug,
        children = attributes?.children?.data?.let { children ->
            ArrayList(children.map { child -> child.attributes.toChild(child.id) })
        },
        image = attributes?.image,
        thumbnail = attributes?.thumbnail,
        bannerLink = attributes?.bannerLink,
        description = attributes?.description,
        pageTitle = attributes?.pageTitle,
        isOfflineCashback = attributes?.isOfflineCashback ?: false
    )

    /**
     * The receiver is nullable so a child without attributes still becomes an entity holding only
     * its id.
     */
    private fun CategoryAttributesResDTO?.toChild(id: String?): ChildrenEntity = ChildrenEntity(
        id = id?.toLongOrNull(),
        name = this?.name,
        canonical = this?.canonical,
        slug = this?.slug,
        isOfflineCashback = this?.isOfflineCashback ?: false,
        children = this?.children?.data?.let { children ->
            ArrayList(children.map { child -> child.attributes.toChild(child.id) })
        },
        thumbnail = this?.thumbnail,
        image = this?.image
    )

    private fun NearVendorsResDTO.toEntity() = attributes?.let {
        NearVendorsAttributesEntity(
            vendorId = it.vendorId ?: id,
            name = it.name,
            latitude = it.latitude,
            longitude = it.longitude,
            district = it.district,
            hasOfflineCashback = it.hasOfflineCashback,
            maxDiscountPercentage = it.maxDiscountPercentage,
            offlineCashbackDiscount = it.offlineCashbackDiscount,
            offlineMaxDiscountPercent = it.offlineMaxDiscountPercent,
            vendorRate = it.vendorRate,
            vendorRateCount = it.vendorRateCount,
            distance = it.distance,
            image = it.image,
            activeProducts = it.activeProducts?.mapNotNull { product ->
                product.attributes?.run {
                    // Products without attributes are dropped; the rest are passed by position, so
                    // this order must follow the entity's constructor.
                    ActiveProductsAttributesEntity(
                        productId, name, shortTitle, image, priceRegular, priceDeal, dealQtySold, dealDiscount
                    )
                }
            }
        )
    }

    /**
     * Coordinates and count are copied as sent; the vendor part is built only when the entry has
     * one.
     */
    private fun NearVendorsOnMapResDTO.toEntity() = NearVendorsOnMapEntity(
        coordinates = coordinates,
        count = count,
        vendor = vendor?.run {
            // Fields are passed by position, so their order must follow the entity's constructor.
            NearVendorsOnMapVendorEntity(
                vendorId, name, activeProductsCount, latitude, longitude, district, hasOfflineCashback,
                offlineCashbackDiscount, offlineMaxDiscountPercent, distance, image
            )
        }
    )

    companion object {
        /** The collection whose children are the near-me collections. */
        const val ROOT_SLUG = "all-vendors"
    }
}
