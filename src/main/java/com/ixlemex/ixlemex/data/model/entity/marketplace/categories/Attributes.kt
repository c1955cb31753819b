/*
 * Gson model for the attribute block of a marketplace category; each field is filled from the JSON
 * key in its SerializedName and stays null when that key is absent.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace.categories

import com.google.gson.annotations.SerializedName

class Attributes {

    @SerializedName("banner_link")
    var bannerLink: Any? = null

    @SerializedName("category_type")
    var categoryType: Int? = null

    @SerializedName("description")
    var description: Any? = null

    @SerializedName("image")
    var image: Any? = null

    /**
     * include_in_menu and is_active are read as integers, unlike the is_* fields below, which take
     * JSON booleans.
     */
    @SerializedName("include_in_menu")
    var includeInMenu: Int? = null

    @SerializedName("is_active")
    var isActive: Int? = null

    @SerializedName("is_default")
    var isDefault: Boolean? = null

    @SerializedName("is_featured")
    var isFeatured: Boolean? = null

    @SerializedName("is_special")
    var isSpecial: Boolean? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("special_classes")
    var specialClasses: String? = null

    @SerializedName("thumbnail")
    var thumbnail: Any? = null
}
