package com.microsoft.clarity.uv

import android.content.Context
import android.graphics.Typeface

/**
 * The typeface of views built in code: the app's font file when the assets hold it, else the
 * system's default.
 */
object FontUtils {
    private const val FONT = "fonts/IRANSansMobile.ttf"
    private var typeface: Typeface? = null

    @JvmStatic
    fun a(context: Context): Typeface = typeface ?: try {
        Typeface.createFromAsset(context.assets, FONT)
    } catch (e: RuntimeException) {
        Typeface.DEFAULT
    }.also { typeface = it }

    @JvmStatic
    fun getTypeface(context: Context): Typeface = a(context)

    @JvmStatic
    fun get(context: Context): Typeface = a(context)
}
