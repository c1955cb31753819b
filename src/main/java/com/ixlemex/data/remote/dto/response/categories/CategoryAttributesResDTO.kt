package com.ixlemex.data.remote.dto.response.categories

import com.microsoft.clarity.ud.b

/**
 * thumbnail is paired with the "icon" key, not "thumbnail". isOfflineCashback defaults to false
 * instead of null, yet can still hold null.
 */
data class CategoryAttributesResDTO(
    @b("name")
    val name: String? = null,
    @b("canonical")
    val canonical: String? = null,
    @b("slug")
    val slug: String? = null,
    @b("children")
    val children: ChildrenDataResDTO? = null,
    @b("image")
    val image: String? = null,
    @b("icon")
    val thumbnail: String? = null,
    @b("banner_link")
    val bannerLink: String? = null,
    @b("description")
    val description: String? = null,
    @b("is_offline_cashback")
    val isOfflineCashback: Boolean? = false,
    @b("page_title")
    val pageTitle: String? = null,
)
