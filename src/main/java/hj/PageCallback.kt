package hj

/**
 * A gallery page tapped: [onSelected] gets the page's image index.
 */
fun interface PageCallback {
    fun onSelected(position: Int)
}
