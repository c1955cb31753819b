package com.microsoft.clarity.uv

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of an activity; the sizes of its screen and status bar.
 */
object KeyboardUtils {
    @JvmStatic
    fun a(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = a(activity)

    /** The width of [activity]'s screen in pixels. */
    @JvmStatic
    fun screenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /** The height of the status bar in pixels, 0 where the system gives none. */
    @JvmStatic
    fun statusBarHeight(activity: Activity): Int =
        activity.resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
            if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }
}
