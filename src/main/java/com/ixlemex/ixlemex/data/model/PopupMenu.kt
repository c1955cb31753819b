/*
 * Pairs a menu entry's title with an image value, which defaults to 0.
 */
package com.ixlemex.ixlemex.data.model

class PopupMenu {
    var image: Int = 0
    var title: String? = null
}
