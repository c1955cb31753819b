/*
 * Mirrors Attributes with the same JSON keys and accessors, but no field carries @Expose, so a
 * Gson built with excludeFieldsWithoutExposeAnnotation would skip every field here while still
 * filling Attributes.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class AttributesChild {

    /**
     * Any? receives whatever JSON type Gson reads, so callers must check whether it is a String,
     * number, map or list.
     */
    @SerializedName("description")
    private var description: Any? = null

    @SerializedName("category_type")
    var categoryType: Int? = null

    @SerializedName("image")
    private var image: Any? = null

    @SerializedName("include_in_menu")
    var includeInMenu: Int? = null

    @SerializedName("special_classes")
    private var specialClasses: String? = null

    @SerializedName("banner_link")
    private var bannerLink: Any? = null

    @SerializedName("thumbnail")
    private var thumbnail: Any? = null

    /**
     * The Boolean flags here sit beside Int flags such as categoryType and isActive, matching the
     * JSON types; missing keys leave them null.
     */
    @SerializedName("is_featured")
    var isFeatured: Boolean? = null

    @SerializedName("is_default")
    var isDefault: Boolean? = null

    @SerializedName("is_special")
    var isSpecial: Boolean? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("is_active")
    var isActive: Int? = null

    /**
     * Getters return nullable values because a field is null until Gson or a setter fills it.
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
