package com.microsoft.clarity.uv

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date helpers, under the name their callers use. Holds the members the data model's deals call so
 * far: d() reads a server date ("2024-01-31 23:59:59").
 */
object e {
    private const val SERVER_DATE = "yyyy-MM-dd HH:mm:ss"

    /** The server date in [text]; ParseException when it is missing or not one. */
    @JvmStatic
    @Throws(ParseException::class)
    fun d(text: String?): Date =
        SimpleDateFormat(SERVER_DATE, Locale.US).parse(text ?: throw ParseException("no date", 0))
            ?: throw ParseException(text, 0)
}
