package com.microsoft.clarity.uv

import com.ixlemex.ixlemex.exception.NotFoundException

/**
 * Image addresses: b() the address of a product image (a path under the product images' base, or a
 * full address) for a view of [width] x [height] that fits it; NotFoundException when there is none.
 */
object ImageUrlBuilder {
    @JvmStatic
    fun b(image: String?, width: Int, height: Int): String {
        if (image.isNullOrBlank()) throw NotFoundException("no image for a $width x $height view")
        return if (image.startsWith("http")) image else AppConfig.g() + "/" + image.trimStart('/')
    }
}
