package util

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.microsoft.clarity.uv.TextFormatter

/** This text with Persian digits; null gives "". */
fun String?.toDisplayText(): String = TextFormatter.l(this)

/** This HTML as formatted text. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A price, its thousands grouped, in Persian digits; null gives "". */
fun Long?.formatPrice(): String = TextFormatter.r(this)

/** A count, its thousands grouped, in Persian digits. */
fun Long.formatNumber(): String = TextFormatter.c(this)

/** A discount percentage in Persian digits; null gives "". */
fun Int?.formatDiscount(): String = TextFormatter.p(this)
