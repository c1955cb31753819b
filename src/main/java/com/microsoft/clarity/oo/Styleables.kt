package com.microsoft.clarity.oo

import com.ixlemex.ixlemex.R

/**
 * Styleable attribute arrays under the names the views read them by; each is the R.styleable array.
 */
object Styleables {
    @JvmField
    val R2 = R.styleable.VendorCardView
}
