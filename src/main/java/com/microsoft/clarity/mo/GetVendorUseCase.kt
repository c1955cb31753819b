/*
 * Turns the vendor API's responses into domain entities and delivers them as Flows of AppResult.
 * Each flow first emits Loading, then calls the API once and passes the raw response through
 * DataConverters.createFromV4Response. It then emits either SuccessEmpty, for a response with no
 * error and no data, or the response mapped through toAppResult. The four product methods all go
 * through products() and differ only in category filter and page window. The private toEntity
 * extensions and helpers parse string fields into numbers and dates, falling back to defaults or
 * null.
 */
package com.microsoft.clarity.mo

import com.google.gson.Gson
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.google.gson.reflect.TypeToken
import com.ixlemex.data.remote.api.VendorApi
import com.ixlemex.data.remote.dto.response.vendor.VendorBusinessTimingDTO
import com.ixlemex.data.remote.dto.response.vendor.VendorDataResDTO
import com.ixlemex.data.remote.dto.response.vendor.VendorRateResDTO
import com.ixlemex.data.remote.dto.response.vendor.categories.VendorCategoryResDTO
import com.ixlemex.data.remote.dto.response.vendor.product.VendorProductResDTO
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.VendorGalleryTypeEnum
import com.ixlemex.domain.entity.enums.VendorPaymentTypeEnum
import com.ixlemex.domain.entity.general.FacilityEntity
import com.ixlemex.domain.entity.general.FeaturesEntity
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.domain.entity.vendor.VendorEntity
import com.ixlemex.domain.entity.vendor.VendorExtraEntity
import com.ixlemex.domain.entity.vendor.VendorPaymentTypeEntity
import com.ixlemex.domain.entity.vendor.VendorServiceTimeEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryEntity
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * A vendor's page and its products: getVendor() the vendor with its categories and rating;
 * a()/c() the first page of products (all, or of one category), d()/b() a later page.
 */
class GetVendorUseCase @Inject constructor(private val vendorApi: VendorApi) {

    /**
     * Nothing runs until the flow is collected, and each collection makes a fresh API call.
     */
    fun getVendor(vendorId: Long): Flow<AppResult<VendorEntity?>> = flow {
        emit(AppResult.Loading())
        val response = DataConverters.createFromV4Response(vendorApi.getVendor(vendorId))
        // An error-free response without attributes becomes SuccessEmpty. This check keeps the
        // attributes!! in toEntity from throwing on a successful response.
        if (!response.error && response.data?.attributes == null) emit(AppResult.SuccessEmpty())
        else emit(response.toAppResult { it.toEntity(response.categories, response.rating) })
    }

    /**
     * The first page is FIRST_PAGE (4) products from offset 0, and no category id is sent.
     */
    fun a(vendorId: Long) = products(vendorId, null, FIRST_PAGE, 0)

    fun c(vendorId: Long, categoryId: Long) = products(vendorId, categoryId, FIRST_PAGE, 0)

    /**
     * For later pages the caller supplies the window; for example, limit 4 with offset 4 asks for
     * the second page of four.
     */
    fun d(vendorId: Long, limit: Int, offset: Int) = products(vendorId, null, limit, offset)

    fun b(vendorId: Long, categoryId: Long, limit: Int, offset: Int) = products(vendorId, categoryId, limit, offset)

    private fun products(vendorId: Long, categoryId: Long?, limit: Int, offset: Int): Flow<AppResult<List<VendorProductEntity>?>> = flow {
        emit(AppResult.Loading())
        // The API takes offset before limit, the reverse of this method's parameter order.
        val response = DataConverters.createFromV4Response(vendorApi.getVendorProducts(vendorId, categoryId, offset, limit))
        // A null or empty list without error becomes SuccessEmpty. Products whose toEntity returns
        // null are dropped by mapNotNull, so a page can hold fewer than limit items.
        if (!response.error && response.data.isNullOrEmpty()) emit(AppResult.SuccessEmpty())
        else emit(response.toAppResult { products -> products.mapNotNull { it.toEntity(vendorId) } })
    }

