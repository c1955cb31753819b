/*
 * Gson model of a category's attributes that maps snake_case JSON keys to fields. Loosely typed
 * values sit in private Any? fields behind get/set pairs, while the flags are public.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attributes {

    /**
     * Declared Any?, so a default Gson fills it with whatever JSON type arrives: a String, Double,
     * Boolean, map or list.
     */
    @SerializedName("description")
    @Expose
    private var description: Any? = null

    /**
     * Numeric in the JSON, unlike the Boolean flags such as isFeatured; any of these stays null
     * when its key is missing.
     */
    @SerializedName("category_type")
    @Expose
    var categoryType: Int? = null

    @SerializedName("image")
    @Expose
    private var image: Any? = null

    @SerializedName("include_in_menu")
    @Expose
    var includeInMenu: Int? = null

    @SerializedName("special_classes")
    @Expose
    private var specialClasses: String? = null

    @SerializedName("banner_link")
    @Expose
    private var bannerLink: Any? = null

    @SerializedName("thumbnail")
    @Expose
    private var thumbnail: Any? = null

    @SerializedName("is_featured")
    @Expose
    var isFeatured: Boolean? = null

    @SerializedName("is_default")
    @Expose
    var isDefault: Boolean? = null

    @SerializedName("is_special")
    @Expose
    var isSpecial: Boolean? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null

    /**
     * Setters take non-null values, yet getters stay nullable because Gson leaves missing keys
     * null.
     */
    fun getDescription(): Any? = description

    fun setDescription(description: Any) {
        this.description = description
    }

    fun getImage(): Any? = image

    fun setImage(image: Any) {
        this.image = image
    }

    fun getSpecialClasses(): String? = specialClasses

    fun setSpecialClasses(specialClasses: String) {
        this.specialClasses = specialClasses
    }

    fun getBannerLink(): Any? = bannerLink

    fun setBannerLink(bannerLink: Any) {
        this.bannerLink = bannerLink
    }

    fun getThumbnail(): Any? = thumbnail

    fun setThumbnail(thumbnail: Any) {
        this.thumbnail = thumbnail
    }

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }

}
