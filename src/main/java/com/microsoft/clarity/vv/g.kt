package com.microsoft.clarity.vv

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Loads [url] into this view as the binding adapter [a_2.g] does. */
fun ImageView.g(url: String?, placeholder: Drawable?, error: Drawable?, radius: Float?, tint: Int?) =
    a_2.g(this, url, placeholder, error, radius, tint)
