package com.microsoft.clarity.uv

import android.view.View

/**
 * View visibility: a hides (GONE), b hides keeping the space (INVISIBLE), c shows.
 */
object l {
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
}
