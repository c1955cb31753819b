package com.microsoft.clarity.vv

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Loads [url] into this view as the binding adapter [BindingAdapters.g] does. */
fun ImageView.g(url: String?, placeholder: Drawable?, error: Drawable?, radius: Float?, tint: Int?) =
    BindingAdapters.g(this, url, placeholder, error, radius, tint)
