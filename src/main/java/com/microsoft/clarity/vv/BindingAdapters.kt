package com.microsoft.clarity.vv

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.PaymentMethod
import com.ixlemex.ixlemex.exception.NotFoundException
import com.microsoft.clarity.uv.ViewVisibility
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Binding adapters the data bindings call: g and h load an image (g cropped, h a logo kept whole),
 * f a QR code, d a payment method's icon; c, i, j, k tint and icons; l, n, m, t sizes; o a place on a
 * map; e a message as a snackbar when it changes; p and q a loading and a failure overlay; r, s
 * shimmer and visibility; u an HTML text.
 */
object BindingAdapters {
    private const val MAP_ZOOM = 16.0
    private const val LOADING = "overlay_loading"
    private const val FAILURE = "overlay_failure"

    /** Loads [url] cropped to the view, with [placeholder], [error], rounded [radius] corners and a [tint]. */
    @JvmStatic
    fun g(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, radius: Float?, tint: Int?) {
        load(view, url, placeholder, error, radius, tint).fit().centerCrop().into(view)
    }

    /** As [g], but the whole image is kept inside the view (logos and icons). */
    @JvmStatic
    fun h(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, radius: Float?, tint: Int?) {
        load(view, url, placeholder, error, radius, tint).fit().centerInside().into(view)
    }

    private fun load(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, radius: Float?, tint: Int?) =
        Picasso.with(view.context).load(if (TextUtils.isEmpty(url)) null else url).placeholder(placeholder).also {
            if (error != null) it.error(error)
            if (radius != null) it.transform(RoundedCornersTransformation(radius.toInt(), 0))
            if (tint != null) view.setColorFilter(tint) else view.clearColorFilter()
        }

    /** The view's background in [color]. */
    @JvmStatic
    fun c(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    /** The icon of the payment method [code]; none for a code without one (free, credit, none). */
    @JvmStatic
    fun d(view: ImageView, code: String?) {
        try {
            view.setImageResource(PaymentMethod().also { it.code = code }.icon)
        } catch (e: NotFoundException) {
            view.setImageDrawable(null)
        }
    }

    /** Shows [message] as a snackbar on [view] when it is new (differs from [old]). */
    @JvmStatic
    fun e(view: View, old: String?, message: String?) {
        if (!TextUtils.isEmpty(message) && message != old) Snackbar.make(view, message!!, Snackbar.LENGTH_LONG).show()
    }

    /** The QR code image in [bytes]. */
    @JvmStatic
    fun f(view: ImageView, bytes: ByteArray?) {
        view.setImageBitmap(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
    }

    /** The indicator in the colour [color] ("#RRGGBB"). */
    @JvmStatic
    fun i(view: LinearProgressIndicator, color: String?) {
        if (!TextUtils.isEmpty(color)) view.setIndicatorColor(Color.parseColor(color))
    }

    /** [icon] at the start of the button. */
    @JvmStatic
    fun j(view: Button, icon: Drawable?) {
        if (view is MaterialButton) view.icon = icon
        else view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    /** The button's text and icon in [color]. */
    @JvmStatic
    fun k(view: MaterialButton, color: Int) {
        view.setTextColor(color)
        view.iconTint = ColorStateList.valueOf(color)
    }

    /** The view's bottom margin, [margin] pixels. */
    @JvmStatic
    fun l(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = margin.toInt()
            view.layoutParams = it
        }
    }

    /** The text size, [size] pixels. */
    @JvmStatic
    fun m(view: TextView, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /** The view's top margin, [margin] pixels. */
    @JvmStatic
    fun n(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = margin.toInt()
            view.layoutParams = it
        }
    }

    /** Centres the map on the place and marks it, with [icon] when given. */
    @JvmStatic
    fun o(view: MapView, latitude: Double?, longitude: Double?, zoom: Double?, icon: Drawable?) {
        if (latitude == null || longitude == null) return
        val point = GeoPoint(latitude, longitude)
        view.controller.setZoom(zoom ?: MAP_ZOOM)
        view.controller.setCenter(point)
        view.overlays.removeAll { it is Marker }
        view.overlays.add(Marker(view).also {
            it.position = point
            it.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            if (icon != null) it.icon = icon
        })
        view.invalidate()
    }

    /** A progress overlay over the frame while [shown]. */
    @JvmStatic
    fun p(view: ViewGroup, old: Boolean, shown: Boolean) {
        overlay(view, old, shown, LOADING) {
            ProgressBar(view.context).also {
                it.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            }
        }
    }

    /** The failure layout over the frame while [shown]. */
    @JvmStatic
    fun q(view: FrameLayout, old: Boolean, shown: Boolean) {
        overlay(view, old, shown, FAILURE) {
            LayoutInflater.from(view.context).inflate(R.layout.include_layout_loading_fail_empty, view, false)
        }
    }

    private fun overlay(view: ViewGroup, old: Boolean, shown: Boolean, tag: String, make: () -> View) {
        val current = view.findViewWithTag<View>(tag)
        if (shown && current == null) view.addView(make().also { it.tag = tag })
        else if (!shown && old && current != null) view.removeView(current)
    }

    /** Runs the shimmer while [loading]. */
    @JvmStatic
    fun r(view: ShimmerFrameLayout, loading: Boolean) {
        if (loading) view.startShimmer() else view.stopShimmer()
    }

    /** Shows the view when [shown], else hides it (GONE). */
    @JvmStatic
    fun s(view: View, shown: Boolean) {
        if (shown) ViewVisibility.c(view) else ViewVisibility.a(view)
    }

    /** The card's stroke, [width] pixels. */
    @JvmStatic
    fun t(view: MaterialCardView, width: Float) {
        view.strokeWidth = width.toInt()
    }

    /** [html] as styled text, its links clickable. */
    @JvmStatic
    fun u(view: TextView, html: String?) {
        view.text = if (html == null) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
