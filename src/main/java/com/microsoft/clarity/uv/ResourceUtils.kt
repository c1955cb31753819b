/*
 * Resolves colours and drawables through ContextCompat and sets view backgrounds. Only a, b and c
 * do the work; every other method forwards to one of them, so a change to a, b or c reaches all
 * the callers of the other names.
 */
package com.microsoft.clarity.uv

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Colours and drawables: a a colour, b a drawable (a copy of its own to tint), c a view's
 * background.
 */
object ResourceUtils {
    @JvmStatic
    fun a(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    /**
     * The !! throws a NullPointerException when ContextCompat finds no drawable for the id.
     * mutate() gives the result its own state, so tinting it leaves other drawables from the same
     * resource as they were.
     */
    @JvmStatic
    fun b(context: Context, @DrawableRes drawable: Int): Drawable =
        ContextCompat.getDrawable(context, drawable)!!.mutate()

    @JvmStatic
    fun c(view: View?, drawable: Drawable?) {
        // A null view does nothing; a null drawable clears the background.
        view?.background = drawable
    }

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawable: Int): Drawable = b(context, drawable)

    @JvmStatic
    fun setBackground(view: View?, drawable: Drawable?) = c(view, drawable)

    fun getColor(context: Context, @ColorRes color: Int): Int = a(context, color)

    fun color(context: Context, @ColorRes color: Int): Int = a(context, color)

    fun drawable(context: Context, @DrawableRes drawable: Int): Drawable = b(context, drawable)

    fun getDrawableCompat(context: Context, @DrawableRes drawable: Int): Drawable = b(context, drawable)

    fun setBackgroundCompat(view: View?, drawable: Drawable?) = c(view, drawable)
}
