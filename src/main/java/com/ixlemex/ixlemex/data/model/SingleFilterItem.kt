package com.ixlemex.ixlemex.data.model

import android.os.Parcelable
import com.microsoft.clarity.ud.b
import kotlinx.parcelize.Parcelize

/**
 * isChecked takes part in equals and hashCode, so toggling it changes equality.
 */
@Parcelize
data class SingleFilterItem(
    @b("name") val name: String = "",
    @b("id") val id: String = "",
    var isChecked: Boolean = false
) : Parcelable
