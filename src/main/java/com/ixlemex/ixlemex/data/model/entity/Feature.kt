package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcelable

import com.microsoft.clarity.ud.b
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null; equality is by label and value.
 */
@Parcelize
data class Feature(
    @b("label")
    val label: String? = null,
    @b("value")
    val value: String? = null
) : Parcelable
