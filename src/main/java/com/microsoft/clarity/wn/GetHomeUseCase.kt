/*
 * Loads home page sections for the selected city from the home API, either the "cashback" page or
 * the "core" page. Both go through load, which turns the HTTP response into an error, an empty
 * result or a list of sections sorted by position, and turns any exception into an error. Each
 * section's items are mapped by their data type into chain store, collection, product or vendor
 * entities, with fields falling back to sibling or nested values and then to defaults. invoke
 * wraps the core list together with the city's name.
 */
package com.microsoft.clarity.wn

import com.ixlemex.data.remote.api.HomeApi
import com.ixlemex.data.remote.dto.response.home.HomeResDTO
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.data.remote.dto.response.home.HomeDataResDTO
import com.ixlemex.domain.entity.home.attributes.HomeChainStoreAttrEntity
import com.ixlemex.domain.entity.home.attributes.HomeCoreVendorEntity
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.domain.entity.home.attributes.HomeRainManVendorAttrEntity
import com.ixlemex.domain.entity.home.chainstore.ChainStoreVendorCashbackEntity
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity
import com.ixlemex.domain.entity.home.chainstore.HomeCityEntity
import com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity
import com.ixlemex.domain.entity.vendor.VendorExtraEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.domain.entity.home.neo.NeoHomePageEntity
import javax.inject.Inject

/**
 * The home pages of the selected city (GetHomeUseCase): a() the cashback page near a point,
 * invoke() the main (core) home page with the city's name.
 */
