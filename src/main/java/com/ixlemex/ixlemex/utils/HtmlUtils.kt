package com.ixlemex.ixlemex.utils

import android.content.Context
import com.microsoft.clarity.uv.w

/** Numbers and texts as the older deal page shows them: Persian digits, prices grouped by thousands. */
object HtmlUtils {
    fun format(value: Any?): String = w.n(value)

    fun format(value: Any?, context: Context): String = w.u(value, context)

    fun formatPrice(value: Any?): String = w.r(value)

    fun formatDigits(text: String?): String = w.l(text)
}
