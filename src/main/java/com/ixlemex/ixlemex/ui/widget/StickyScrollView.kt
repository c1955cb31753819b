package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose descendant tagged "sticky" stays at the top once it is scrolled past.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val sticky = findViewWithTag<View>(STICKY_TAG) ?: return
        var top = 0
        var view: View = sticky
        while (view !== this) {
            top += view.top
            view = view.parent as? ViewGroup ?: return
        }
        sticky.translationY = (t - top).coerceAtLeast(0).toFloat()
    }

    companion object {
        const val STICKY_TAG = "sticky"
    }
}
