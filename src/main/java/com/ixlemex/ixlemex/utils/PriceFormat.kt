package com.ixlemex.ixlemex.utils

import android.content.Context
import com.microsoft.clarity.uv.TextFormatter

/** The checkout's numbers: counts, prices and credit grouped by thousands, in Persian digits. */

fun formatCount(count: Int?): String = TextFormatter.c(count)

fun formatCredit(credit: String?, context: Context): String = TextFormatter.u(credit, context)

/** A price given as text; null gives "". */
fun String?.formatPrice(): String = TextFormatter.b(this)

fun Long?.formatNumber(): String = TextFormatter.c(this)

/** A price as the label beside the currency shows it. */
fun String.toPriceLabel(): String = TextFormatter.l(this)

/** The amount in this text; null or no number gives 0. */
fun String?.toAmount(): Double = TextFormatter.i(this)
