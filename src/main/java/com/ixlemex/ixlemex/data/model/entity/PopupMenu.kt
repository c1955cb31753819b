/*
 * Pairs an optional title with an integer image value that starts at 0.
 */
package com.ixlemex.ixlemex.data.model.entity

class PopupMenu {
    var title: String? = null
    var image: Int = 0
}
