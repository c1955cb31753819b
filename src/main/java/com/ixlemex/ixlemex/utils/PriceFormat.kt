package com.ixlemex.ixlemex.utils

import android.content.Context
import com.microsoft.clarity.uv.w

/** The checkout's numbers: counts, prices and credit grouped by thousands, in Persian digits. */

fun formatCount(count: Int?): String = w.c(count)

fun formatCredit(credit: String?, context: Context): String = w.u(credit, context)

/** A price given as text; null gives "". */
fun String?.formatPrice(): String = w.b(this)

fun Long?.formatNumber(): String = w.c(this)

/** A price as the label beside the currency shows it. */
fun String.toPriceLabel(): String = w.l(this)

/** The amount in this text; null or no number gives 0. */
fun String?.toAmount(): Double = w.i(this)
