package com.microsoft.clarity.uv

/**
 * Number parsing helpers, under the name their callers use. Holds the members the data model calls
 * so far: i() reads a coordinate or 0.0, a() reads one or throws NumberFormatException.
 */
object w {
    @JvmStatic
    fun i(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun a(text: String): Double = text.trim().toDouble()
}
