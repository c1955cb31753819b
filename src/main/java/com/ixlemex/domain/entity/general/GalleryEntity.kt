/*
 * Serializable gallery item in which the preview image and url may be null, while alt, sort, type
 * and isVideo must always be supplied.
 */
package com.ixlemex.domain.entity.general

import com.ixlemex.domain.entity.enums.VendorGalleryTypeEnum
import java.io.Serializable

data class GalleryEntity(
    val alt: String,
    val previewImage: String? = null,
    val sort: Int,
    val type: VendorGalleryTypeEnum,
    val url: String? = null,
    val isVideo: Boolean,
): Serializable
