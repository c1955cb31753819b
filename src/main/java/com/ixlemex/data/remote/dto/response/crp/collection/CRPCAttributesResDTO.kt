/*
 * Gson mapping of one collection node's attributes: display text, image paths, slug, canonical
 * string, a CRP page flag and vendor type.
 */
package com.ixlemex.data.remote.dto.response.crp.collection

import com.google.gson.annotations.SerializedName

/**
 * Children wraps a list of CRPCDataResDTO, each with its own attributes, so nodes nest recursively
 * into a tree.
 */
data class CRPCAttributesResDTO(
    @SerializedName("canonical")
    val canonical: String?,
    @SerializedName("children")
    val children: CRPCChildrenResDTO?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_crp_page_enabled")
    val isCrpPageEnabled: Boolean?,
    @SerializedName("mobile_image")
    val mobileImage: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("vendor_type")
    val vendorType: String?
)
