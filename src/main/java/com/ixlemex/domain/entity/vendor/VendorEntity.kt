/*
 * Holds one vendor's profile as received and derives display values from it on demand: flags for
 * which detail sections have content, a percentage label, a rating text, a phone list and a
 * Persian line describing business hours. Nearly every derived member is recomputed from
 * constructor fields on each read. vendorServices is the exception: it fills its own backing list
 * from category children. getBusinessTimeAndHour uses hasOldBusinessTimeFormat to choose between
 * the free-text businessDays/businessHours pair and the structured businessTiming list. toString
 * calls most derived getters, so it reads the clock and runs the same hour formatting.
 */
package com.ixlemex.domain.entity.vendor

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import com.ixlemex.domain.entity.general.FacilityEntity
import com.ixlemex.domain.entity.general.FeaturesEntity
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryEntity
import java.io.Serializable
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.math.abs

/**
 * The var fields (facilities, rate, rateCount, extra, salesCount, categories) can be reassigned
 * after construction. Reassigning categories after vendorServices has been filled does not refill
 * that list.
 */
open class VendorEntity(
    val vendorId: Long,
    val address: String?,
    val businessDays: String? = null,
    val businessHours: String? = null,
    val district: String? = null,
    var facilities: List<FacilityEntity> = emptyList(),
    val features: List<FeaturesEntity> = emptyList(),
    val userGallery: ArrayList<GalleryEntity> = ArrayList(),
    val image: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String,
    val phone: String?,
    val website: String? = null,
    val categoryId: Int? = null,
    val description: String? = null,
    val isActive: Boolean,
    val logo: String? = null,
    val mobile: String? = null,
    var rate: Float = 0f,
    var rateCount: Int = 0,
    var extra: VendorExtraEntity? = null,
    var salesCount: Int? = null,
    val hasOfflineCashback: Boolean,
    val businessTiming: ArrayList<VendorServiceTimeEntity>? = null,
    var categories: ArrayList<VendorCategoryEntity>? = null,
    val offlineMaxDiscountPercentage: Float? = null,
    val offlineMaxCashbackPercent: Float? = null,
    val maxDiscountPercentage: Float? = null,
    val imageGallery: ArrayList<GalleryEntity> = ArrayList(),
    val videoGallery: ArrayList<GalleryEntity> = ArrayList(),
    val activeProductCount: Int? = null
) : Serializable {

    // Filled lazily from the children of the vendor's categories
    var vendorServices: ArrayList<VendorCategoryChildrenEntity> = ArrayList()
        get() {
            // The list is filled only while empty, so its first non-empty result is kept and later
            // category changes are ignored. A vendor whose categories have no children rescans
            // them on every read.
            if (field.isEmpty()) {
                categories?.forEach { category ->
                    if (!category.children.isNullOrEmpty()) {
                        // Children are appended in category order with no de-duplication, so a
                        // child listed under two categories appears twice.
                        field.addAll(category.children!!)
                    }
                }
            }
            return field
        }

    fun getHasActiveProductCount(): Boolean {
        // A null count and a count of 0 both mean no active products.
        return activeProductCount != null && activeProductCount != 0
    }
    
    /**
     * A hyphen anywhere in phone marks it as several numbers joined by "-". A null phone gives
     * false.
     */
    private fun isListOfPhones(): Boolean = phone?.contains("-") == true

    fun getHasAddress(): Boolean {
        return !address.isNullOrBlank()
    }

    fun getCashbackTitle(): String {
        // Returns "discount" (تخفیف) when the vendor has no offline cashback and "cashback"
        // (بازگشت وجه) otherwise. getMaxPercent switches on the same flag.
        return if (!hasOfflineCashback) "تخفیف" else "بازگشت وجه"
    }

    fun getHasDealDiscount(): Boolean {
        // A percentage of 0 is treated the same as a missing one.
        return maxDiscountPercentage != null && maxDiscountPercentage != 0f
    }

    fun getHasFacilities(): Boolean {
        return !facilities.isNullOrEmpty()
    }

    fun getHasFeatures(): Boolean {
        return !features.isNullOrEmpty()
    }

    fun getHasImages(): Boolean {
        return !imageGallery.isNullOrEmpty()
    }

    fun getHasLocation(): Boolean {
        // A coordinate of exactly 0.0 in either field counts as missing, so (0.0, 51.4) reports no
        // location.
        return (latitude != null && longitude != null) && (latitude != 0.0 && longitude != 0.0)
    }

    /**
     * A null or empty businessTiming sends getBusinessTimeAndHour down the free-text days/hours
     * path.
     */
    val hasOldBusinessTimeFormat: Boolean
        get() = businessTiming == null || businessTiming!!.isEmpty()

    fun getHasPhone(): Boolean {
        return !phone.isNullOrBlank()
    }

    fun getHasVideo(): Boolean {
        return !videoGallery.isNullOrEmpty()
    }
    
    fun getMaxPercent(): String {
        return when {
            // Branch order matters. Cashback vendors first use offlineMaxCashbackPercent, printed
            // as a Float, so 10 gives "٪10.0". Next they use offlineMaxDiscountPercentage,
            // truncated to Int. Non-cashback vendors use maxDiscountPercentage even when it is 0,
            // which gives "٪0". Every other case gives "-".
            hasOfflineCashback && offlineMaxCashbackPercent != null && offlineMaxCashbackPercent != 0f -> "٪$offlineMaxCashbackPercent"
            hasOfflineCashback && offlineMaxDiscountPercentage != null && offlineMaxDiscountPercentage != 0f -> "٪${offlineMaxDiscountPercentage.toInt()}"
            !hasOfflineCashback && maxDiscountPercentage != null -> "٪${maxDiscountPercentage.toInt()}"
            else -> "-"
        }
    }
    
    fun getPhoneNumbers(): List<String> {
        // The hyphen check runs first. A null phone fails it and reaches the empty check, which
        // returns an empty list.
        return if (isListOfPhones()) {
            // Each part is trimmed and empty parts are kept: "0912 - 0935" gives ["0912", "0935"],
            // and "0912-" gives ["0912", ""].
            phone?.split("-")?.map { it.trim() }?.toMutableList() ?: emptyList()
        } else if (phone.isNullOrEmpty()) {
            emptyList()
        } else {
            listOf(phone)
        }
    }
    
    fun getRateText(): String {
        // Rounds to one decimal and swaps the point for a slash, so 3.5 shows as "3/5". A rate of
        // 0 or below gives "-", which matches showRating being false.
        return if (rate > 0) String.format("%.1f", rate).replace(".", "/") else "-"
    }
    
    val showRating: Boolean
        get() = rate > 0

    val isOpenNow: Boolean
        get() = businessTiming?.any { it.isOpenNow } ?: false

    fun getBusinessTimeAndHour(): String {
        var businessInfo = ""
        if (hasOldBusinessTimeFormat) {
            if (!businessDays.isNullOrBlank())
                businessInfo += businessDays
            // Hours are skipped when businessDays is exactly "-,", yet that value itself was still
            // appended above. With days "Sat-Wed" and hours "9-17" the result is "Sat-Wed 9-17".
            if (!businessHours.isNullOrBlank() && businessDays != "-,") {
                if (businessInfo.isEmpty()) {
                    businessInfo = businessHours!!
                } else {
                    businessInfo += " $businessHours"
                }
            }
        } else {
            // Takes the first entry that is open now, trims its timeString and turns each "-" into
            // " تا ", so "10-22" becomes "امروز 10 تا 22".
            val todayTiming = businessTiming?.firstOrNull { it.isOpenNow }
            if (todayTiming != null) {
                businessInfo = "امروز " + todayTiming.timeString.trim()
                    .replace("-", " تا ")
            } else {
                // Both lookups run before choosing. A slot later today wins over one tomorrow.
                val openToday = businessTiming?.firstOrNull { it.willBeOpenToday }
                val openTomorrow = businessTiming?.firstOrNull { it.isOpenTomorrow }
                if (openToday != null) {
                    val startTime = Calendar.getInstance()
                    // The chosen entry must carry both serviceFromTime and serviceToTime, or the
                    // !! throws NullPointerException.
                    startTime.time = openToday.serviceFromTime!!
                    val stopTime = Calendar.getInstance()
                    stopTime.time = openToday.serviceToTime!!
                    // Midnight shows as "12" and gets the " بامداد" suffix. Other hours stay in
                    // 24-hour form, so 14 stays "14". Minutes are zero-padded: 00:05 gives
                    // "12:05 بامداد" and 09:30 gives "9:30".
                    val startHour =
                        if (startTime.get(Calendar.HOUR_OF_DAY) == 0)
                            "12"
                        else
                            startTime.get(Calendar.HOUR_OF_DAY).toString()
                    // The stop hour follows the same midnight rule as the start hour.
                    val toHour =
                        if (stopTime.get(Calendar.HOUR_OF_DAY) == 0)
                            "12"
                        else
                            stopTime.get(Calendar.HOUR_OF_DAY).toString()
                    val formattedStartTime =
                        "$startHour:${startTime.get(Calendar.MINUTE).toString().padStart(2, '0')}${if (startTime.get(Calendar.HOUR_OF_DAY) == 0) " بامداد" else ""}"
                    val formattedStopTime =
                        "$toHour:${stopTime.get(Calendar.MINUTE).toString().padStart(2, '0')}${if (stopTime.get(Calendar.HOUR_OF_DAY) == 0) " بامداد" else ""}"
                    businessInfo = "امروز $formattedStartTime تا $formattedStopTime"
                } else if (openTomorrow != null) {
                    val startTime = Calendar.getInstance()
                    startTime.time = openTomorrow.serviceFromTime!!
                    val stopTime = Calendar.getInstance()
                    stopTime.time = openTomorrow.serviceToTime!!
                    val startHour =
                        if (startTime.get(Calendar.HOUR_OF_DAY) == 0) "12" else startTime.get(
                            Calendar.HOUR_OF_DAY
                        ).toString()
                    val toHour =
                        if (stopTime.get(Calendar.HOUR_OF_DAY) == 0) "12" else stopTime.get(
                            Calendar.HOUR_OF_DAY
                        ).toString()
                    val formattedStartTime =
                        "$startHour:${startTime.get(Calendar.MINUTE).toString().padStart(2, '0')}${if (startTime.get(Calendar.HOUR_OF_DAY) == 0) " بامداد" else ""}"
                    val formattedStopTime =
                        "$toHour:${stopTime.get(Calendar.MINUTE).toString().padStart(2, '0')}${if (stopTime.get(Calendar.HOUR_OF_DAY) == 0) " بامداد" else ""}"
                    // Formats the same way as the later-today branch but uses the tomorrow prefix
                    // "فردا" instead of "امروز".
                    businessInfo = "فردا $formattedStartTime تا $formattedStopTime"
                }
                else {
                    // Fall back to the timing whose start is closest to now
                    val time = Date().time
                    // businessTiming is non-empty here because hasOldBusinessTimeFormat was false,
                    // so min always has an element to return.
                    val todayDateTime =
                        Collections.min(businessTiming ?: emptyList()) { lhs, rhs ->
                            val lhsDistance = abs(lhs.serviceFromTime?.time?.minus(time) ?: Long.MAX_VALUE)
                            val rhsDistance = abs(rhs.serviceFromTime?.time?.minus(time) ?: Long.MAX_VALUE)
                            lhsDistance.compareTo(rhsDistance)
                        }
                    if (todayDateTime != null) {
                        // The nearest start is formatted with the persiandate pattern "l", and
                        // that text becomes the prefix in place of the today or tomorrow word.
                        val dateTime = PersianDate(todayDateTime.serviceFromTime!!)
                        val formatter =
                            PersianDateFormat("l").format(dateTime)
                        val startTime = Calendar.getInstance()
                        startTime.time = todayDateTime.serviceFromTime!!
                        val stopTime = Calendar.getInstance()
                        stopTime.time = todayDateTime.serviceToTime!!
                        val startHour = if (startTime.get(Calendar.HOUR_OF_DAY) == 0)
                            "12"
                        else
                            startTime.get(Calendar.HOUR_OF_DAY).toString()
                        val toHour = if (stopTime.get(Calendar.HOUR_OF_DAY) == 0)
                            "12"
                        else
                            stopTime.get(Calendar.HOUR_OF_DAY).toString()
                        val formattedStartTime =
                            "$startHour:${startTime.get(Calendar.MINUTE).toString().padStart(2, '0')}${if (startTime.get(Calendar.HOUR_OF_DAY) == 0) " بامداد" else ""}"
                        val formattedStopTime =
                            "$toHour:${stopTime.get(Calendar.MINUTE).toString().padStart(2, '0')}${if (stopTime.get(Calendar.HOUR_OF_DAY) == 0) " بامداد" else ""}"
                        businessInfo =
                            "$formatter $formattedStartTime تا $formattedStopTime"
                    } else {
                        businessInfo = " "
                    }
                }
            }
        }
        // On the free-text path an empty string is returned when both days and hours are blank.
        return businessInfo
    }

    /**
     * Each call recomputes getBusinessTimeAndHour against the current time, so the output changes
     * over time. It throws whenever that method does, for example when a chosen timing lacks a
     * start or stop time.
     */
    override fun toString(): String {
        return "VendorEntity(vendorId=$vendorId, address=$address, businessDays=$businessDays, " +
                "businessHours=$businessHours, district=$district, facilities=$facilities, " +
                "features=$features, userGallery=$userGallery, image=$image, latitude=$latitude, " +
                "longitude=$longitude, name='$name', phone=$phone, website=$website, " +
                "categoryId=$categoryId, description=$description, isActive=$isActive, " +
                "logo=$logo, mobile=$mobile, rate=$rate, rateCount=$rateCount, extra=$extra, " +
                "salesCount=$salesCount, hasOfflineCashback=$hasOfflineCashback, " +
                "businessTiming=$businessTiming, categories=$categories, " +
                "offlineMaxDiscountPercentage=$offlineMaxDiscountPercentage, " +
                "offlineMaxCashbackPercent=$offlineMaxCashbackPercent, " +
                "maxDiscountPercentage=$maxDiscountPercentage, imageGallery=$imageGallery, " +
                "videoGallery=$videoGallery, hasDealDiscount=${getHasDealDiscount()}, " +
                "maxPercent='${getMaxPercent()}', cashbackTitle='${getCashbackTitle()}', " +
                "showRating=$showRating, rateText='${getRateText()}', hasLocation=${getHasLocation()}, " +
                "hasAddress=${getHasAddress()}, hasPhone=${getHasPhone()}, hasVideo=${getHasVideo()}, " +
                "hasImages=${getHasImages()}, hasFacilities=${getHasFacilities()}, " +
                "hasFeatures=${getHasFeatures()}, isOpenNow=$isOpenNow, " +
                "businessTimeAndHour='${getBusinessTimeAndHour()}', " +
                "hasOldBusinessTimeFormat=$hasOldBusinessTimeFormat)"
    }
}
