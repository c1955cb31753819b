package kj

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Reading it shows the view. */
val View.visible: Unit
    get() {
        visibility = View.VISIBLE
    }

/** Reading it hides the view (GONE). */
val View.gone: Unit
    get() {
        visibility = View.GONE
    }

/** Calls [onSelected] with the position of each page the pager selects. */
fun ViewPager.addOnPageSelected(onSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}

/**
 * The image at this URL for a [width] x [height] view. The server's resizing parameters are named
 * nowhere in the code, so the URL stays as it is and the image is fitted where it is shown.
 */
@Suppress("UNUSED_PARAMETER")
fun String?.toResizedUrl(width: Int, height: Int): String? = this

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view (GONE). */
fun View.gone() {
    visibility = View.GONE
}
