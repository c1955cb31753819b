package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcelable

import com.microsoft.clarity.ud.b
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so an empty instance is valid; equality is by icon and label.
 */
@Parcelize
data class Facilities(
    @b("icon")
    val icon: String? = null,
    @b("label")
    val label: String? = null
) : Parcelable
