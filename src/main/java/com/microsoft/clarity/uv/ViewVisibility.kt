package com.microsoft.clarity.uv

import android.view.View

/**
 * View visibility: a hides (GONE), b hides keeping the space (INVISIBLE), c shows.
 */
object ViewVisibility {
    @JvmStatic
    fun a(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun b(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun c(view: View?) {
        view?.visibility = View.VISIBLE
    }

    // The readable names the older screens call (ViewVisibility): the same as a and c.

    @JvmStatic
    fun hide(view: View?) = a(view)

    @JvmStatic
    fun show(view: View?) = c(view)
}
