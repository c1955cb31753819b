package com.ixlemex.data.remote.dto.response.crp.collection

import com.microsoft.clarity.ud.b

/**
 * A tree node: children nests further data entries, so depth is unbounded by type. Every field,
 * including isCrpPageEnabled, may be null.
 */
data class CRPCAttributesResDTO(
    @b("canonical")
    val canonical: String?,
    @b("children")
    val children: CRPCChildrenResDTO?,
    @b("description")
    val description: String?,
    @b("icon")
    val icon: String?,
    @b("image")
    val image: String?,
    @b("is_crp_page_enabled")
    val isCrpPageEnabled: Boolean?,
    @b("mobile_image")
    val mobileImage: String?,
    @b("name")
    val name: String?,
    @b("page_title")
    val pageTitle: String?,
    @b("slug")
    val slug: String?,
    @b("vendor_type")
    val vendorType: String?
)