class GetHomeUseCase @Inject constructor(
    private val homeApi: HomeApi,
    private val selectedCity: com.microsoft.clarity.om.GetSelectedCityUseCase
) {
    /**
     * The point is sent only when both coordinates are present, as "lat,lng": 35.7 and 51.4 give
     * "35.7,51.4". With either one null, no point is sent.
     */
    suspend fun a(latitude: Double?, longitude: Double?): AppResult<List<GeneralHomeEntity>> =
        load(PAGE_CASHBACK, if (latitude != null && longitude != null) "$latitude,$longitude" else null)

    /**
     * The city name comes from a second call to selectedCity.a() after loading. Every other
     * outcome is passed on with the same message and status code.
     */
    suspend operator fun invoke(): AppResult<NeoHomePageEntity> =
        when (val result = load(PAGE_CORE, null)) {
            is AppResult.Success -> AppResult.Success(NeoHomePageEntity(selectedCity.a()?.name, result.data))
            is AppResult.Error -> AppResult.Error(result.message, result.statusCode)
            is AppResult.SuccessEmpty -> AppResult.SuccessEmpty()
            is AppResult.Loading -> AppResult.Loading()
        }

    private suspend fun load(page: String, center: String?): AppResult<List<GeneralHomeEntity>> = try {
        // With no city chosen yet the page of Tehran (id 1) is asked for, as the older home page does.
        val response = homeApi.getHomePage(selectedCity.a()?.id ?: 1, page, center)
        // The body is read before the success check, so a null body or null data under a
        // successful status ends up as SuccessEmpty.
        val sections = response.body()?.getData()
        // A failed status wins over an empty body, and only a non-empty list is sorted. sortedBy
        // is stable, so positions 3, 1, 1 come out as the two 1s in server order and then the 3.
        if (!response.isSuccessful) AppResult.Error(response.message(), response.code())
        else if (sections.isNullOrEmpty()) AppResult.SuccessEmpty()
        else AppResult.Success(sections.map { it.toEntity() }.sortedBy { it.position }.toCollection(ArrayList()))
    } catch (e: Exception) {
        // A caught error carries only the exception's message, with no status code.
        AppResult.Error(e.message)
    }

    /**
     * A missing position becomes 0, so such sections sort first; an unknown type becomes
     * NOT_DEFINED.
     */
    private fun HomeResDTO.toEntity() = GeneralHomeEntity(
        title = title.orEmpty(),
        position = position ?: 0,
        showMoreLink = showMoreLink,
        backgroundImage = backgroundImage,
        backgroundColor = backgroundColor,
        rowBackgroundColor = rowBackgroundColor,
        showMoreUrl = showMoreUrl,
        method = method,
        data = dataList.orEmpty().map { it.toEntity() },
        type = HomeElementType.fromType(type) ?: HomeElementType.NOT_DEFINED
    )

    /** An item of a section, with the attributes of its kind: a chain store, a collection, a product, a vendor. */
    private fun HomeDataResDTO.toEntity(): GeneralHomeDataEntity {
        // An unknown or missing type becomes NOT_DEFINED and reaches the last branch.
        val kind = HomeDataType.fromType(type) ?: HomeDataType.NOT_DEFINED
        val a = attributes
        return when {
            // Chain stores are built even without attributes, which are then null. logoUrl is
            // preferred over logo, and a missing cashback block gives null.
            kind == HomeDataType.CHAIN_STORE -> HomeChainStoreDataEntity(
                id?.toLongOrNull(),
                a?.let { HomeChainStoreAttrEntity(it.name.orEmpty(), it.enName, it.description, it.logoUrl ?: it.logo, it.imageUrl) },
                chainstoreVendorCashback?.let { c ->
                    ChainStoreVendorCashbackEntity(
                        c.chainstoreCashback, c.chainstoreDiscount,
                        c.cities.orEmpty().map { HomeCityEntity(it.cityId ?: 0, it.city.orEmpty()) }, c.cityCount ?: 0, c.vendorCount ?: 0
                    )
                }
            )
            // collectionId is preferred over id; if neither parses as a number, the id is 0.
            kind == HomeDataType.COLLECTION -> HomeCollectionDataEntity(
                (collectionId ?: id)?.toLongOrNull() ?: 0, imageUrl, mobileImageUrl, title.orEmpty(), altText, shadowColor, targetLink
            )
            // Products and rain-man vendors need attributes; without them they fall to the last
            // branch with null attributes. The product id tries productId, then the item id, then
            // 0, and the vendor id falls back to the product's vendorId.
            kind == HomeDataType.HOME_PRODUCT && a != null -> GeneralHomeDataEntity(
                id?.toLongOrNull(),
                HomeProductAttrEntity(
                    a.name.orEmpty(), a.shortTitle.orEmpty(), a.productId ?: id?.toLongOrNull() ?: 0, a.urlKey,
                    a.priceRegular ?: 0, a.priceDeal ?: 0, a.dealSaving ?: 0, a.dealDiscount ?: 0, a.vendorRate, a.image ?: a.imageUrl,
                    a.dealQtySold ?: 0,
                    a.vendors?.let { v ->
                        HomeCoreVendorEntity(
                            v.name, v.city, v.extra?.let { VendorExtraEntity(it.maxCashbackPercent, it.maxDiscountPercent) },
                            v.district, v.image, v.vendorRate, v.vendorRateCount, v.vendorId ?: a.vendorId
                        )
                    },
                    a.maxSellableQuantity ?: 0
                ),
                kind
            )
            // Each field is taken from the attributes, then from the nested vendor, then a default
            // of 0, 0.0 or an empty string.
            kind == HomeDataType.HOME_RAIN_MAN_VENDOR && a != null -> GeneralHomeDataEntity(
                id?.toLongOrNull(),
                HomeRainManVendorAttrEntity(
                    a.id ?: id?.toLongOrNull() ?: 0, a.name ?: a.vendor?.name.orEmpty(), a.cashbackPercentage ?: 0.0,
                    a.slug ?: a.vendor?.slug, a.maxCashbackPercentage ?: a.vendor?.maxCashbackPercentage ?: 0.0,
                    a.maxCouponPercentage ?: a.vendor?.maxCouponPercentage ?: 0.0, a.localName ?: a.vendor?.localName.orEmpty(),
                    a.logo ?: a.vendor?.logo, a.departureCount ?: 0
                ),
                kind
            )
            else -> GeneralHomeDataEntity(id?.toLongOrNull(), null, kind)
        }
    }

    /**
     * These keys are sent to the API as the page parameter.
     */
    companion object {
        private const val PAGE_CASHBACK = "cashback"
        private const val PAGE_CORE = "core"
    }
}
