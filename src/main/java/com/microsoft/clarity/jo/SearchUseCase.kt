/*
 * Runs two searches and publishes their results on shared flows instead of returning them: a
 * vendor search, optionally centred on a coordinate pair, and an online cashback store search.
 * Each shared flow replays its latest result to new collectors. A screen that collects d() or b()
 * after a search still gets the last outcome, and each new search replaces it. Entries without
 * attributes are dropped, missing numbers get defaults, and the results are paired with the
 * response's meta.
 */
package com.microsoft.clarity.jo

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.VendorApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.InstantCashbackStatusEnum
import com.ixlemex.domain.entity.search.oncb.OncbSearchEntity
import com.ixlemex.domain.entity.search.oncb.OncbSearchMetaEntity
import com.ixlemex.domain.entity.search.vendor.VendorSearchEntity
import com.ixlemex.domain.entity.search.vendor.VendorSearchMetaEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * Search: a(query, …) looks vendors up (around a point when one is given) and a(query) online
 * cashback stores; their results come on d() and b().
 */
class SearchUseCase @Inject constructor(network: IxlemexNetwork, private val dataRepository: com.microsoft.clarity.po.b) {
    private val api = network.create(VendorApi::class.java)
    /**
     * A replay of 1 keeps only the latest result. With no subscribers, emit returns at once and
     * the value is held for replay. With subscribers, emit can suspend until a slow one takes the
     * previous value.
     */
    private val vendorResults = MutableSharedFlow<AppResult<Pair<List<VendorSearchEntity>, VendorSearchMetaEntity>>>(1)
    private val oncbResults = MutableSharedFlow<AppResult<Pair<List<OncbSearchEntity>, OncbSearchMetaEntity>>>(1)

    fun d(): Flow<AppResult<Pair<List<VendorSearchEntity>, VendorSearchMetaEntity>>> = vendorResults

    fun b(): Flow<AppResult<Pair<List<OncbSearchEntity>, OncbSearchMetaEntity>>> = oncbResults

    suspend fun a(query: String, lat: Double?, lon: Double?, offset: Int, limit: Int) {
        // A centre is sent only when both coordinates are given, in the form lat,lon; for example,
        // 1.5 and 2.25 give "1.5,2.25". If either coordinate is missing, no location filter is
        // sent.
        val center = if (lat != null && lon != null) "$lat,$lon" else null
        val converted = DataConverters.createFromV4Response(
            api.vendorSearch(query, dataRepository.i(), center = center, offset = offset, limit = limit)
        )
        vendorResults.emit(converted.toAppResult { list ->
            val vendors = list.mapNotNull { data ->
                val vendor = data.attributes ?: return@mapNotNull null
                // The vendor id comes from vendorId, or else from the entry's id parsed as a
                // number; an entry with neither is dropped. The raw entry id is kept as code.
                // Coordinates and rating are parsed from strings, an unparsable rating becomes 0,
                // and every result is marked active.
                VendorSearchEntity(
                    id = vendor.vendorId ?: data.id?.toLongOrNull() ?: return@mapNotNull null, code = data.id,
                    logo = vendor.image, latitude = vendor.latitude?.toDoubleOrNull(), longitude = vendor.longitude?.toDoubleOrNull(),
                    name = vendor.name.orEmpty(), description = vendor.address, rating = vendor.rate?.toFloatOrNull() ?: 0F,
                    reviewCount = vendor.rateCount ?: 0, isActive = true, area = vendor.area.orEmpty(), city = vendor.city.orEmpty(),
                    activeProductsCount = vendor.activeProductsCount, offlineRate = vendor.offlineRate ?: 0F,
                    offlineReviewCount = vendor.offlineReviewCount ?: 0, retailPrice = vendor.retailPrice, price = vendor.price,
                    url = vendor.url
                )
            }
            val meta = converted.meta
            // With no meta, the total and both price bounds are 0.
            Pair(vendors, VendorSearchMetaEntity(meta?.total ?: 0, meta?.priceRange?.min ?: 0, meta?.priceRange?.max ?: 0))
        })
    }

    /**
     * Only the query is sent; the cashback search uses no paging or location.
     */
    suspend fun a(query: String) {
        val converted = DataConverters.createFromV4Response(api.onlineCashbackSearch(query))
        oncbResults.emit(converted.toAppResult { list ->
            val stores = list.mapNotNull { data ->
                val store = data.attributes ?: return@mapNotNull null
                // An unknown or missing instant cashback status falls back to Deactivate, and
                // instantCashbackToDate is always left null.
                OncbSearchEntity(
                    name = store.name.orEmpty(), localName = store.localName.orEmpty(), description = store.description,
                    isActive = store.isActive ?: false, cashbackPercentage = store.cashbackPercentage ?: 0.0,
                    maxProcessingPeriod = store.maxProcessingPeriod, reviewsCount = store.reviewsCount ?: 0,
                    reviewsRate = store.reviewsRate ?: 0.0,
                    instantCashbackStatus = InstantCashbackStatusEnum.fromType(store.instantCashbackStatus)
                        ?: InstantCashbackStatusEnum.Deactivate,
                    instantCashbackToDate = null, shortDescription = store.shortDescription, currencyFormat = store.currencyFormat,
                    purchasesCount = store.purchasesCount ?: 0, totalCashback = store.totalCashback ?: 0, slug = store.slug,
                    baseUrl = store.baseUrl, logo = store.logo
                )
            }
            val meta = converted.meta
            // The meta fields pass through and may be null, unlike the vendor meta, whose numbers
            // default to 0.
            Pair(stores, OncbSearchMetaEntity(meta?.limit, meta?.offset, meta?.query, meta?.total))
        })
    }
}
