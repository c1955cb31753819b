/*
 * An immutable popup entry with a normal image, an active image and a flag that says whether it is
 * active.
 */
package com.ixlemex.ixlemex.data.model

class PopupItem(
        val id: String,
        val title: String,
        val imageResId: Int,
        val imageActiveResId: Int,
        val active: Boolean) {

    override fun toString(): String {
        return "PopupItem($title)"
    }
}
