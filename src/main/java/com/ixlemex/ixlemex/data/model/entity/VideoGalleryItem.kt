/*
 * Describes one gallery video, read from JSON where "preview_image" becomes thumbnail and
 * "video_id" becomes videoId. It is Parcelable and Serializable so it can travel in Android
 * bundles. writeToParcel and CREATOR must keep the same field order.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import android.os.Parcel

data class VideoGalleryItem(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String,
    @SerializedName("preview_image")
    val thumbnail: String? = null,
    @SerializedName("video_id")
    val videoId: Long? = null
) :  Parcelable, java.io.Serializable {
    // Written by hand: the Maven Kotlin compiler can't load the @Parcelize plugin.
    override fun describeContents() = 0

    /**
     * Writes in the order alt, sort, type, url, thumbnail, videoId. writeValue carries the
     * nullable Int and Long, which writeInt and writeLong can't.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alt)
        dest.writeValue(sort)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(thumbnail)
        dest.writeValue(videoId)
    }

    companion object CREATOR : Parcelable.Creator<VideoGalleryItem> {
        /**
         * Reads fields in the order they were written. The !! on url matches the non-null
         * constructor parameter, since writeToParcel always writes url.
         */
        override fun createFromParcel(source: Parcel) = VideoGalleryItem(
            source.readString(), source.readValue(Int::class.java.classLoader) as Int?, source.readString(),
            source.readString()!!, source.readString(), source.readValue(Long::class.java.classLoader) as Long?
        )
        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<VideoGalleryItem>(size)
    }
}