    /**
     * Builds the VendorEntity from the attributes plus the separately sent categories and rating.
     * vendorId prefers attributes.vendorId, then the parsed top-level id, then 0. Rate and rate
     * count default to 0 without a rating.
     */
    private fun VendorDataResDTO.toEntity(categories: List<VendorCategoryResDTO>?, rating: VendorRateResDTO?): VendorEntity {
        // Throws if attributes is null. getVendor() emits SuccessEmpty before reaching here when
        // an error-free response lacks them.
        val a = attributes!!
        return VendorEntity(
            vendorId = a.vendorId ?: id?.toLongOrNull() ?: 0,
            address = a.address,
            businessDays = a.businessDays,
            businessHours = a.businessHours,
            district = a.district,
            facilities = a.facilities.orEmpty().map { FacilityEntity(it.icon, it.label.orEmpty()) },
            features = a.features.orEmpty().map { FeaturesEntity(it.label.orEmpty(), it.value.orEmpty()) },
            image = a.image,
            latitude = a.latitude?.toDoubleOrNull(),
            longitude = a.longitude?.toDoubleOrNull(),
            name = a.name.orEmpty(),
            phone = a.phone,
            website = a.website,
            categoryId = a.categoryId,
            description = a.description,
            isActive = a.isActive ?: false,
            logo = a.logo,
            mobile = a.mobile,
            rate = rating?.rate?.toFloatOrNull() ?: 0f,
            rateCount = rating?.rateCount ?: 0,
            extra = a.extra?.let { extra ->
                VendorExtraEntity(extra.maxCashbackPercent, extra.maxDiscountPercent, extra.paymentTypes.orEmpty().map {
                    // ruleId defaults to 0. type stays null when it is absent and otherwise goes
                    // through VendorPaymentTypeEnum.fromString.
                    VendorPaymentTypeEntity(it.bankLogo, it.bankName.orEmpty(), it.bankTitle.orEmpty(), it.maxCashbackPercent,
                        it.maxDiscountPercent, it.ruleId ?: 0, it.type?.let { type -> VendorPaymentTypeEnum.fromString(type) })
                })
            },
            salesCount = a.saleCount,
            hasOfflineCashback = a.hasOfflineCashback ?: false,
            businessTiming = a.businessTiming?.let { timing(it) },
            categories = categories?.map { category ->
                VendorCategoryEntity(
                    id = category.id?.toLongOrNull() ?: 0,
                    name = category.attributes?.name.orEmpty(),
                    image = category.attributes?.image,
                    children = category.children?.mapTo(ArrayList()) {
                        // A child id that is missing or not numeric becomes 0, so several children
                        // can share id 0.
                        VendorCategoryChildrenEntity(it.id?.toLongOrNull() ?: 0, it.attributes?.name.orEmpty(), it.attributes?.image)
                    }
                )
            }?.let { ArrayList(it) },
            offlineMaxDiscountPercentage = a.offlineMaxDiscountPercentage,
            offlineMaxCashbackPercent = a.offlineMaxCashbackPercent,
            maxDiscountPercentage = a.maxDiscountPercentage,
            imageGallery = a.imageGallery.orEmpty().mapTo(ArrayList()) {
                // Images have no preview and the video flag false. sort is 0 when it is missing or
                // not numeric.
                GalleryEntity(it.alt.orEmpty(), null, it.sort?.toIntOrNull() ?: 0, galleryType(it.type), it.url, false)
            },
            videoGallery = a.videoGallery.orEmpty().mapTo(ArrayList()) {
                // Videos keep their preview image and set the video flag true; otherwise they are
                // built like images.
                GalleryEntity(it.alt.orEmpty(), it.previewImage, it.sort?.toIntOrNull() ?: 0, galleryType(it.type), it.url, true)
            },
            activeProductCount = a.activeProductCount
        )
    }

    /**
     * A null type means Cover; any other value is passed to fromString.
     */
    private fun galleryType(type: String?) = type?.let { VendorGalleryTypeEnum.fromString(it) } ?: VendorGalleryTypeEnum.Cover

    /** The business timing comes as a JSON list of days, each with its service time "HH:mm-HH:mm". */
    private fun timing(json: String): ArrayList<VendorServiceTimeEntity>? = try {
        // The TypeToken keeps the element type that generic erasure would hide from Gson.
        // Malformed JSON throws, and the catch turns the whole result into null.
        val days: List<VendorBusinessTimingDTO> = Gson().fromJson(json, object : TypeToken<List<VendorBusinessTimingDTO>>() {}.type)
        days.mapTo(ArrayList()) {
            // A missing service time becomes an empty string, which splits into one empty part.
            // today() returns null for that part, so both ends are null.
            val time = it.serviceTime.orEmpty()
            // For example, "09:00 - 22:30" gives "09:00" and "22:30"; any parts after the second
            // are ignored.
            val parts = time.split("-").map { part -> part.trim() }
            // The raw time string is kept as the last field, whatever the parsing gives.
            VendorServiceTimeEntity(
                it.day.orEmpty(),
                parts.getOrNull(0)?.let { from -> today(from) },
                parts.getOrNull(1)?.let { to -> today(to) },
                time
            )
        }
    } catch (e: Exception) {
        // One bad day drops the whole timing list, not just that day.
        null
    }

    /** "HH:mm" as that time of today (the entity compares times with the current moment). */
    private fun today(time: String): Date? {
        // Non-numeric pieces are dropped: "22:30" gives hour 22 and minute 30, and "9:xx" gives
        // hour 9 with minute 0.
        val parts = time.split(":").mapNotNull { it.trim().toIntOrNull() }
        if (parts.isEmpty()) return null
        // The date, time zone and milliseconds come from the current moment; only hour, minute and
        // second are set.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, parts[0]); set(Calendar.MINUTE, parts.getOrElse(1) { 0 }); set(Calendar.SECOND, 0)
        }.time
    }

    /**
     * Returns null, and so drops the product, when attributes are missing or when neither
     * productId nor id is present. vendorProductId is filled with the vendor id the caller passed.
     */
    private fun VendorProductResDTO.toEntity(vendorId: Long): VendorProductEntity? {
        val a = attributes ?: return null
        // A fresh formatter per call is never shared between threads. It parses in the default
        // time zone, and an unparsable date becomes null.
        val dates = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return VendorProductEntity(
            vendorProductId = vendorId,
            productId = a.productId ?: id ?: return null,
            name = a.name.orEmpty(),
            shortTitle = a.shortTitle.orEmpty(),
            canUseNow = a.canUseNow,
            dealDateFrom = a.dealDateFrom?.let { runCatching { dates.parse(it) }.getOrNull() },
            dealDateTo = a.dealDateTo?.let { runCatching { dates.parse(it) }.getOrNull() },
            dealDiscount = a.dealDiscount ?: 0,
            dealFinePrint = a.dealFinePrint,
            dealQtySold = a.dealQtySold,
            description = a.description,
            image = a.image,
            parentIds = a.parentIds,
            priceDeal = a.priceDeal ?: 0,
            priceRegular = a.priceRegular ?: 0,
            urlKey = a.urlKey
        )
    }

    companion object {
        /**
         * Page size of the first product request; later pages pass their own limit.
         */
        private const val FIRST_PAGE = 4
    }
}
