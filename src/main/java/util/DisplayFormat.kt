package util

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.microsoft.clarity.uv.w

/** This text with Persian digits; null gives "". */
fun String?.toDisplayText(): String = w.l(this)

/** This HTML as formatted text. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A price, its thousands grouped, in Persian digits; null gives "". */
fun Long?.formatPrice(): String = w.r(this)

/** A count, its thousands grouped, in Persian digits. */
fun Long.formatNumber(): String = w.c(this)

/** A discount percentage in Persian digits; null gives "". */
fun Int?.formatDiscount(): String = w.p(this)
