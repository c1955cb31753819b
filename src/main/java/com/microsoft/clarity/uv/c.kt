package com.microsoft.clarity.uv

import android.view.View

/** Shows this view. */
fun View.c() {
    visibility = View.VISIBLE
}

/** This count, its thousands grouped, in Persian digits. */
fun Number.c(): String = TextFormatter.c(this)
