package com.ixlemex.ixlemex.utils

import android.content.Context
import com.microsoft.clarity.uv.TextFormatter

/** Numbers and texts as the older deal page shows them: Persian digits, prices grouped by thousands. */
object HtmlUtils {
    fun format(value: Any?): String = TextFormatter.n(value)

    fun format(value: Any?, context: Context): String = TextFormatter.u(value, context)

    fun formatPrice(value: Any?): String = TextFormatter.r(value)

    fun formatDigits(text: String?): String = TextFormatter.l(text)
}
