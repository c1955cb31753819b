package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcelable
import com.microsoft.clarity.ud.b
import kotlinx.parcelize.Parcelize

/**
 * url is the only field without a default, so every item must supply one.
 */
@Parcelize
data class VideoGalleryItem(
    @b("alt")
    val alt: String? = null,
    @b("sort")
    val sort: Int? = null,
    @b("type")
    val type: String? = null,
    @b("url")
    val url: String,
    @b("preview_image")
    val thumbnail: String? = null,
    @b("video_id")
    val videoId: Long? = null
) :  Parcelable
