package com.microsoft.clarity.uv

import android.view.View

/** Hides this view (GONE); c() shows it again. */
fun View.a() {
    visibility = View.GONE
}
