/*
 * Holds one vendor's data as Gson reads it from JSON, with two fields also accepting a second key
 * name. The class is Serializable, so a whole vendor can be passed as one object. Coordinates are
 * kept as text and turned into numbers only when read. The gallery, feature and facility lists
 * start as empty collections, not null.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import java.io.Serializable

class Vendor : Serializable {
    var id: String? = null
    var name: String? = null
    var area: String? = null
    var city: String? = null
    var district: String? = null
     var vendor_id: Long? =null
    var url: String? = null
    var logo: String? = null

    /**
     * Either "image" or "image_url" in the JSON fills this field. If both keys appear, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "image", alternate = ["image_url"])
    var image: String? = null

    /**
     * Filled from "max_cashback_percent" or from "offline_cashback_discount", so both kinds of
     * response set the same field.
     */
    @SerializedName(value = "max_cashback_percent", alternate = ["offline_cashback_discount"])
    var max_cashback_percent: Float? = null

    @SerializedName("offline_max_discount_percent")
    var offline_max_discount_percent: Float? = null

    @SerializedName("has_offline_cashback")
    var hasOfflineCashback: Boolean = false

    @SerializedName("extra")
    var extra: OfflineCashbackVendorExtra? = null

    var description: String? = null
    var address: String? = null
    var distance: Float = 0f
    /**
     * Kept as text with a "0.0" default, so it is never null; getLatitudeDouble derives the Double
     * from it through TextFormatter.i.
     */
    var latitude: String = "0.0"
    val latitudeDouble: Double get() = TextFormatter.i(latitude)


    /**
     * Same rule as latitude: a non-null "0.0" default, with getLongitudeDouble going through TextFormatter.i.
     */
    var longitude: String = "0.0"
    val longitudeDouble: Double get() = TextFormatter.i(longitude)

    var website: String? = null
    @SerializedName("vendor_rate")
    var vendorRate = 0f
    @SerializedName("vendor_rate_count")
    var vendorRateCount: Int? = null
    var category_id: Int? = null
    @SerializedName("active_products")
    var activeProducts: List<ApiV4Data<ShortDeal>>? = null
    @SerializedName("image_gallery")
    val imageGallery: ArrayList<ImageGalleryItem> = ArrayList()
    @SerializedName("video_gallery")
    val videoGallery: ArrayList<VideoGalleryItem> = ArrayList()

    var target_link: String? = null

    @SerializedName("features")
    val features: List<Feature> = emptyList()

    @SerializedName("new_facilities")
    val newFacilities: List<Facilities> = emptyList()

    @SerializedName("business_hours")
    var businessHours: String? = null

    @SerializedName("business_days")
    var businessDays: String? = null

    /** The vendor's phone numbers as one text ("021-22334455-60" for a range). */
    var phone: String? = null

    /**
     * The FIELD_ constants hold the same text as the property names name, latitude and longitude,
     * so other code can refer to these fields by string.
     */
    companion object {
        /**
         * The class's simple name, "Vendor".
         */
        val TAG: String = Vendor::class.java.simpleName
        const val FIELD_NAME = "name"
        const val FIELD_LATITUDE = "latitude"
        const val FIELD_LONGITUDE = "longitude"

    }


}
