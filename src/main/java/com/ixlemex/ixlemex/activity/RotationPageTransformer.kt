/*
 * Rotates each page around its vertical axis by -30 degrees per page of offset, e.g. -15 at
 * position 0.5.
 */
package com.ixlemex.ixlemex.activity

import androidx.viewpager.widget.ViewPager
import android.view.View

internal object RotationPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.rotationY = -30 * position
    }
}
