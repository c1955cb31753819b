/*
 * Holds the attribute block of a category as filled by Gson, including a nested children object of
 * type ChildrenDataResDTO.
 */
package com.ixlemex.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

/**
 * The JSON key icon lands in thumbnail, and isOfflineCashback defaults to false rather than null,
 * though an explicit JSON null still leaves it null.
 */
data class CategoryAttributesResDTO(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("canonical")
    val canonical: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("children")
    val children: ChildrenDataResDTO? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("icon")
    val thumbnail: String? = null,
    @SerializedName("banner_link")
    val bannerLink: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_offline_cashback")
    val isOfflineCashback: Boolean? = false,
    @SerializedName("page_title")
    val pageTitle: String? = null,
)
